/*
 * Represents one author message that Gson parses and a BaseRecyclerViewAdapterHelper multi-type
 * adapter shows, through the MultiItemEntity interface. getItemType turns the numeric type field
 * into one of two view kinds. Unlike most models here, every field has a public setter, and the
 * class is Serializable, so an instance can be built or changed in code and written with Java
 * serialization.
 */
package com.evvodex.vixs.author.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthorMessageEntity implements MultiItemEntity, Serializable {

    @SerializedName("business_id")
    private String businessId;
    @SerializedName("content")
    private String content;
    /**
     * A primitive long, so createTime reads 0 when create_time is absent.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private Integer status;
    @SerializedName("step_url")
    private String stepUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private Integer type;

    public String getBusinessId() {
        return this.businessId;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Message types 2 and 3 share view type 2, and every other type falls to 1; for example, type
     * 3 gives 2, while type 1 or type 5 gives 1. The field is unboxed before the comparison, so
     * type must be non-null before the adapter asks for the item type.
     */
    @Override
    public int getItemType() {
        if (getType().intValue() == 2 || getType().intValue() == 3) {
            return 2;
        }
        return 1;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStepUrl() {
        return this.stepUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStepUrl(String stepUrl) {
        this.stepUrl = stepUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
