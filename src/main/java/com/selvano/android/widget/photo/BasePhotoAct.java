/*
 * Routes successful activity results that carry an "imgs" list of photo items to one of two
 * abstract hooks, chosen by request code. Album picks go to onPhotosSelected and previews to
 * onPhotosPreviewed.
 */
package com.selvano.android.widget.photo;

import android.content.Intent;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.photo.bean.PhotoItem;
import com.selvano.android.widget.photo.util.PhotoUtil;

import java.util.ArrayList;

public abstract class BasePhotoAct extends BaseBindActivity {

    protected abstract void onPhotosSelected(ArrayList<PhotoItem> photoBeans);

    protected abstract void onPhotosPreviewed(ArrayList<PhotoItem> photoBeans);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and so is any request code that matches neither
        // PhotoUtil code.
        if (RESULT_OK == resultCode) {
            //相册选择
            if (requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.getCode()) {
                // The extra is cast to an ArrayList without a check; a missing extra gives null
                // and the hook is skipped.
                ArrayList<PhotoItem> photoBeans = (ArrayList<PhotoItem>) data
                        .getSerializableExtra("imgs");
                if (photoBeans != null) {
                    onPhotosSelected(photoBeans);
                }
            }
            //图片预览数据处理
            else if (requestCode == PhotoUtil.PhotoCode.PREVIEW.getCode()) {
                ArrayList<PhotoItem> photoBeans = (ArrayList<PhotoItem>) data
                        .getSerializableExtra("imgs");
                if (photoBeans != null) {
                    onPhotosPreviewed(photoBeans);
                }
            }
        }
    }
}
