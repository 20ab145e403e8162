/*
 * Groups one registered target with its subscriber methods and a single CompositeDisposable, so
 * disposing it ends every subscription of that target at once.
 */
package app.event.internal;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * @desc: 接收订阅的Bundle
 */
public class SubscriberBundle extends EventSupport {

    /**
     * 订阅事件汇总容器
     */
    public CompositeDisposable disposables;

    /**
     * 订阅者
     */
    public Object target;

    /**
     * 注册的方法
     */
    public Set<SubscriberMethod> subscriberMethods;

    public SubscriberBundle(CompositeDisposable disposables, Object target, Set<SubscriberMethod> subscriberMethods) {
        this.disposables = disposables;
        this.target = target;
        this.subscriberMethods = subscriberMethods;
    }
}
