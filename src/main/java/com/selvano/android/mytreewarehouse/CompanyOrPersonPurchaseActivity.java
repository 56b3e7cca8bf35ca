/*
 * Shows a chooser that sends the user either to company creation or to individual registration, or
 * closes the screen.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.company.PersonalSettledActivity;

public class CompanyOrPersonPurchaseActivity extends BaseBindActivity {

    @BindView(R.id.fl_cgs_type)
    FrameLayout flCgsType;

    @Override
    public void init(Bundle savedInstanceState) {

        // Makes the chooser frame visible on start.
        flCgsType.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_cgs_type;
    }

    @OnClick({R.id.tv_gongsi,R.id.tv_geren,R.id.iv_pop_close})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gongsi:
                // The company choice opens CreateCompanyActivity with the "type" extra set to
                // "company".
                Intent intent = new Intent(CompanyOrPersonPurchaseActivity.this, CreateCompanyActivity.class);
                intent.putExtra("type", "company");
                startActivity(intent);
                break;
            case R.id.tv_geren:
                // The personal choice opens PersonalSettledActivity with no extras.
                startActivity(new Intent(CompanyOrPersonPurchaseActivity.this, PersonalSettledActivity.class));
                break;
            case R.id.iv_pop_close:
                // The close icon just finishes this screen.
                finish();
                break;
        }
    }
}
