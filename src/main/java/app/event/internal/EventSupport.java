/*
 * Holds the state shared by the whole event bus as statics: one subject that every posted event
 * passes through, and a map of sticky events keyed by exact class. Subscribers filter the subject
 * by type, and the sticky entry for a type is cleared once an event of that type is delivered.
 */
package app.event.internal;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @desc: 订阅&事件分发
 */
public class EventSupport {

    /**
     * 发送事件管理
     */
    public static final Subject<Object> subject;

    /**
     * 粘性事件存储容器
     */
    public static final Map<Class<?>, Object> stickyEvents;

    /**
     * 静态代码块儿 发送事件主理者
     */
    static {
        Subject<Object> fs = PublishSubject.create();
        // A PublishSubject reaches only current subscribers, so an event posted before anyone
        // subscribes is lost unless it is kept in the sticky map. toSerialized serializes
        // emissions that come from several threads.
        subject = fs.toSerialized();

        stickyEvents = new ConcurrentHashMap<>();
    }

    /**
     * 针对注册的粘性事件的移除，在当前事件处理后进行移除
     */
    public static synchronized void removeStickyEvents(Object object) {
        if (!stickyEvents.isEmpty()) {
            List<Class> removeStickyEventsList = new ArrayList<>();
            for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
                // entry的key 和事件类型一致
                if (entry.getKey() == object.getClass()) {
                    // 记录发送过的粘性事件
                    removeStickyEventsList.add(object.getClass());
                }
            }
            removeStickyTypes(removeStickyEventsList);
        }
    }

    /**
     * 移除粘性事件
     */
    public static void removeStickyTypes(List<Class> types) {
        for (Class type : types) {
            stickyEvents.remove(type);
        }
    }
}
