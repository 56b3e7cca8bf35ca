/*
 * Lazily created singleton holding fixed permission groups that are checked against the activity
 * AppManager reports as current. Only the camera group is used by the method shown:
 * requestCameraPermission returns true when CAMERA is already held. Otherwise it starts the system
 * request under code 999 and returns false, so a grant reaches the caller only through that
 * activity's permission result.
 */
package com.selvano.android.common.auth;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.jc.mycommonbase.AppManager;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Authorization Helper
 *
 */

public class AppAuthHelper {
    private final String[] contactLocationPermissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private final String[] audioCameraPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    private final String[] cameraPermissions = {Manifest.permission.CAMERA};
    private final String[] contactsPermissions = {Manifest.permission.READ_CONTACTS};
    private final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};
    private final String[] phoneStatePermissions = {Manifest.permission.READ_PHONE_STATE};

    private static AppAuthHelper instance;

    /**
     * Creates the helper on the first call and returns the same one afterwards.
     */
    public static AppAuthHelper getInstance() {
        if (instance == null) {
            instance = new AppAuthHelper();
        }
        return instance;
    }

    public boolean requestCameraPermission() {
        if (EasyPermissions.hasPermissions(AppManager.getAppManager().currentActivity(), cameraPermissions)) {
            // Have permission, do the thing!
            return true;
        } else {
            // Request one permission
            ActivityCompat.requestPermissions(AppManager.getAppManager().currentActivity(),cameraPermissions, 999);
            // False means the request has just been started, not refused; the user's answer
            // arrives later in the activity's callback for request code 999.
            return false;
        }
    }



}
