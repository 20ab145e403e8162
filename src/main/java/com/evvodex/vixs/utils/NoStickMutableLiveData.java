/*
 * Makes a MutableLiveData whose new observers, by default, are marked as already up to date, so
 * the value stored before they subscribed is not redelivered to them. After each observe() call,
 * it uses reflection on LiveData's private fields to copy the current version into the new
 * observer's wrapper. Passing true to the constructor keeps LiveData's standard sticky replay. An
 * isInitialized flag lets setValueClear() dispatch only once per setValue().
 */
package com.evvodex.vixs.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 描述: 解决LiveData的订阅粘性问题
 */
public class NoStickMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * Fixed at construction: false (the default) applies the hook on every observe(), and true
     * leaves LiveData's normal replay.
     */
    private boolean isStick;
    public boolean isInitialized = false;

    public NoStickMutableLiveData() {
        isStick = false;
    }

    public NoStickMutableLiveData(boolean isStick) {
        this.isStick = isStick;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        if (isStick) { //粘性模式，不需要处理
            return;
        }
        // A reflection failure, such as a private field not being found, is only logged, and that
        // observer keeps sticky delivery.
        try {
            // 非粘性模式，需要反射解决
            hook(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hook(Observer<? super T> observer) throws Exception {
        //1.得到mVersion
        //获取LiveData的类对象
        Class<LiveData> liveDataClass = LiveData.class;
        //获取mVersion字段
        Field mVersionField = liveDataClass.getDeclaredField("mVersion");
        //保证其访问权限可用
        mVersionField.setAccessible(true);

        //2.得到mObservers
        //获取mObservers字段
        Field mObserversField = liveDataClass.getDeclaredField("mObservers");
        //保证其访问权限可用
        mObserversField.setAccessible(true);
        //获取该字段的值
        Object mObserversObject = mObserversField.get(this);

        //获取mObservers的类
        Class<?> mObserversClass = mObserversObject.getClass();
        //获取mObservers的get方法
        Method get = mObserversClass.getDeclaredMethod("get", Object.class);
        //保证其访问权限可用
        get.setAccessible(true);
        //执行get方法，获取Entry
        Object invokeEntry = get.invoke(mObserversObject, observer);

        // mObservers maps each observer to its wrapper. A lookup that finds no entry leaves this
        // null, and the NullPointerException below is caught in observe().
        Object observerWrapper = null;

        //判断Entry是否为空
        if (invokeEntry != null && invokeEntry instanceof Map.Entry) {
            //如果Entry不为空，获取ObserverWrapper
            observerWrapper = ((Map.Entry) invokeEntry).getValue();
        }

        if (observerWrapper == null) {
            throw new NullPointerException("ObserverWrapper不能为空");
        }

        //3.mLastVersion = mVersion
        //获取ObserverWrapper类对象
        Class<?> classObserverWrapper = observerWrapper.getClass().getSuperclass();
        //获取ObserverWrapper的mLastVersion字段
        Field mLastVersionField = classObserverWrapper.getDeclaredField("mLastVersion");
        //保证属性可以访问
        mLastVersionField.setAccessible(true);
        //把mVersionField的值赋值给mLastVersionField
        mLastVersionField.set(observerWrapper, mVersionField.get(this));
    }

    /**
     * 发送数据
     *
     * @param value data
     */
    @Override
    public void setValue(@Nullable T value) {
        isInitialized = true;
        super.setValue(value);
    }

    /**
     * 发送数据
     *
     * @param value data
     */
    public void setValueClear(@Nullable T value) {
        // Dispatches only if setValue (or a delivered postValue) has run since the last clear. For
        // example, setValue(a) followed by setValueClear(b) delivers b, but a further
        // setValueClear(c) is dropped.
        if (isInitialized) {
            isInitialized = false;
            super.setValue(value);

        }
        isInitialized = false;
    }

    /**
     * 发送数据
     *
     * @param value data
     */
    @Override
    public void postValue(@Nullable T value) {
        super.postValue(value);
    }


    /**
     * Reports this class's own flag, which setValue (also for postValue, once the value lands on the
     * main thread) and setValueClear maintain.
     */
    @Override
    public boolean isInitialized() {
        return isInitialized;
    }
}
