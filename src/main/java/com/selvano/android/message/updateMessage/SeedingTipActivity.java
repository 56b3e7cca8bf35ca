/*
 * Shows a screen using the activity_seeding_tip layout, whose top title text comes from the
 * launching Intent's "title" extra.
 */
package com.selvano.android.message.updateMessage;

import android.os.Bundle;

import butterknife.BindView;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class SeedingTipActivity extends BaseBindActivity {


    @BindView(R.id.title)
    SelvaNoTopTitleView mTitle;
    private String title = "";


    @Override
    public void init(Bundle savedInstanceState) {
        // The extra is null when the launching Intent has no "title" entry, and that null replaces
        // the empty default.
        title = getIntent().getStringExtra("title");
        mTitle.setTitleText(title);


    }

    /**
     * 设置当前屏幕透明度
     * @param alpha
     */
    public void setWindowAlpha(float alpha){
        // Alpha applies to the whole decor view, ranging from 0 for transparent to 1 for opaque.
        getWindow().getDecorView().setAlpha(alpha);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_seeding_tip;
    }
}
