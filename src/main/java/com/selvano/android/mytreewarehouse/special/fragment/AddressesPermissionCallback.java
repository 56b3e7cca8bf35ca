/*
 * Bridges a permission request to AddressesListFg: onGranted hands the stored fragment, the
 * granted list and the flag to the static AddressesListFg.onPermissionGranted, while onDenied
 * passes this callback and its arguments to PermissionCallbackStub.onEmptyResult.
 */
package com.selvano.android.mytreewarehouse.special.fragment;

import com.hjq.permissions.OnPermissionCallback;

import permission.PermissionCallbackStub;

import java.util.List;

public final class AddressesPermissionCallback implements OnPermissionCallback {

    public final AddressesListFg fragment;

    public AddressesPermissionCallback(AddressesListFg addressesListFg) {
        this.fragment = addressesListFg;
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public void onDenied(List list, boolean z) {
        PermissionCallbackStub.onEmptyResult(this, list, z);
    }

    @Override // com.hjq.permissions.OnPermissionCallback
    public final void onGranted(List list, boolean z) {
        AddressesListFg.onPermissionGranted(this.fragment, list, z);
    }
}
