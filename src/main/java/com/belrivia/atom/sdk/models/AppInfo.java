/*
 * Mutable holder of one installed app, filled entirely by the constructor and read through
 * getters. The public fields can also be written directly.
 */
package com.belrivia.atom.sdk.models;

/**
 * An app installed on the device, as stored in vrv_atom_userAppInfo.
 */
public class AppInfo {
    public String packageName;
    public String appName;
    public String versionName;
    public long versionCode;
    public long installDate;
    public long updateDate;
    public String installSource;
    public int timeIndex;
    /** Whether the app counts toward the audience of an apps-based cohort. */
    public boolean matched;

    /**
     * matched is not a parameter, so each new AppInfo starts unmatched until its public field is
     * set.
     */
    public AppInfo(String packageName, String appName, String versionName, long versionCode, long installDate,
                   long updateDate, String installSource, int timeIndex) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.updateDate = updateDate;
        this.installSource = installSource;
        this.timeIndex = timeIndex;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public long getInstallDate() {
        return installDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getInstallSource() {
        return installSource;
    }

    public int getTimeIndex() {
        return timeIndex;
    }

    public boolean getMatched() {
        return matched;
    }
}
