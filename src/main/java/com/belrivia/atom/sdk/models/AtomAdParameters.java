/*
 * Groups a creative ID with its cohorts, impression URLs and click URLs in final fields, which the
 * getters return unchanged.
 */
package com.belrivia.atom.sdk.models;

import com.belrivia.atom.sdk.models.config.ConfigCohort;

import java.util.List;

public class AtomAdParameters {

    public final String creativeID;
    public final List<ConfigCohort> cohorts;
    public final List<String> impressionUrls;
    public final List<String> clickUrls;

    /**
     * The lists are stored as passed, with no copy and no null check, so the caller's later
     * changes to them are visible here.
     */
    public AtomAdParameters(String creativeID, List<ConfigCohort> cohorts, List<String> impressionUrls, List<String> clickUrls) {
        this.creativeID = creativeID;
        this.cohorts = cohorts;
        this.impressionUrls = impressionUrls;
        this.clickUrls = clickUrls;
    }

    public String getCreativeID() {
        return creativeID;
    }
    public List<ConfigCohort> getCohorts() {
        return cohorts;
    }
    public List<String> getImpressionUrls() {
        return impressionUrls;
    }
    public List<String> getClickUrls() {
        return clickUrls;
    }
}
