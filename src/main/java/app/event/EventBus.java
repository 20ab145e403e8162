/*
 * Registers objects whose public one-argument @Subscribe methods become live subscriptions on the
 * shared event subject, and removes them again. register builds one SubscriberMethod per method
 * and stores their disposables in a SubscriberBundle for each target. It then delivers any stored
 * sticky events of a matching type at once. The subject and the sticky store are statics in
 * EventSupport, so every EventBus instance shares them.
 */
package app.event;

import com.evvodex.common.event.inner.ThreadMode;

import app.event.internal.EventSupport;
import app.event.internal.SubscriberBundle;
import app.event.internal.SubscriberMethod;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * @desc: EventBus中分发&注册订阅者
 */
public class EventBus extends EventSupport implements EventRegistrar {

    /**
     * Keyed by the target object through its equals and hashCode; each value holds the disposables
     * of that target's subscriptions.
     */
    public ConcurrentMap<Object, SubscriberBundle> subscriptions;

    public EventBus() {
        subscriptions = new ConcurrentHashMap<>();
    }

    /**
     * 订阅者注册
     *
     * @param target 订阅者
     */
    public void register(Object target) {
        CompositeDisposable disposables = new CompositeDisposable();

        HashSet<SubscriberMethod> methods = new HashSet<>();
        Class<?> cls = target.getClass();
        // Only methods declared on the target's own class are scanned, so @Subscribe methods
        // inherited from a superclass are not registered.
        for (Method method : cls.getDeclaredMethods()) {
            // 过滤条件是被@Subscribe注解的非BridgeMethod ，Class类中会有一些编译时出现的桥接方法
            if (!method.isBridge() && method.isAnnotationPresent(Subscribe.class)) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 1) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation but requires " + types.length + " arguments.  Methods must require a single argument.");
                }
                Class<?> eventType = types[0];
                // 1 is the public flag of java.lang.reflect.Modifier, so a non-public method is
                // rejected before any subscription is made.
                if ((method.getModifiers() & 1) == 0) {
                    throw new IllegalArgumentException("Method " + method + " has @EventSubscribe annotation on " + eventType + " but is not 'public'.");
                }

                Subscribe annotation = method.getAnnotation(Subscribe.class);
                ThreadMode threadMode = annotation.threadMode();

                // Building a SubscriberMethod already subscribes it to the subject.
                SubscriberMethod subscriberMethod = new SubscriberMethod(target, method, threadMode);
                if (!methods.contains(subscriberMethod)) {
                    methods.add(subscriberMethod);
                    disposables.add(subscriberMethod.disposable);
                }
            }
        }

        SubscriberBundle bundle = new SubscriberBundle(disposables, target, methods);
        // Registering the same target twice replaces its bundle and disposes the old
        // subscriptions, so no method is subscribed twice.
        SubscriberBundle previous = subscriptions.put(target, bundle);
        if (null != previous) {
            previous.disposables.dispose();
        }

        // 如果是粘性事件 注册时立刻发送消息-保证不会丢失粘性事件
        // 有粘性事件，并匹配到目前订阅者，直接触发事件
        if (!stickyEvents.isEmpty()) {
            // Matched types are collected first and removed after the loop.
            List<Class> removeTypes = new ArrayList<>();
            // 轮询粘性事件，寻找是否有匹配的订阅者
            for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                // Removal waits until the loops end, so every method of this target that declares
                // the type gets the same sticky event.
                for (SubscriberMethod info : bundle.subscriberMethods) {
                    // 匹配到粘性事件 移除并响应
                    if (entry.getKey() == info.method.getParameterTypes()[0]) {
                        try {
                            // The type is recorded before the call, so the sticky event is dropped
                            // even if the subscriber throws. This delivery runs on the calling
                            // thread, not on the method's thread mode.
                            removeTypes.add(entry.getKey());
                            info.invoke(entry.getValue());
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // 处理完事件后 再移除
            removeStickyTypes(removeTypes);
        }
    }

    /**
     * 解除订阅者
     */
    public void unregister(Object target) {
        // 透传停止订阅
        SubscriberBundle bundle = subscriptions.get(target);
        // For an unknown target there is no bundle, and the removal below does nothing.
        if (null != bundle) {
            bundle.disposables.dispose();
        }
        subscriptions.remove(target);
    }
}
