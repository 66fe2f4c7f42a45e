/*
 * Checks and requests READ_EXTERNAL_STORAGE for an activity through the AndroidX compatibility
 * helpers.
 */
package com.quanonix.www.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * 是否已有读SD卡权限
     */
    public static boolean isGrantSDCardReadPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请读SD卡权限
     */
    public static void requestSDCardReadPermission(Activity activity, int requestCode) {
        // Returns at once; the outcome arrives later in the activity's onRequestPermissionsResult
        // with this requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }
}
