package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One country of writer.common/getCountryList: the code the contract form submits and the name
 * it shows.
 */
public class CountryEntity implements Serializable {

    @SerializedName("id")
    private String code;
    @SerializedName("country_name")
    private String country;

    public String getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }
}
