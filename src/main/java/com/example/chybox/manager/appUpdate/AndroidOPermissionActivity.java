package com.example.chybox.manager.appUpdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks, on Android O and later, for the permission to install unknown apps through the system
 * settings page, tells sListener the outcome and closes.
 */
public class AndroidOPermissionActivity extends AppCompatActivity {
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 1;
    public static AppDownloadManager.AndroidOInstallPermissionListener sListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, INSTALL_PACKAGES_REQUEST_CODE);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE && sListener != null) {
            if (getPackageManager().canRequestPackageInstalls()) {
                sListener.permissionSuccess();
            } else {
                sListener.permissionFail();
            }
            sListener = null;
        }
        finish();
    }
}
