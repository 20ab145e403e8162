/*
 * Serializable profile of an author account that Gson fills from snake_case JSON keys through
 * @SerializedName. Its public getters and setters are plain field access with no validation, so a
 * caller can edit a copy locally. Implementing Serializable lets an instance be placed in a Bundle
 * or Intent extra. This only works because every field is a String or Integer, both of which are
 * serializable.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Any field added later must also be serializable, or writing the object will fail with
 * NotSerializableException.
 */
public class AuthorAccountInfoEntity implements Serializable {
    /**
     * Money values such as this and remainder are kept as Strings, so the server's formatting
     * reaches the UI without numeric conversion.
     */
    @SerializedName("advance_payment")
    private String advancePayment;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("edit_code")
    private String editCode;
    @SerializedName("edit_name")
    private String editName;
    @SerializedName("email")
    private String email;
    /**
     * Boxed Integer, so it is null when the key is absent. The same holds for gender.
     */
    @SerializedName("follow_id")
    private Integer followId;
    /**
     * No value codes are defined here, so callers must interpret the raw number and handle null.
     */
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("intro")
    private String intro;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("pen_name")
    private String penName;
    @SerializedName("remainder")
    private String remainder;
    @SerializedName("telephone")
    private String telephone;

    public String getAdvancePayment() {
        return advancePayment;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEditCode() {
        return editCode;
    }

    public String getEditName() {
        return editName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getFollowId() {
        return followId;
    }

    public Integer getGender() {
        return gender;
    }

    public String getIntro() {
        return intro;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPenName() {
        return penName;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * This setter, like all of them, stores the value as given, including null or an empty string.
     */
    public void setAdvancePayment(String advancePayment) {
        this.advancePayment = advancePayment;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEditCode(String editCode) {
        this.editCode = editCode;
    }

    public void setEditName(String editName) {
        this.editName = editName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowId(Integer followId) {
        this.followId = followId;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
