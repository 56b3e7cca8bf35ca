/*
 * Acts as a step between role choice and company setup: "next" opens CompleteCompanyInfoActivity
 * and passes on the incoming "publish_tree" flag, and "close" finishes the page.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.company.CompleteCompanyInfoActivity;

public class SupplyCreateTransitionActivity extends BaseBindActivity {
    /**
     * Read once in init from the launching intent; it stays false when the extra is absent.
     */
    private boolean publishTree = false;
    @Override
    public int getLayout() {
        return R.layout.activity_supply_create_transition;
    }

    @OnClick({R.id.tv_next, R.id.iv_close})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next :
                // jump to complete company page
                Intent data = new Intent(this, CompleteCompanyInfoActivity.class);
                // The extra is put only when the flag is true, so the next page sees no
                // "publish_tree" extra at all in the false case.
                if(publishTree) {
                    data.putExtra("publish_tree", true);
                }
                startActivity(data);
                break;
            case R.id.iv_close :
                this.finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Runs from init, before any click can reach OnClick, so the flag is set by the time
        // "next" is handled.
        publishTree = getIntent().getBooleanExtra("publish_tree", false);
    }
}
