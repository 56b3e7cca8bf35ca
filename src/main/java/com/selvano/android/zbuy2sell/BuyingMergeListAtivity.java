/*
 * Shows one merged ask-to-buy request as a list whose header describes the request and whose rows
 * are its items. The request number and status come from the launch intent or from saved state.
 * Loading starts on every resume and on two EventBus events: PostPriceAddPresenter.loadMergeList
 * is called with this activity as the LoadData callback. Each loadSuccessful rebuilds the adapter,
 * header and rows from scratch. The bottom button either republishes the request or, after a
 * confirm dialog, ends it. The header's share link opens a share sheet whose text and links are
 * built from the same response.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;

import share.ShareHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合并后的求购列表
 */

public class BuyingMergeListAtivity extends BaseBindActivity implements LoadData<UserAskToBuyListResponse> {


    /**
     * Assigned by the generated ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.mRecyclerView_userprice_list)
    SuperRecyclerView mRecyclerViewUserpriceList;


    /**
     * Its click goes through the ViewBinding to onViewClicked; init hides it for finished
     * requests.
     */
    @BindView(R.id.bt_over_buy)
    Button btOverBuy;
    /**
     * Replaced with a new instance on every loadSuccessful, so nothing from an earlier load is
     * kept.
     */
    private BuyingMergeAdapter buyingAdapter;
    private LinearLayoutManager layoutManager;
    private HeaderAndFooterWrapper headerFooterWrapper;
    /**
     * Like the other header views, this stays null until bindViews runs inside the first
     * loadSuccessful.
     */
    private TextView tvShare;
    private TextView tvCompanyName;
    private TextView tvStatusHint;
    /**
     * Sent to the republish and end-request presenters; it survives recreation through
     * onSaveInstanceState.
     */
    private String askNumber;
    private String askStatus;


    /**
     * Only "number" and "status" are put here, so the later "position" lookups fall back to their
     * defaults when the screen is opened this way.
     */
    public static void start(Context context,String askToBuyNumber,String status) {
        Intent intent = new Intent(context, BuyingMergeListAtivity.class);

        intent.putExtra("number",askToBuyNumber);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buying_merge_list;
    }


