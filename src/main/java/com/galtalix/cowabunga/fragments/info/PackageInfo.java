/*
 * Plain holder for one application's name, package, version, icon and enabled flag, with public
 * mutable fields. The strings default to empty, so toString and the name comparator never meet
 * null unless a caller assigns one.
 */
package com.galtalix.cowabunga.fragments.info;

import android.graphics.drawable.Drawable;

public final class PackageInfo {
    public String appName = "";
    public String packageName = "";
    public String versionName = "";
    public int versionCode = 0;
    public Drawable icon;
    public boolean enabled = true;

    @Override
    public final String toString() {
        return "PInfo{" +
               "appname='" + appName + '\'' +
               ", pname='" + packageName + '\'' +
               ", versionName='" + versionName + '\'' +
               ", versionCode=" + versionCode +
               ", icon=" + icon +
               ", enabled=" + enabled +
               '}';
    }
}
