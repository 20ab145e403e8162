/*
 * Holds a book's contract application, with personal, contact and identity-document fields, as
 * Gson parses it from keys matching the SerializedName values. Only Gson writes the fields, and
 * read-only getters expose them. Missing strings and the Integer fields read as null, while the
 * primitive numbers read as 0. The id and bookId fields have no getters.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class SignContractInfoEntity {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("address")
    private String address;
    @SerializedName("age")
    private Integer age;
    @SerializedName("card_num")
    private String cardNum;
    @SerializedName("country")
    private String country;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("novel_link")
    private String novelLink;
    @SerializedName("pen_name")
    private String penName;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("title")
    private String title;
    /**
     * A primitive long, so a missing word_num reads as 0 rather than null.
     */
    @SerializedName("word_num")
    private long wordNum;
    /**
     * A primitive int, so an absent contract_category reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("contract_category")
    private int contractCategory;
    /**
     * Boxed, unlike contractCategory, so a missing book_status is null and must be checked before
     * unboxing.
     */
    @SerializedName("book_status")
    private Integer bookStatus;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("id_card_front")
    private String idCardFront;
    @SerializedName("id_card_reverse")
    private String idCardReverse;
    @SerializedName("outline")
    private String outline;
    @SerializedName("id")
    private String id;

    public final String getAddress() {
        return address;
    }

    public final Integer getAge() {
        return age;
    }

    public final Integer getBookStatus() {
        return bookStatus;
    }

    public final String getCardNum() {
        return cardNum;
    }

    public final int getContractCategory() {
        return contractCategory;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryName() {
        return countryName;
    }

    public final String getEmail() {
        return email;
    }

    public final String getIdCardFront() {
        return idCardFront;
    }

    public final String getIdCardReverse() {
        return idCardReverse;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getNovelLink() {
        return novelLink;
    }

    public final String getOutline() {
        return outline;
    }

    public final String getPenName() {
        return penName;
    }

    public final String getRealName() {
        return realName;
    }

    public final String getTitle() {
        return title;
    }

    public final long getWordNum() {
        return wordNum;
    }
}
