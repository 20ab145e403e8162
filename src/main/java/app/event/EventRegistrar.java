package app.event;

/**
 * @desc: 事件订阅注册事件
 */
public interface EventRegistrar {
}
