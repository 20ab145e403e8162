/*
 * Serializable update details with a getter and a setter for each field; the snake_case fields
 * match JSON keys by name. source_url and types are ints that read 0 when absent. version_code is
 * a String, so compare it as text or parse it first.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {


    private String apk_url;
    private int source_url;
    private int types;
    private String upgrade_point;
    private String version_code;

    public String getApk_url() {
        return apk_url;
    }

    public int getSource_url() {
        return source_url;
    }

    public int getTypes() {
        return types;
    }

    public String getUpgrade_point() {
        return upgrade_point;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public void setSource_url(int source_url) {
        this.source_url = source_url;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setUpgrade_point(String upgrade_point) {
        this.upgrade_point = upgrade_point;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
