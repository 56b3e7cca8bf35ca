/*
 * Shows a single web page in a WebView under a title bar, taking the page address from the "url"
 * extra of the intent that start puts together.
 */
package com.selvano.android.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvano.android.R;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class VipProActivity extends Activity {

    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.wv_pro)
    WebView mWvPro;

    /**
     * Stores the address under "url", the same key onCreate reads back.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VipProActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so the views can be found, and binding must come
        // before the title bar adjustment, which uses mTopTitleView.
        setContentView(R.layout.activity_vip_pro);
        ButterKnife.bind(this);
        CommonUtil.adjustTitleBarHeight(this, mTopTitleView);
        mWvPro.loadUrl(getIntent().getStringExtra("url"));
    }
}
