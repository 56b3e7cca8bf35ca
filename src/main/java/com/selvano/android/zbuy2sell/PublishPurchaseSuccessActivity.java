/*
 * Shows the screen that follows a successful purchase-request publish: a header of action buttons
 * sits above a two-column grid of recommended offers, and the title bar can open a share menu. The
 * `treeName` and `purchase` extras set by `start` drive everything. They choose whether sharing,
 * the invite button and the recommendation request appear, and they supply the share texts and the
 * purchase number. `init` must build the header before the grid, because the grid adapter takes
 * the header view. After the first successful invite request, its quotation list is cached in
 * `quotation` and reused on later taps.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.baselib.umeng.share.ShareContorller;
import com.android.baselib.umeng.share.core.ShareParams;
import com.android.baselib.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.find.bean.NewestTreeListRequest;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.bean.TreeNewestListResponse;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.StUtils;
import com.selvano.android.util.SystemUtil;
import com.selvano.android.util.TrackUtil;
import com.selvano.android.view.shareview.ShareInterface;
import com.selvano.android.view.shareview.ShareView;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.zbuy2sell.adapter.PublicPurchaseRecomAdapter;
import com.selvano.android.zbuy2sell.bean.InvitationCompanyListRequest;
import com.selvano.android.zbuy2sell.bean.InvitationForQuotationResponse;
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration;
import com.selvano.miaolib.http.IwjwHttp;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.HashMap;

import share.ShareHelper;

public class PublishPurchaseSuccessActivity extends BaseBindActivity implements ShareInterface {

    /**
     * Title bar bound by ButterKnife; its right-hand text becomes a share action only when a tree
     * name was passed in.
     */
    @BindView(R.id.tv_collect_0e98)
    SelvaNoTopTitleView titleView;
    @BindView(R.id.recycler_view_0cc8)
    RecyclerView recyclerView;

    /**
     * Search keyword for the recommendation request. When it is empty, the share action, the
     * invite button, the hint and the recommendations are all left out.
     */
    private String treeName;
    private PublicPurchaseRecomAdapter recomAdapter;
    /**
     * Published purchase returned to the caller. `init` and `initHeaderViews` read it without a
     * null check, so `start` must be given a non-null value.
     */
    private AddUserVersionResp purchase;
    /**
     * Inflated header holding the buttons below; it becomes the first row of `recomAdapter`.
     */
    private View headerView;
    private TextView manageButton;
    private TextView publishButton;
    private TextView authButton;
    private TextView hintView;
    private TextView inviteButton;
    /**
     * Invitation list from the first successful invite request, kept so later invite taps open the
     * next screen without another request.
     */
    private InvitationForQuotationResponse quotation;

    @Override
    public void init(Bundle savedInstanceState) {
        treeName = getIntent().getStringExtra("treeName");
        purchase = (AddUserVersionResp) getIntent().getSerializableExtra("purchase");
        // Sharing needs a tree name; without one the title bar gets no right-hand action.
        if (!TextUtils.isEmpty(treeName)) {
            titleView.setRightTextColor(R.color.lightgreen);
            titleView.setRightText("分享", this::onShareClick);
        }
        titleView.setRightTextColor(R.color.lightgreen);
        // The header must exist before `initRecyclerView` runs, since that method adds
        // `headerView` to the adapter; reversing the two calls would add a null header.
        initHeaderViews();
        initRecyclerView();
        // Uses the same condition under which `initHeaderViews` keeps the invite button visible,
        // so recommendations load only when inviting is offered; otherwise the grid shows just the
        // header.
        if (!TextUtils.isEmpty(treeName) && purchase.isShow_invite_button()) {
            loadRecommendList();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_publish_purchase_success;
    }

    private void initRecyclerView() {
        recomAdapter = new PublicPurchaseRecomAdapter();
        // The column count of 2 in the decoration matches the `GridLayoutManager` span count on
        // the next line, with 16dp spacing converted to pixels.
        recyclerView.addItemDecoration(new GridItemDecoration(2, ScreenUtil.dip2px(16.0f), true, 0, true));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(recomAdapter);
        recomAdapter.addHeaderView(headerView);
        recomAdapter.setOnItemClickListener(this::onRecommendItemClick);
    }

    private void onShareClick(View view) {
        ShareView.show(this, this);
        CommonUtil.trackEvent("fbqgcg.fx", "click");
    }

    /**
     * Opens the detail page for the SKU number of the tapped offer, taken from the adapter's data
     * at `position`.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        TreeDetailNewActivity.launchSeedling(this, false, false, recomAdapter.getData().get(position).getSku_number(), false, CommonUtil.preEventPath, "fbqgcg", "", "发布求购成功");
    }

    /**
     * Entry point. The extra keys here are the ones `init` reads back, and `purchase` travels as a
     * Serializable extra.
     */
    public static void start(Context context, String treeName, AddUserVersionResp purchase) {
        Intent intent = new Intent(context, PublishPurchaseSuccessActivity.class);
        intent.putExtra("treeName", treeName);
        intent.putExtra("purchase", purchase);
        context.startActivity(intent);
    }

    /**
     * Shared click handler for the four header buttons, each of which also sends its own tracking
     * event.
     */
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_invite:
                // Inviting needs the purchase number, so the request is skipped when there is no
                // purchase; the click is still tracked.
                if (purchase != null) {
                    postPrice();
                }
                CommonUtil.trackEvent("fbqgcg.yqbj", "click");
                break;
            case R.id.btn_manage:
                CommonUtil.trackEvent("fbqgcg.glqg", "click");
                MyAskToBuyManageActivity.start(this);
                // Closes this screen so that going back from the management list does not return
                // here.
                finish();
                break;
            case R.id.btn_publish:
                CommonUtil.trackEvent("fbqgcg.jxfb", "click");
                // A new publish form opens only when `redirectIfLoggedIn` returns true; this
                // screen finishes in both cases.
                if (CommonHelper.instance.redirectIfLoggedIn(this)) {
                    McTrackUtil.trackEvent(McTrackUtil.fabuQiuGouFromQiuGouDating, new HashMap<>());
                    TrackUtil.onEvent(this, "mc_purchase_add", "mc_purchase_add");
                    PublishAskToBuyActivity.start(this, false);
                }
                finish();
                break;
            case R.id.btn_auth:
                // Unlike the manage and publish buttons, authentication leaves this screen open
                // underneath.
                PersonalAuthActivity.start(this, "");
                break;
        }
    }

    /**
     * Builds fresh share parameters from the purchase on every call, so each share target sees the
     * same title, link, image and text.
     */
    private ShareParams buildShareParams() {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle(purchase.getShare_url_title());
        shareParams.setShareUrl(purchase.getShare_url());
        shareParams.setImageUrl(purchase.getShare_url_logo());
        shareParams.setContent(purchase.getShare_url_content());
        return shareParams;
    }

    @Override
    public void shareToWechat() {
        ShareContorller.shareToWechat(this, buildShareParams());
    }

    @Override
    public void shareToMoments() {
        ShareContorller.shareToMoments(this, buildShareParams());
    }

    @Override
    public void copyLink() {
        // The confirmation toast appears only when the clipboard copy reports success.
        if (StUtils.copyToClipboard(this, purchase.getShare_url())) {
            ToastUtil.show(this, "成功复制到剪贴板");
        }
    }

    @Override
    public void shareToAddressBook() {
        // This share target opens its own dialog and does not use the purchase's share parameters.
        ShareHelper.showShareDialog(this);
    }

    private void initHeaderViews() {
        // Inflated with no parent because the adapter attaches it as a header row, not this
        // activity's layout.
        headerView = getLayoutInflater().inflate(R.layout.header_view_purchase_publish_success, null);
        inviteButton = headerView.findViewById(R.id.btn_invite);
        manageButton = headerView.findViewById(R.id.btn_manage);
        publishButton = headerView.findViewById(R.id.btn_publish);
        authButton = headerView.findViewById(R.id.btn_auth);
        hintView = headerView.findViewById(R.id.hint);
        // Invite button and hint are hidden together under the exact inverse of the condition
        // `init` uses to load recommendations.
        if (TextUtils.isEmpty(treeName) || !purchase.isShow_invite_button()) {
            inviteButton.setVisibility(View.GONE);
            hintView.setVisibility(View.GONE);
        }
        // The auth button is made visible only when the flag equals 1; any other value keeps
        // whatever visibility the header layout declares.
        if (purchase.getShow_member_auth_button() == 1) {
            authButton.setVisibility(View.VISIBLE);
        }
        inviteButton.setOnClickListener(this::onViewClick);
        manageButton.setOnClickListener(this::onViewClick);
        publishButton.setOnClickListener(this::onViewClick);
        authButton.setOnClickListener(this::onViewClick);
    }

    private void postPrice() {
        // Reuse the cached quotation list if it was already loaded
        if (quotation != null) {
            InvitationPostPriceActivity.startWithInvitations(this, quotation, purchase.getPurchase_number());
        } else {
            // First invite tap: requests the invitation list for this purchase number. Only the
            // success path is handled, so a failed request opens nothing and leaves `quotation`
            // null for the next tap to retry.
            InvitationCompanyListRequest request = new InvitationCompanyListRequest();
            request.setPurchase_number(purchase.getPurchase_number());
            ServiceSender.sendWithContext(this, request, new IwjwRespListener<InvitationForQuotationResponse>() {
                @Override
                public void onJsonSuccess(InvitationForQuotationResponse response) {
                    // Cache before navigating so the branch above is taken on every later tap.
                    quotation = response;
                    InvitationPostPriceActivity.startWithInvitations(PublishPurchaseSuccessActivity.this, response, purchase.getPurchase_number());
                }
            });
        }
    }

    private void loadRecommendList() {
        // Asks for the first page of up to 10 offers matching the tree name, along with the app's
        // platform, version name and build number.
        NewestTreeListRequest request = new NewestTreeListRequest();
        request.setKeyword(treeName);
        request.setPage(1);
        request.setPage_size(10);
        request.setSearch_tong_ming_he_bing("N");
        request.setPlatform("android");
        request.setVersion(SystemUtil.getVersionName());
        request.setBuild(IwjwHttp.getBuildNumber());
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<TreeNewestListResponse>() {
            @Override
            public void onJsonSuccess(TreeNewestListResponse response) {
                // Replaces the grid's data with the returned offers.
                recomAdapter.setNewData(response.getOffers());
            }
        });
    }
}
