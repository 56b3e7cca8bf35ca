/*
 * Shows a payment success dialog whose picture depends on the VIP level. The level comes first
 * from the PAY_VIP_LEVEL intent extra. A later VipPayBackLevelEvent received over the EventBus can
 * replace it. Closing just finishes, while the other button opens VipPowersShowActivity first.
 */
package com.selvano.android.personal;

import com.selvano.android.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.personal.event.VipPayBackLevelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogPaySuccessActivity extends BaseBindActivity {
    @BindView(R.id.iv_show_dialog_pic)
    ImageView ivShowDialogPic;
    private String payVipLevel;

    @Override
    public int getLayout() {
        return R.layout.activity_dialog_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here in onCreate, after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        payVipLevel = getIntent().getStringExtra("PAY_VIP_LEVEL");
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {
        // A null level leaves the image as the layout defines it. A level other than "1", "2" or
        // "3" closes the dialog.
        if (payVipLevel != null) {
            if ("1".equals(payVipLevel)) {
                ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232806));
            } else if ("2".equals(payVipLevel)) {
                ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232807));
            } else if ("3".equals(payVipLevel)) {
                ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232808));
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultsEvent(VipPayBackLevelEvent event) {
        if ("1".equals(event.getBackLevel())) {
            ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232806));
        } else if ("2".equals(event.getBackLevel())) {
            ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232807));
        } else if ("3".equals(event.getBackLevel())) {
            ivShowDialogPic.setImageDrawable(getResources().getDrawable(2131232808));
        }
    }

    @OnClick({R.id.cancel_view, 2131297823})
    public void onViewClicked(View view) {
        // Both buttons route here. Only the button with no named id opens VipPowersShowActivity
        // before finishing.
        switch (view.getId()) {
            case R.id.cancel_view:
                finish();
                break;
            case 2131297823:
                startActivity(new Intent(this, VipPowersShowActivity.class));
                finish();
                break;
        }
    }
}
