/*
 * Pairs an Android Uri with a File for one feedback picture, both replaceable through setters; the
 * class is Serializable and its toString shows only the File.
 */
package com.evvodex.vixs.main.entity;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class FeedBackEntity implements Serializable {

    private Uri uri;
    private File picUrl;

    /**
     * Stores both arguments as given, with no null check.
     */
    public FeedBackEntity(Uri uri, File picUrl) {
        this.picUrl = picUrl;
        this.uri = uri;
    }

    public File getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(File picUrl) {
        this.picUrl = picUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "FeedBackEntity{" +
                "picUrl=" + picUrl +
                '}';
    }
}
