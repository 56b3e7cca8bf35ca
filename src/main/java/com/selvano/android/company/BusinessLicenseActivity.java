/*
 * Shows a company's business licence image, loaded with Glide from a URL passed in the launching
 * intent. start() builds and fires that intent.
 */
package com.selvano.android.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.photo.GlideClient;

/**
 * 工商营业执照
 */
public class BusinessLicenseActivity extends BaseBindActivity {


    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;

    private String licenseUrl;

    @Override
    public void init(Bundle savedInstanceState) {
        licenseUrl = getIntent().getStringExtra("license_url");
        // With no URL, no load starts and the image view keeps what the layout gives it.
        if (!TextUtils.isEmpty(licenseUrl)) {
            GlideClient.loadWithTransition(ivBusinessLicense, licenseUrl,R.drawable.default_icon);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_business_license;
    }

    public static void start(Context context,String licenseUrl) {
        Intent starter = new Intent(context, BusinessLicenseActivity.class);
        // This key must match the one init reads back.
        starter.putExtra("license_url",licenseUrl);
        context.startActivity(starter);
    }
}
