/*
 * Wraps one @Subscribe method of one target, and its constructor subscribes the method to the
 * shared subject. Events are filtered by type and cast, buffered as a Flowable, and observed on
 * the scheduler for the method's thread mode. An EventConsumer then calls invoke. The resulting
 * subscriber is kept in disposable so the owning bundle can end it.
 */
package app.event.internal;

import com.evvodex.common.event.inner.ThreadMode;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * @desc: 订阅方法描述
 */
public class SubscriberMethod extends EventSupport {

    /**
     * 订阅者
     */
    public final Object target;

    /**
     * 订阅方法
     */
    public final Method method;

    /**
     * 线程类型
     */
    public final ThreadMode threadMode;

    /**
     * 订阅事件
     */
    public Disposable disposable;

    /**
     * 注册订阅方法事件
     *
     * @param target 订阅者
     * @param method 方法
     * @param threadMod 线程类型
     */
    @SuppressWarnings("unchecked")
    public SubscriberMethod(Object target, Method method, ThreadMode threadMod) {
        this.threadMode = Objects.requireNonNull(threadMod,
                "SubscriberEvent thread cannot be null.");
        this.target = target;
        this.method = method;
        this.method.setAccessible(true);

        // The method must have at least one parameter here; EventBus checks for exactly one before
        // constructing.
        Class<?> outputClass = method.getParameterTypes()[0];
        Objects.requireNonNull(outputClass, "clazz is null");
        // isInstanceOf also passes subclasses, so a method taking Object receives every posted
        // event. BUFFER queues events without bound instead of dropping them when the observer
        // falls behind.
        Flowable flowable = subject
                .filter(Functions.isInstanceOf(outputClass))
                // Cast
                .map(Functions.castFunction(outputClass))
                // back pressure
                .toFlowable(BackpressureStrategy.BUFFER);

        // 主要是处理单次订阅多线程事件的切换
        Scheduler subscribeScheduler = Schedulers.trampoline();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // The trampoline scheduler subscribes on the current thread, so the subscription is in
        // place when the constructor returns.
        FlowableSubscribeOn subscribeOn = new FlowableSubscribeOn<>(flowable, subscribeScheduler, true);

        // 切换观察者的线程
        Scheduler observeScheduler = ThreadMode.getScheduler(threadMod);
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn prefetches up to bufferSize items, 128 unless RxJava's buffer-size property
        // sets otherwise, and hands them to the thread-mode scheduler.
        Flowable observeOn = new FlowableObserveOn<>(subscribeOn, observeScheduler, false, bufferSize);

        // 事件消息转换
        FlowableInternalHelper.RequestMax requestMax = FlowableInternalHelper.RequestMax.INSTANCE;
        Objects.requireNonNull(requestMax, "onSubscribe is null");
        LambdaSubscriber subscriber = new LambdaSubscriber<>(new EventConsumer(this), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, requestMax);
        observeOn.subscribe(subscriber);
        this.disposable = subscriber;
    }

    public final void invoke(Object target) throws InvocationTargetException {
        try {
            // The parameter is the event, passed as the single argument; this.target is the object
            // the method runs on.
            method.invoke(this.target, target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (InvocationTargetException e) {
            // An Error thrown by the method is unwrapped and rethrown as it is; other exceptions
            // stay wrapped for EventConsumer.
            if (e.getCause() instanceof Error) {
                throw (Error)e.getCause();
            }
            throw e;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (SubscriberMethod.class != object.getClass()) {
            return false;
        } else {
            SubscriberMethod other = (SubscriberMethod) object;
            // Targets compare by identity, so two equal but distinct objects give distinct
            // subscriber methods.
            return this.method.equals(other.method) && this.target == other.target;
        }
    }
}
