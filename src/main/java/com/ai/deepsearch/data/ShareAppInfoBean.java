package com.ai.deepsearch.data;

import android.graphics.drawable.Drawable;

/**
 * One share target: an installed app (with package name) or a local entry (without).
 */
public class ShareAppInfoBean {

    public String mPkgName;
    public String mAppName;
    public Drawable mAppIcon;
}
