/*
 * Wraps the package manager lookup of this app's own version number in one static call.
 */
package com.example.chybox.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKVersionCodeUtils {

    /**
     * 当前安装包的versionCode，取不到时为0
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flag 0 asks for the basic package info only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
