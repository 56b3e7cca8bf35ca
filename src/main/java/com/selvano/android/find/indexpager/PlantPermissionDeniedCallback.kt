package com.selvano.android.find.indexpager

import android.Manifest

import com.hjq.permissions.XXPermissions
import com.selvano.android.widget.dialog.DialogCallback

/**
 * A positive click passes the camera and storage permissions to
 * XXPermissions.startPermissionActivity. A negative click does nothing.
 */
class PlantPermissionDeniedCallback(val indexPager: IndexPagerNew) : DialogCallback {


    override fun onPositiveClick() {
        XXPermissions.startPermissionActivity(indexPager.requireContext()
            ,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onNegativeClick() {

    }
}
