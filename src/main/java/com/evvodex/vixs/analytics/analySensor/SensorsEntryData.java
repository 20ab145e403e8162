/*
 * Keeps one process-wide holder of book and comment analytics parameters, shared by every caller
 * of getInstance, so values set by one screen are seen by later reports until they are
 * overwritten.
 */
package com.evvodex.vixs.analytics.analySensor;

import com.evvodex.vixs.analytics.analySensor.bean.CommentParams;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;

public class SensorsEntryData {
    public static volatile SensorsEntryData instance;

    public static SensorsEntryData getInstance() {

        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (SensorsEntryData.class) {
                if (instance == null) {
                    instance = new SensorsEntryData();
                }
            }
        }

        return instance;

    }
    //========================普通书籍属性数据========================================
    public SensorsBookParams bookParams = new SensorsBookParams();


    //========================评论属性数据========================================
    public final CommentParams commentParams = new CommentParams();



}
