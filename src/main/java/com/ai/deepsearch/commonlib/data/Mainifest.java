/*
 * Record with string fields and one integer field, each read and written by a plain getter and
 * setter with no checks or conversion. Extending BmobObject lets the Bmob SDK store and query it
 * as a backend record.
 */
package com.ai.deepsearch.commonlib.data;

import cn.bmob.v3.BmobObject;

public class Mainifest extends BmobObject {
    /**
     * Each string is stored as given, so null and empty values pass through unchanged.
     */
    private String adSwitchData;
    private String navigation;
    private String appdownurl;
    private String downloadUrls;
    private String hotwordUrlGroups;
    /**
     * The only numeric field; it stays 0 until set.
     */
    private int versioncode;

    public String getAdSwitchData() {
        return adSwitchData;
    }

    public String getAppdownurl() {
        return appdownurl;
    }

    public String getDownloadUrls() {
        return downloadUrls;
    }

    public String getHotwordUrlGroups() {
        return hotwordUrlGroups;
    }

    public String getNavigation() {
        return navigation;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setAdSwitchData(String adSwitchData) {
        this.adSwitchData = adSwitchData;
    }

    public void setAppdownurl(String appdownurl) {
        this.appdownurl = appdownurl;
    }

    public void setDownloadUrls(String downloadUrls) {
        this.downloadUrls = downloadUrls;
    }

    public void setHotwordUrlGroups(String hotwordUrlGroups) {
        this.hotwordUrlGroups = hotwordUrlGroups;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }
}
