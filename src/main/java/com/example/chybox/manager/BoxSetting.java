/*
 * Stores three preferences in the private SharedPreferences file named setting: a network alert
 * flag, a download auto-delete flag and a download count. Each setter writes at once; each getter
 * returns its default while the key is absent.
 */
package com.example.chybox.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * app设置
 */
public class BoxSetting {
    // 保存
    private SharedPreferences preferences;

    // 初始化
    public BoxSetting(Context applicationContext) {
        // 初始化
        this.preferences = applicationContext.getSharedPreferences("setting", 0);
    }

    /**
     * 网络提示
     * @param value
     */
    public void setNetworkAlert(Boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("networkAlert", value);
        // commit writes synchronously on the calling thread before returning.
        edit.commit();
    }

    public Boolean getNetworkAlert() {
        // Defaults to true until set.
        return this.preferences.getBoolean("networkAlert", true);
    }
    /**
     * 下载-自动删除
     * @param value 设置是否自动删除
     */
    public void setDownloadDelete(Boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("downloadDelete", value);
        edit.commit();
    }

    public Boolean getDownloadDelete() {
        // Also true by default.
        return this.preferences.getBoolean("downloadDelete", true);
    }
    /**
     * 设置下载数量
     * @param value 下载数量
     */
    public void setDownloadCount(Integer value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        // A null Integer fails to unbox and throws NullPointerException here.
        edit.putInt("downloadCount", value);
        edit.commit();
    }

    public Integer getDownloadCount() {
        // Defaults to 1.
        return this.preferences.getInt("downloadCount", 1);
    }
}
