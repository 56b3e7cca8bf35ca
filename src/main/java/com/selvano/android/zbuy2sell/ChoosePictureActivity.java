/*
 * Dialog-style host for ChoosePictureFragmnet. start dims the caller, passes the candidate paths
 * and the selection cap, and launches with the album request code. The caller then gets the
 * fragment's "imgs" result in onActivityResult. initData adds the fragment, reading the cap with 0
 * as its default.
 */
package com.selvano.android.zbuy2sell;

import android.app.Activity;
import android.content.Intent;

import com.selvano.android.R;
import com.selvano.android.mytreewarehouse.specificwarehouse.MiaoEditDiagActivity;
import com.selvano.android.widget.photo.util.PhotoUtil;

import java.util.ArrayList;

//选择图片页
public class ChoosePictureActivity extends MiaoEditDiagActivity {

    public static void start(Activity activiy, ArrayList<String> strPaths, int maxChoose) {
        MiaoEditDiagActivity.startDimAnimation(activiy);
        Intent intent = new Intent(activiy, ChoosePictureActivity.class);
        intent.putStringArrayListExtra("purl", strPaths);
        intent.putExtra("maxChoose", maxChoose);
        activiy.startActivityForResult(intent, PhotoUtil.PhotoCode.PHOTOALBUM.getCode());
        activiy.overridePendingTransition(R.anim.popshow_anim, 0);
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().
                add(R.id.fragment, ChoosePictureFragmnet.newInstance(getIntent().getStringArrayListExtra("purl"), getIntent().getIntExtra("maxChoose",0))).
                commit();
    }
}
