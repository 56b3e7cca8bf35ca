/*
 * Binds the views of an AskToBuyPostPriceAddActivtiy layout to the activity's fields and routes
 * eight clickable views to its onViewClicked(View) through debounced listeners. The constructor
 * resolves every id under source in order, storing typed views on the target and keeping each
 * clickable view in a private field. unbind then nulls the target's fields, detaches each stored
 * listener and throws if it is called a second time.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selvano.android.R;

import com.github.mmin18.widget.RealtimeBlurView;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Uses the same lifecycle as the offered-screen binding: a non-null target means bound, and null
 * means unbind has already run.
 */
public class AskToBuyPostPriceAddActivtiy_ViewBinding implements Unbinder {
    private AskToBuyPostPriceAddActivtiy target;

    /**
     * These fields are kept only for unbind, which calls setOnClickListener(null) on each one.
     * viewClickOnly is the only one with no matching target field.
     */
    private View viewClickOnly;
    private View viewUserInfo;
    private View viewNotFit;
    private View viewPostPrice;
    private View viewTaWarehouse;
    private View viewChat;
    private View viewCall;
    private View viewPostAdviser;

    /**
     * Must run on the UI thread once the layout is inflated under source. Most ids here carry
     * suffixes, so the layout must declare exactly these names. Any missing id or wrong widget
     * class throws IllegalStateException partway through, leaving the target partly bound.
     */
    @UiThread
    public AskToBuyPostPriceAddActivtiy_ViewBinding(final AskToBuyPostPriceAddActivtiy target, View source) {
        this.target = target;

        View view;
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        target.mTvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'mTvTreeName'", TextView.class);
        // As in the offered-screen binding, mTvAttr is bound to the quantity id rather than to an
        // attribute view.
        target.mTvAttr = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvAttr'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
        // rvSpec is only looked up here. A RecyclerView lays out nothing until it has a layout
        // manager and an adapter, and neither is set in this binding.
        target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark_101220, "field 'llRemark'", LinearLayout.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        // Here the user-info row is cast to LinearLayout, while the offered-screen binding casts
        // its user-info row to RelativeLayout. Each target field must accept the class used in its
        // own binding.
        view = Utils.findRequiredView(source, R.id.ll_user_info_101220, "field 'mLlUserInfo' and method 'onViewClicked'");
        target.mLlUserInfo = Utils.castView(view, R.id.ll_user_info_101220, "field 'mLlUserInfo'", LinearLayout.class);
        viewUserInfo = view;
        // Clicks are debounced across all debounced views, so a rapid second tap on any of these
        // controls is dropped until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is named mRbNotFit but the id names a reject action. Look up this button by
        // its id when tracing it in the layout.
        view = Utils.findRequiredView(source, R.id.rb_reject_buy_and_sell_101220, "field 'mRbNotFit' and method 'onViewClicked'");
        target.mRbNotFit = Utils.castView(view, R.id.rb_reject_buy_and_sell_101220, "field 'mRbNotFit'", RadioButton.class);
        viewNotFit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_post_price_ask_buy_item_101220, "field 'mRbPostPrice' and method 'onViewClicked'");
        target.mRbPostPrice = Utils.castView(view, R.id.rb_post_price_ask_buy_item_101220, "field 'mRbPostPrice'", RadioButton.class);
        viewPostPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_ta_warehouse_101220, "field 'mRbTaWarehouse' and method 'onViewClicked'");
        target.mRbTaWarehouse = Utils.castView(view, R.id.rb_ta_warehouse_101220, "field 'mRbTaWarehouse'", RadioButton.class);
        viewTaWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_chat_101220, "field 'mChat' and method 'onViewClicked'");
        target.mChat = Utils.castView(view, R.id.rb_chat_101220, "field 'mChat'", RadioButton.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_call_101220, "field 'mTvCall' and method 'onViewClicked'");
        target.mTvCall = Utils.castView(view, R.id.rb_call_101220, "field 'mTvCall'", RadioButton.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDo = Utils.findRequiredViewAsType(source, R.id.ll_do, "field 'llDo'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        // Bound with findRequiredView and no class argument, so any View type is accepted and no
        // cast check runs. The same holds for mLlPicSample below.
        target.llNotSuitable = Utils.findRequiredView(source, R.id.ll_not_suitable, "field 'llNotSuitable'");
        target.mIvComBg = Utils.findRequiredViewAsType(source, R.id.iv_com_bg_05b5, "field 'mIvComBg'", ImageView.class);
        target.ivFrame = Utils.findRequiredViewAsType(source, R.id.vip_frame_post_price, "field 'ivFrame'", ImageView.class);
        target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.user_auth_status_post_price, "field 'ivVipStatus'", ImageView.class);
        target.mTvItemCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_item_name_and_location, "field 'mTvItemCompanyName'", TextView.class);
        // mIv01, mIv02 and mIv03 are cast to TextView despite their image-like names. Replacing
        // them with ImageViews in the layout would make these casts throw.
        target.mIv01 = Utils.findRequiredViewAsType(source, R.id.tv_1_101220, "field 'mIv01'", TextView.class);
        target.mIv02 = Utils.findRequiredViewAsType(source, R.id.tv_2_101220, "field 'mIv02'", TextView.class);
        target.mIvUserNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_user_no_auth_person, "field 'mIvUserNoAuth'", TextView.class);
        target.mIv03 = Utils.findRequiredViewAsType(source, R.id.tv_3_101220, "field 'mIv03'", TextView.class);
        target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic_101220, "field 'llPic'", LinearLayout.class);
        target.mLlPicSample = Utils.findRequiredView(source, R.id.view_pic_sample_101220, "field 'mLlPicSample'");
        target.mTvComLocation = Utils.findRequiredViewAsType(source, R.id.tv_com_location_101220, "field 'mTvComLocation'", TextView.class);
        // The post-adviser button is the one clickable ImageView here. Its clicks reach the same
        // onViewClicked, which must tell it apart by id.
        view = Utils.findRequiredView(source, R.id.iv_btn_post_adviser, "field 'ivBtnPostAdviser' and method 'onViewClicked'");
        target.ivBtnPostAdviser = Utils.castView(view, R.id.iv_btn_post_adviser, "field 'ivBtnPostAdviser'", ImageView.class);
        viewPostAdviser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAdviserTip = Utils.findRequiredViewAsType(source, R.id.ll_btn_101220, "field 'llAdviserTip'", LinearLayout.class);
        target.tvAveragePriceAskToBuy = Utils.findRequiredViewAsType(source, R.id.tv_average_price_ask_to_buy, "field 'tvAveragePriceAskToBuy'", TextView.class);
        target.tvSourceAreaAskToBuy = Utils.findRequiredViewAsType(source, R.id.tv_source_area_ask_to_buy, "field 'tvSourceAreaAskToBuy'", TextView.class);
        // The blur view comes from the RealtimeBlurView library. It is only looked up here, and
        // its settings are applied elsewhere or in the layout.
        target.blurringView = Utils.findRequiredViewAsType(source, R.id.blurring_view_ask_to_buy, "field 'blurringView'", RealtimeBlurView.class);
        target.tvNotSeeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_not_see_company_name_101220, "field 'tvNotSeeCompanyName'", TextView.class);
        target.tvRecentPurchase = Utils.findRequiredViewAsType(source, R.id.tv_RecentPurchase_101220, "field 'tvRecentPurchase'", TextView.class);
        target.tvHopeLocation = Utils.findRequiredViewAsType(source, R.id.tv_hope_location_101220, "field 'tvHopeLocation'", TextView.class);
        target.llAskToBuying = Utils.findRequiredViewAsType(source, R.id.ll_post_adviser_101220, "field 'llAskToBuying'", LinearLayout.class);
        target.tvCountAskToBuying = Utils.findRequiredViewAsType(source, R.id.tv_count_ask_to_buying, "field 'tvCountAskToBuying'", TextView.class);
        target.rvAskToBuying = Utils.findRequiredViewAsType(source, R.id.rv_ask_to_buying, "field 'rvAskToBuying'", RecyclerView.class);
        // This location row gets a listener but no target field, so onViewClicked must recognise
        // it by its id alone.
        view = Utils.findRequiredView(source, R.id.ll_com_location_101220, "method 'onViewClicked'");
        viewClickOnly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target to a local and clears the field first. A second call then finds null and
     * throws IllegalStateException instead of calling setOnClickListener on views that were
     * already nulled.
     */
    @Override
    public void unbind() {
        AskToBuyPostPriceAddActivtiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor, including the untyped llNotSuitable and
        // mLlPicSample, so the target holds no views after unbind.
        target.mTopTitleView = null;
        target.mTvTreeName = null;
        target.mTvAttr = null;
        target.tvQty = null;
        target.rvSpec = null;
        target.llRemark = null;
        target.mTvDesc = null;
        target.mLlUserInfo = null;
        target.mRbNotFit = null;
        target.mRbPostPrice = null;
        target.mRbTaWarehouse = null;
        target.mChat = null;
        target.mTvCall = null;
        target.llDo = null;
        target.llDetails = null;
        target.llNotSuitable = null;
        target.mIvComBg = null;
        target.ivFrame = null;
        target.ivVipStatus = null;
        target.mTvItemCompanyName = null;
        target.mIv01 = null;
        target.mIv02 = null;
        target.mIvUserNoAuth = null;
        target.mIv03 = null;
        target.llPic = null;
        target.mLlPicSample = null;
        target.mTvComLocation = null;
        target.ivBtnPostAdviser = null;
        target.llAdviserTip = null;
        target.tvAveragePriceAskToBuy = null;
        target.tvSourceAreaAskToBuy = null;
        target.blurringView = null;
        target.tvNotSeeCompanyName = null;
        target.tvRecentPurchase = null;
        target.tvHopeLocation = null;
        target.llAskToBuying = null;
        target.tvCountAskToBuying = null;
        target.rvAskToBuying = null;

        // Each stored view has its listener removed before the reference is dropped, because every
        // listener captures the target and would otherwise keep it reachable from the views.
        viewUserInfo.setOnClickListener(null);
        viewUserInfo = null;
        viewNotFit.setOnClickListener(null);
        viewNotFit = null;
        viewPostPrice.setOnClickListener(null);
        viewPostPrice = null;
        viewTaWarehouse.setOnClickListener(null);
        viewTaWarehouse = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewPostAdviser.setOnClickListener(null);
        viewPostAdviser = null;
        // The listener-only location row is cleared last. It has no target field, so this is its
        // only cleanup.
        viewClickOnly.setOnClickListener(null);
        viewClickOnly = null;
    }
}
