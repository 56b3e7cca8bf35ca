/*
 * Shows one merged purchase request: a header with company name, badges, location, time and
 * period, and its items listed in an embedded UserAskBuyFragmentOld. init only attaches the
 * fragment. Each onResume reloads through PostPriceAddPresenter using the "number" extra from
 * start, with results coming back to loadSuccessful or loadFail. loadSuccessful fills the header,
 * then 100 ms later passes the items to the fragment as one page.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse;
import com.selvano.android.zbuy2sell.bean.UserAskToBuyMergeSingleListResponse;
import com.selvano.android.zbuy2sell.presenter.PostPriceAddPresenter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;

public class AskToBuyMergeListAtivity extends BaseBindActivity implements LoadData<UserAskToBuyMergeSingleListResponse> {


    private UserAskBuyFragmentOld askBuyFragment;

    @BindView(R.id.tv_treeName)
    TextView mTvTreeName;

    @BindView(R.id.tv_user_status)
    TextView mTvUserStatus;

    @BindView(R.id.tv_first_title)
    TextView tvFirstTitle;

    @BindView(R.id.tv_guige)
    TextView tvGuiGe;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_before_date)
    TextView tvBeforeDate;

    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;

    @BindView(R.id.include_head)
    LinearLayout includeHead;

    @BindView(R.id.lin_share)
    View tvShare;


    /**
     * Swipe refresh is turned off first. The items are then wrapped as page 1 of 1, with page size
     * and total count fixed at 20 whatever the list length.
     */
    private void loadListIntoFragment(UserAskToBuyMergeSingleListResponse response) {
        askBuyFragment.disableSwipeRefresh();
        UserAskToBuyListResponse userAskToBuyListResponse = new UserAskToBuyListResponse();

        userAskToBuyListResponse.setPage(1);
        userAskToBuyListResponse.setPage_size(20);
        userAskToBuyListResponse.setTotal_page(1);
        userAskToBuyListResponse.setTotal_cnt(20);
        userAskToBuyListResponse.setList(response.getList());

        askBuyFragment.loadSuccessful(userAskToBuyListResponse);
    }


    public static void start(Context context, String number) {
        Intent intent = new Intent(context, AskToBuyMergeListAtivity.class);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The fragment gets "**" as its keyWord argument and is attached to fl_content.
        askBuyFragment = new UserAskBuyFragmentOld();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", "**");
        askBuyFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                askBuyFragment)
                .commitAllowingStateLoss();


    }

    @Override
    public int getLayout() {
        return R.layout.activity_ask_to_buy_merge_list;
    }

    @Override
    public void loadFail(String message) {

        ToastUtil.showMessage(getApplicationContext(), message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one right after init.
        reloadData();
    }

    @Override
    public void reloadData() {
        // The request number comes from the intent extra written by start.
        PostPriceAddPresenter.loadMergeSingleList(this, this, getIntent().getStringExtra("number"));
    }

    @Override
    public void loadSuccessful(UserAskToBuyMergeSingleListResponse response) {
        mTvTreeName.setText(response.getCompany_name());
        int drawable = 0;
        // Badges come from the first list item, so the list must not be empty. Seller auth takes
        // precedence over buyer auth; with neither, drawable stays 0 and no left icon is shown.
        // VIP status adds a right icon.
        if (response.getList().get(0).getAuth_status()) {//卖家
            drawable = R.drawable.ic_auth_red;
        } else if (response.getList().get(0).getUser_auth_status()) {//买家
            drawable = R.drawable.ic_auth_buyer;
        }

        mTvUserStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, response.getList().get(0).isUser_vip_status() ? R.drawable.vip_icon_new : 0, 0);

        tvFirstTitle.setText("用苗地:");
        tvGuiGe.setText(response.getLocation());
        tvDate.setText(response.getTime());
        tvBeforeDate.setText(CommonUtil.getPeriodName(response.getPurchase_day()));
        // The description block is hidden and the share view becomes invisible but keeps its
        // space.
        ll_desc.setVisibility(View.GONE);
        tvShare.setVisibility(View.INVISIBLE);
        // The list goes to the fragment 100 ms later through a Handler, not in the same call.
        new Handler().postDelayed(() -> loadListIntoFragment(response), 100);
    }
}
