package com.selvano.android.common;

import com.hjq.permissions.OnPermissionCallback;

import permission.PermissionCallbackStub;

import java.util.List;

/**
 * Keeps the capture activity so results in onGranted reach QrCodeCaptureAc; results in onDenied go
 * to the shared stub instead.
 */
public final class QrCodePermissionCallback implements OnPermissionCallback {
    public final QrCodeCaptureAc activity;

    public QrCodePermissionCallback(QrCodeCaptureAc activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List permissions, boolean all) {
        PermissionCallbackStub.onEmptyResult(this, permissions, all);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        QrCodeCaptureAc.onPermissionGranted(this.activity, permissions, all);
    }
}
