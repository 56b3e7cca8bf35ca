/*
 * Base FragmentActivity that tints the status bar with the primary color during onCreate and
 * forwards permission results to EasyPermissions. A subclass can skip the tint by overriding
 * isSystemBarEnabled to return false.
 */
package com.selvano.android.zfriendsycircle.activity;

import com.selvano.android.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selvano.android.zfriendsycircle.utils.SystemBarUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class YWActivity extends FragmentActivity {


    /**
     * A null drawable turns tinting off and clears the drawable; a non-null drawable enables
     * tinting with it.
     */
    private void setSystemBarDrawable(Drawable drawable) {
        SystemBarUtil systemBarUtil = new SystemBarUtil(this);
        if (drawable != null) {
            systemBarUtil.setStatusBarTintEnabled(true);
            systemBarUtil.setStatusBarTintDrawable(drawable);
        } else {
            systemBarUtil.setStatusBarTintEnabled(false);
            systemBarUtil.setStatusBarTintDrawable(null);
        }
    }

    protected boolean isSystemBarEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSystemBarEnabled()) {
            // Loading a color resource through getDrawable yields a ColorDrawable of that color.
            setSystemBarDrawable(getResources().getDrawable(R.color.basic_color_primary));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions route the result to the permission callbacks on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
