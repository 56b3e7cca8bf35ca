/*
 * Shows the profile of one visitor or follower, identified by the uid extra, with their company
 * and a follow toggle. init shows the name from the intent right away. onResume asks
 * BroAndColMessageDetailPresenter to load the detail on every resume, and showDetail stores that
 * detail and fills the views. The follow button and the company row do nothing until detail is
 * set. A successful toggle through CollectPresenter flips be_collected and restyles the button.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.CollectInterface;
import com.selvano.android.collect.CollectPresenter;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.message.browesAndCollectMessage.bean.BroAndColMessageDetailResponse;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.photo.GlideClient;
import com.netease.nim.uikit.R;

public class BroAndColMessageDetailActivity extends BaseBindActivity {

    /**
     * Null until showDetail runs; both click handlers return early while it is null.
     */
    private BroAndColMessageDetailResponse detail;
    @BindView(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tvPersonName)
    TextView tvPersonName;
    @BindView(R.id.ivCompany)
    ImageView ivCompany;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvTreeLocation)
    TextView tvTreeLocation;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvCollectOrNot)
    TextView tvCollectOrNot;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getLayout() {
        return R.layout.activity_brow_and_col_message_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        CommonUtil.applyStatusBarPadding(this,findViewById(R.id.dj_ll_status_bar));

        // The intent name shows first; showDetail replaces it with the nick name only when the
        // loaded detail has a company and a non-empty nick name.
        tvPersonName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.iv_back)
    void onBack() {
        finish();
    }

    @OnClick(R.id.tvCollectOrNot)
    void onCollect() {
        // The current be_collected value picks the direction. When true, it passes true to
        // toggleEnterpriseCollect and on success shows 关注 with a green border. When false, it
        // passes false and on success shows 已关注 on solid blue. The label, colors and flag change
        // only inside onSuccess.
        if (detail == null) return;
        if (detail.isBe_collected()) {
            CollectPresenter.toggleEnterpriseCollect(this, detail.getCompany_number(), new CollectInterface() {
                @Override
                public void onSuccess() {
                    tvCollectOrNot.setText("关注");
                    tvCollectOrNot.setTextColor(getResources().getColor(R.color.global_green));
                    tvCollectOrNot.setBackgroundResource(R.drawable.green_border_corner_2dp);
                    detail.setBe_collected(false);
                }
            }, true);
        } else {
            CollectPresenter.toggleEnterpriseCollect(this, detail.getCompany_number(), new CollectInterface() {
                @Override
                public void onSuccess() {
                    tvCollectOrNot.setText("已关注");
                    tvCollectOrNot.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
                    tvCollectOrNot.setBackgroundResource(R.drawable.blue_solid_corner_2dp);
                    detail.setBe_collected(true);
                }
            }, false);
        }
    }

    @OnClick(R.id.ll)
    void onItemClick() {
        if (detail == null) return;
        // Opens the company page for the loaded company number.
        CompanyNewActivity.startCompanyActivity(this, detail.getCompany_number(), false, "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the detail, follow state included, is fetched again after
        // coming back from another screen, such as the company page that onItemClick opens.
        BroAndColMessageDetailPresenter.loadDetail(this, getIntent().getStringExtra("uid"));
    }

    public void showDetail(BroAndColMessageDetailResponse detail) {
        setDetail(detail);
        GlideClient.loadCircle(ivCompanyLogo, detail.getAvatar(), R.drawable.default_logo);
        // Without a company the whole company row is hidden and the method stops, leaving the name
        // and the follow button untouched.
        if (!detail.isHas_company()) {
            ll.setVisibility(View.GONE);
            return;
        }
        GlideClient.loadCircle(ivCompany, detail.getLogo(), R.drawable.default_logo);
        if (!TextUtils.isEmpty(detail.getNick_name())) {
            tvPersonName.setText(detail.getNick_name());
        }
        tvCompanyName.setText(detail.getCompany_name());
        tvTreeLocation.setText(detail.getLocation());
        tvFansCount.setText(detail.getFans_qty());
        if (detail.isBe_collected()) {
            tvCollectOrNot.setText(detail.getFans_qty());
        } else {
            tvCollectOrNot.setText(detail.getFans_qty());
        }

        // The button ends with the follow label that matches be_collected, in the same styles that
        // onCollect applies after a toggle.
        if (detail.isBe_collected()) {
            tvCollectOrNot.setText("已关注");
            tvCollectOrNot.setTextColor(getResources().getColor(com.jc.mycommonbase.R.color.white));
            tvCollectOrNot.setBackgroundResource(R.drawable.blue_solid_corner_2dp);
        } else {
            tvCollectOrNot.setText("关注");
            tvCollectOrNot.setTextColor(getResources().getColor(R.color.global_green));
            tvCollectOrNot.setBackgroundResource(R.drawable.green_border_corner_2dp);
        }
    }

    public void setDetail(BroAndColMessageDetailResponse detail) {
        this.detail = detail;
    }

}
