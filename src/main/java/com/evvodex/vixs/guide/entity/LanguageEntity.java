/*
 * A Serializable bean for one selectable language: a language code, a display title, a tip text
 * and a selected flag. LanguageAdapter reads the flag to pick between the selected and the normal
 * check icon.
 */
package com.evvodex.vixs.guide.entity;

import java.io.Serializable;

public class LanguageEntity implements Serializable {

    private String language;

    private String languageTitle;

    private String languageTips;

    /**
     * Selected flag; it is false until setStates(true) is called.
     */
    private boolean states;


    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageTitle() {
        return languageTitle;
    }

    public void setLanguageTitle(String languageTitle) {
        this.languageTitle = languageTitle;
    }

    public String getLanguageTips() {
        return languageTips;
    }

    public void setLanguageTips(String languageTips) {
        this.languageTips = languageTips;
    }

    public boolean isStates() {
        return states;
    }

    public void setStates(boolean states) {
        this.states = states;
    }
}
