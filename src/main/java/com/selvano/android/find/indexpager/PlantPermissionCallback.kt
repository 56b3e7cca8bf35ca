/*
 * Handles the result of the plant-recognition permission request for IndexPagerNew. Both outcomes
 * store true under permissions_plant_first_isshow and dismiss the current AnyLayerDia layer. A
 * grant then opens PlantRecognitionActivity. A doNotAskAgain denial shows a titled dialog whose
 * positive button, through PlantPermissionDeniedCallback, opens the permission settings page.
 */
package com.selvano.android.find.indexpager

import android.content.Intent

import com.android.baselib.helper.SpHelper
import com.hjq.permissions.OnPermissionCallback
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.main.PlantRecognitionActivity
import com.selvano.android.widget.dialog.DialogBuilder

class PlantPermissionCallback(val indexPager: IndexPagerNew): OnPermissionCallback{


    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        SpHelper.put("permissions_plant_first_isshow", true)
        AnyLayerDia.getInstance().dismissCurrentLayer()
        // A denial without doNotAskAgain shows nothing beyond dismissing the layer.
        if (doNotAskAgain) {
            DialogBuilder.showTitledDialog(indexPager.requireContext(),
                    PlantPermissionDeniedCallback(indexPager),
                "访问相册/相机和存储权限",
                "植物识别功能需要访问相册/相机和存储权限。请点击去设置->权限->允许")
        }
    }

    /**
     * The all flag is not checked, so a partial grant also launches the activity.
     */
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        SpHelper.put("permissions_plant_first_isshow", true)
        AnyLayerDia.getInstance().dismissCurrentLayer()
        val intent = Intent(indexPager.context, PlantRecognitionActivity::class.java)
        indexPager.startActivity(intent)
    }
}
