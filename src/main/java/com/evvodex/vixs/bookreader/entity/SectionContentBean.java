/*
 * Describes one page image of a comic section, decoded by Gson and also storable through LitePal
 * as a LitePalSupport subclass. The picture id comes from the JSON key id but lives in the field
 * picID, exposed as getId/setId. The other fields use their own names as keys.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class SectionContentBean extends LitePalSupport implements Serializable {
    /**
     * Gson fills this from the key id, while getId and setId read and write it, so the accessor
     * names do not match the field name.
     */
    @SerializedName("id")
    private String picID;
    private String cid;
    private int currentpage;
    private String name;
    /**
     * Starts at 1, not 0; the class has an implicit no-arg constructor, so both Gson and plain new
     * keep this default unless a value is supplied.
     */
    private int parentSize = 1;
    private String path;
    private String pathName;
    /**
     * pos and currentpage are separate ints, both 0 by default; nothing here ties them to
     * parentSize or checks their range.
     */
    private int pos;
    private String sid;
    private String url;
    private String userId;

    public String getCid() {
        return this.cid;
    }

    public int getCurrentpage() {
        return this.currentpage;
    }

    public String getId() {
        return this.picID;
    }

    public String getName() {
        return this.name;
    }

    public int getParentSize() {
        return this.parentSize;
    }

    public String getPath() {
        return this.path;
    }

    public String getPathName() {
        return this.pathName;
    }

    public int getPos() {
        return this.pos;
    }

    public String getSid() {
        return this.sid;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCid(String value) {
        this.cid = value;
    }

    public void setCurrentpage(int value) {
        this.currentpage = value;
    }

    public void setId(String value) {
        this.picID = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setParentSize(int value) {
        this.parentSize = value;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public void setPathName(String value) {
        this.pathName = value;
    }

    public void setPos(int value) {
        this.pos = value;
    }

    public void setSid(String value) {
        this.sid = value;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public void setUserId(String value) {
        this.userId = value;
    }
}
