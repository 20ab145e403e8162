package app.event;

import com.evvodex.common.event.inner.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc: 独立订阅后台事件订阅者
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * 观察者执行线程-默认主线程，如果不需要使用主线程就写IO等线程
     */
    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}
