/*
 * Takes each event from one subscriber method's stream, calls the method, then drops any sticky
 * event of the event's exact class.
 */
package app.event.internal;

import io.reactivex.functions.Consumer;

import java.lang.reflect.InvocationTargetException;

/**
 * @desc: 事件消费者
 */
public class EventConsumer implements Consumer<Object> {

    public final SubscriberMethod subscriber;

    public EventConsumer(SubscriberMethod subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Object o) {
        try {
            this.subscriber.invoke(o);
            EventSupport.removeStickyEvents(o);
        } catch (InvocationTargetException e) {
            String message = "Could not dispatch event: " + o.getClass() + " to subscriber " + this.subscriber;
            Throwable cause = e.getCause();
            // A failure inside the method is rethrown unchecked, preferring its inner cause. The
            // LambdaSubscriber holding this consumer then cancels that method's subscription and
            // passes the error to its error consumer.
            Throwable rootCause = cause.getCause();
            // 优先抛出更内层的异常
            if (rootCause != null) {
                throw new RuntimeException(message + ": " + rootCause.getMessage(), rootCause);
            }
            throw new RuntimeException(message + ": " + cause.getMessage(), cause);
        }
    }
}
