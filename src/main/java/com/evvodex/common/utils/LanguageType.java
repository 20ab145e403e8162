/*
 * Maps each supported language to a short language code. Indonesian and Vietnamese each have two
 * constants, for "id"/"in" and "vi"/"vn". getLanguage returns an empty string instead of null.
 */
package com.evvodex.common.utils;

public enum LanguageType {
    ENGLISH("en"),
    INDONESIA("id"),
    INDONESIA2("in"),
    THAILAND("th"),
    VIETNAM("vi"),
    VIETNAM2("vn"),
    RUSSIAN("ru"),
    FRANCE("fr"),
    ESPANA("es"),
    PORTUGAR("pt"),
    GERMAN("de"),
    ITALIAN("it"),
    KOREAN("ko"),
    CHINESE_TRADITIONAL("zh"),
    JAPANESE("ja");

    private final String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }
}
