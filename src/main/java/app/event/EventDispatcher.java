package app.event;

/**
 * @desc: 事件发送
 */
public interface EventDispatcher {
}
