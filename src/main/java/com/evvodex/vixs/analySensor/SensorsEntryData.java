/*
 * Keeps a single process-wide holder of the current book and comment report parameters, created on
 * the first getInstance call. Callers read or replace each object through the getters and
 * chainable setters, so every later getter returns what the last setter stored.
 */
package com.evvodex.vixs.analySensor;

import com.evvodex.vixs.analySensor.bean.CommentParams;
import com.evvodex.vixs.analySensor.bean.SensorsBookParams;

public class SensorsEntryData {

    private SensorsBookParams sensorsBookParams;
    private CommentParams commentParams;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile SensorsEntryData instance;

    /**
     * Both parameter objects start non-null, so the getters return an object until a setter stores
     * null.
     */
    private SensorsEntryData(){
        sensorsBookParams=new SensorsBookParams();
        commentParams=new CommentParams();
    }

    public static SensorsEntryData getInstance() {
        if (instance == null) {
            synchronized (SensorsEntryData.class) {
                if (instance == null) {
                    instance = new SensorsEntryData();
                }
            }
        }
        return instance;
    }

    public SensorsBookParams getBookParams(){
        return sensorsBookParams;
    }

    public CommentParams getCommentParams(){
        return commentParams;
    }

    /**
     * Returns this so calls chain, for example getInstance().setBookParams(a).setCommentParams(b).
     */
    public SensorsEntryData setBookParams(SensorsBookParams sensorsBookParams){
        this.sensorsBookParams=sensorsBookParams;
        return this;
    }

    public SensorsEntryData setCommentParams(CommentParams commentParams){
        this.commentParams=commentParams;
        return this;
    }


}
