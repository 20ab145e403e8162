/*
 * Abstract base whose only member is the nested OnPageChangeListener interface.
 */
package com.evvodex.vixs.bookreader.page;

/**
 * 加载器的父类，需要实现这个类来实现自己的加载器。
 */
public abstract class PageLoader {

    public interface OnPageChangeListener {
    }

}