    /**
     * After recreation the saved bundle wins over the intent; the keys must match those written in
     * onSaveInstanceState.
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            askNumber = getIntent().getStringExtra("number");
            askStatus = getIntent().getStringExtra("status");

        } else {
            askNumber = savedInstanceState.getString("number");
            askStatus = savedInstanceState.getString("status");

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("number", askNumber);
        outState.putString("status", askStatus);
    }

    @Override
    public void init(Bundle savedInstanceState) {

        getDataFromIntentOrSavedInstance(savedInstanceState);

        // Paired with the unregister in onDestroy, so events reach the activity for its whole
        // lifetime, not just while it is visible.
        EventBus.getDefault().register(this);

        layoutManager = new LinearLayoutManager(this);
        mRecyclerViewUserpriceList.setLayoutManager(layoutManager);

        // The comparison ignores case, so "over" or "OVER" both hide the button and drop its
        // listener.
        if (askStatus != null && askStatus.equalsIgnoreCase("over")) {

            btOverBuy.setVisibility(View.GONE);
            btOverBuy.setOnClickListener(null);

        }

    }


    @Override
    public void loadFail(String errorMsg) {
        ToastUtil.show(this, errorMsg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the two listed event keys trigger a reload; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Events event) {
        //合并求购发布成功或下架
        if (event.getWhat().equals("atbmultresuccess") || event.getWhat().equals("atbOff") ) {
            reloadData();
        }
    }

    /**
     * The first load also happens here, since init does not load anything itself.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadData();
    }


    /**
     * The action depends on the button's current text: the republish label retries publishing, and
     * any other text asks for confirmation before ending the request.
     */
    @OnClick(R.id.bt_over_buy)
    public void onViewClicked() {

        if ("重发求购".equals(btOverBuy.getText())) {
            // Passes the "position" extra, which becomes -1 when the intent lacks it.
            PublishAskToBuyPresenter.retryPublishMergeAskToBuy(this, askNumber,getIntent().getIntExtra("position",-1));
        } else {
            // The confirm label is coloured through an HTML font tag; the negative choice does
            // nothing.
            DialogBuilder.showHtmlConfirmDialog(this, "确定结束该求购？",
                    "<font color='#ff6666'>" + "确定" + "</font>", "取消", new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            PublishAskToBuyPresenter.offAskToBuyMulti(BuyingMergeListAtivity.this, askNumber,getIntent().getIntExtra("position",9999));
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    }, true);
        }
    }

    @Override
    public void reloadData() {
        // Reads the number straight from the launch intent rather than from askNumber.
        PostPriceAddPresenter.loadMergeList(this, this, getIntent().getStringExtra("number"));
    }

    @Override
    public void loadSuccessful(UserAskToBuyListResponse data) {

        // Starts with an empty list; the response rows are added at the end of this method.
        buyingAdapter = new BuyingMergeAdapter(this,R.layout.item_buying_merge_offer_availlable,new ArrayList<UserAskToBuyListResponse.ListEntity>());
        headerFooterWrapper = new HeaderAndFooterWrapper(buyingAdapter);


        View headerView = getLayoutInflater().inflate(R.layout.layout_merge_list_header, null);
        // The header becomes position 0 of the wrapped adapter, ahead of every item row.
        headerFooterWrapper.addHeaderView(headerView);
        mRecyclerViewUserpriceList.setAdapter(headerFooterWrapper);


        // Must run before the header setText calls below, which would otherwise hit null fields.
        bindViews(headerView);

        // Header identity comes from the logged-in user, not from the response; it shows the
        // company name, or the nickname when the company name is empty.
        tvCompanyName.setText(TextUtils.isEmpty(UserBiz.getCompany_name())? UserBiz.getNick_name():UserBiz.getCompany_name());

        // Puts the VIP icon in the right-hand drawable slot when the response flags VIP; 0 means
        // no drawable.
        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(0,0,data.isUser_vip_status()?R.mipmap.icon_vip:0,0);
        tvCompanyName.setOnClickListener(this::openCompany);

        tvLocationLabel.setText("用苗地:");
        tvLocation.setText(data.getLocation());


        tvTime.setText( data.getTime());
        tvPurchaseDay.setText(CommonUtil.getPeriodName(data.getPurchase_day()));
        tvStatusHint.setVisibility(View.GONE);

        layoutExtra.setVisibility(View.GONE);

        // The listener captures this response, so sharing uses the same data that filled the
        // header.
        bindShareClick(data);



        buyingAdapter.getDatas().clear();
        if (!data.getList().isEmpty()) {
            String firstStatus = data.getList().get(0).getStatus();
            // Only the first item's status decides the share link: "buying" or "still_buying"
            // shows it, while "over" hides it. With an empty list, the link keeps whatever
            // visibility the layout gives it.
            tvShare.setVisibility(firstStatus != null && firstStatus.contains("buying") ? View.VISIBLE : View.GONE);
            buyingAdapter.getDatas().addAll(data.getList());
        }
        buyingAdapter.notifyDataSetChanged();

    }

    private LinearLayout layoutExtra;
    private TextView tvTime;
    private TextView tvPurchaseDay;
    private TextView tvLocationLabel;
    private TextView tvLocation;
    private void bindViews(View headerView) {
        tvCompanyName =  headerView.findViewById(R.id.tv_addAtSaleUserInfo_Name);
        tvLocationLabel =  headerView.findViewById(R.id.tv_location_label);
        tvLocation =  headerView.findViewById(R.id.tv_location);
        tvTime =  headerView.findViewById(R.id.tv_time);
        tvPurchaseDay =  headerView.findViewById(R.id.tv_purchase_day);
        tvStatusHint =  headerView.findViewById(R.id.tv_buy_status);
        tvShare = headerView.findViewById(R.id.tv_share);
        layoutExtra = headerView.findViewById(R.id.layout_extra);
    }


    /**
     * Does nothing when the user has no company number.
     */
    private void openCompany(View v) {

        if (!TextUtils.isEmpty(UserBiz.getCompany_number()))
            CompanyNewActivity.startCompanyActivity(BuyingMergeListAtivity.this, UserBiz.getCompany_number(), false, "",  "");
    }


    /**
     * Shows a warning and stops before the dialog when WeChat can't be used.
     */
    private void onShareClick(UserAskToBuyListResponse resposne, View v) {
        if (!AppUtils.isWechatAvailable(this)) {
            ToastUtil.showWarning(BuyingMergeListAtivity.this, "您未安装微信或未开启应用读取权限");
            return;
        }
        showShareDialog(resposne);
    }


    private void bindShareClick(UserAskToBuyListResponse data) {
        tvShare.setOnClickListener(v -> onShareClick(data, v));
    }

    private void showShareDialog(UserAskToBuyListResponse v) {
        ShareView.showWithColumns(this, new ShareInterface() {

            @Override

            public void shareToAddressBook() {
                // The address-book option only requests contacts permission here; the actual
                // sharing is left to the permission flow in the base activity.
                BuyingMergeListAtivity.this.requestPermissions(BaseActivity.RequestCode._READ_CONTACTS);
            }

            @Override
            public void shareToMoments() {

                ShareContorller.shareToMoments(BuyingMergeListAtivity.this, buildShareParams(BuyingMergeListAtivity.this,v));
            }

            @Override
            public void shareToWechat() {

                ShareContorller.shareToWechat(BuyingMergeListAtivity.this, buildShareParams(BuyingMergeListAtivity.this,v));
            }

            @Override
            public void copyLink() {
                ShareHelper.dismissShareDialog(this);

            }

        }, 2);

    }


    /**
     * Static bridge used from the anonymous ShareInterface; it delegates to the instance builder.
     */
    private static ShareParams buildShareParams(BuyingMergeListAtivity buyingMerageListActivty, UserAskToBuyListResponse l) {
        return buyingMerageListActivty.buildShareParams(l);
    }


    /**
     * The title carries the user's mobile number. For more than three items, the content holds
     * only the first two names, as "A;B...", then stops. For three or fewer items, all names are
     * joined with ";", as "A;B;C". The location text is then appended with no separator. An empty
     * list leaves only the location part.
     */
    private ShareParams buildShareParams(UserAskToBuyListResponse l) {
        ShareParams shareParams = new ShareParams();

        shareParams.setTitle("有货吗？我要求购多种苗木 电话:" + UserBiz.getMobile());
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < l.getList().size(); i++) {
            if (l.getList().size() > 3) {
                if (i == 1) {
                    stringBuilder.append(l.getList().get(i).getBase_name());
                    stringBuilder.append("...");
                    break;
                } else {
                    stringBuilder.append(l.getList().get(i).getBase_name());
                    stringBuilder.append(";");
                }

            } else {
                if (i == l.getList().size() - 1) {
                    stringBuilder.append(l.getList().get(i).getBase_name());
                } else {
                    stringBuilder.append(l.getList().get(i).getBase_name());
                    stringBuilder.append(";");
                }

            }

        }
        stringBuilder.append("用苗地：");
        stringBuilder.append(l.getLocation());
        stringBuilder.append("诚意求购，赶紧点我报价");

        shareParams.setContent(stringBuilder.toString());
        // The link and image come from the response, not from any single item.
        shareParams.setShareUrl(l.getShare_url());
        shareParams.setImageUrl(l.getShare_purchase_img_url());

        return shareParams;
    }


}
