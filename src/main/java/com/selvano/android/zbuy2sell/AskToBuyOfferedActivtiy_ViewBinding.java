/*
 * Connects the views of an AskToBuyOfferedActivtiy layout to the activity's fields and attaches
 * click handlers, then undoes both on request. The constructor looks up each id under the given
 * source view, casts it to the field's type and stores it on the target. Ten of these views also
 * get a debounced listener that forwards clicks to the target's onViewClicked, and each of them is
 * kept in a private field so unbind can detach its listener later. unbind must follow the
 * constructor and may run only once, and it leaves every bound field on the target null.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.ImageViewHead;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * A non-null target means the bindings are live; unbind sets it to null, and that null is the
 * marker a second unbind call checks for.
 */
public class AskToBuyOfferedActivtiy_ViewBinding implements Unbinder {
    private AskToBuyOfferedActivtiy target;

    /**
     * Each of these fields keeps one clickable view only so that unbind can call
     * setOnClickListener(null) on it; the target never reads them.
     */
    private View viewClickOnly;
    private View viewUserInfo;
    private View viewNotFit;
    private View viewPostPrice;
    private View viewTaWarehouse;
    private View viewChat;
    private View viewCall;
    private View viewLocation;
    private View viewSamplePic;
    private View viewImprove;

    /**
     * Must run on the UI thread after a layout holding every listed id has been inflated under
     * source. A missing id makes Utils throw IllegalStateException naming the field from its
     * description string, and a view of the wrong class fails the cast the same way, so the target
     * is left partly bound up to the failing line.
     */
    @UiThread
    public AskToBuyOfferedActivtiy_ViewBinding(final AskToBuyOfferedActivtiy target, View source) {
        this.target = target;

        // This local is reused for each clickable view and holds the untyped lookup until it is
        // cast into the target field and saved in the matching private field.
        View view;
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        target.mTvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'mTvTreeName'", TextView.class);
        target.mTvPostTot = Utils.findRequiredViewAsType(source, R.id.tv_postTot, "field 'mTvPostTot'", TextView.class);
        // The field named for attributes is bound to the quantity id, so text set on mTvAttr
        // appears in the tv_quantity view.
        target.mTvAttr = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'mTvAttr'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageViewHead.class);
        target.mTvUserNames = Utils.findRequiredViewAsType(source, R.id.tv_user_names, "field 'mTvUserNames'", TextView.class);
        target.mTvComNames = Utils.findRequiredViewAsType(source, R.id.tv_com_names, "field 'mTvComNames'", TextView.class);
        // Clickable views are looked up in two steps: findRequiredView gets the untyped view, then
        // castView checks its class. The same reference is stored both on the target and in the
        // private field that unbind uses.
        view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'mLlUserInfo' and method 'onViewClicked'");
        target.mLlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'mLlUserInfo'", RelativeLayout.class);
        viewUserInfo = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run its posted re-enable, so a double tap reaches onViewClicked once. The
        // anonymous class captures target, which is why unbind removes these listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so onViewClicked can branch on its id. Every
                // handler here except the sample-picture one shares this single method.
                target.onViewClicked(v);
            }
        });
        target.mEtInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'mEtInventory'", EditText.class);
        target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_104b, "field 'mTvUnit'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        // mTvMessage is named like a text label but is cast to EditText, so the target's field
        // type must accept an EditText for the cast to succeed.
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        // The radio buttons get a click listener, not a checked-change listener, so the handler
        // runs on every tap, including a tap on a button that is already checked.
        view = Utils.findRequiredView(source, R.id.rb_notFit, "field 'mRbNotFit' and method 'onViewClicked'");
        target.mRbNotFit = Utils.castView(view, R.id.rb_notFit, "field 'mRbNotFit'", RadioButton.class);
        viewNotFit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_postPrice, "field 'mRbPostPrice' and method 'onViewClicked'");
        target.mRbPostPrice = Utils.castView(view, R.id.rb_postPrice, "field 'mRbPostPrice'", RadioButton.class);
        viewPostPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_taWareHouse, "field 'mRbTaWarehouse' and method 'onViewClicked'");
        target.mRbTaWarehouse = Utils.castView(view, R.id.rb_taWareHouse, "field 'mRbTaWarehouse'", RadioButton.class);
        viewTaWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat, "field 'mChat' and method 'onViewClicked'");
        target.mChat = Utils.castView(view, R.id.chat, "field 'mChat'", RadioButton.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Although it is named like a TextView, mTvCall is cast to RadioButton. Changing the
        // widget type in the layout would make this cast throw.
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onViewClicked'");
        target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", RadioButton.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
        target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", LinearLayout.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'rlRemark'", LinearLayout.class);
        target.mLlipcture = Utils.findRequiredViewAsType(source, R.id.llipcture, "field 'mLlipcture'", LinearLayout.class);
        target.llDo = Utils.findRequiredViewAsType(source, R.id.ll_do, "field 'llDo'", LinearLayout.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.tvPlantType = Utils.findRequiredViewAsType(source, R.id.tv_plant_type, "field 'tvPlantType'", TextView.class);
        target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
        target.llPlantType = Utils.findRequiredViewAsType(source, R.id.ll_plant_type, "field 'llPlantType'", LinearLayout.class);
        target.llQuality = Utils.findRequiredViewAsType(source, R.id.ll_quality, "field 'llQuality'", LinearLayout.class);
        target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
        target.llNotSuitable = Utils.findRequiredViewAsType(source, R.id.ll_not_suitable, "field 'llNotSuitable'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sample_pic, "field 'mLlSamplePic' and method 'onViewClicked'");
        target.mLlSamplePic = Utils.castView(view, R.id.ll_sample_pic, "field 'mLlSamplePic'", LinearLayout.class);
        viewSamplePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, this one calls the no-argument onViewClicked
                // overload, so the target receives no view here and cannot branch on an id.
                target.onViewClicked();
            }
        });
        target.llAdviserTip = Utils.findRequiredViewAsType(source, R.id.ll_adviser_tip, "field 'llAdviserTip'", LinearLayout.class);
        target.tvAveragePriceAskToBuy = Utils.findRequiredViewAsType(source, R.id.tv_average_price_ask_to_buy_10ab, "field 'tvAveragePriceAskToBuy'", TextView.class);
        target.tvSourceAreaAskToBuy = Utils.findRequiredViewAsType(source, R.id.tv_source_area_ask_to_buy_140e, "field 'tvSourceAreaAskToBuy'", TextView.class);
        target.tvUseSeedlingLand = Utils.findRequiredViewAsType(source, R.id.tv_use_seedling_land, "field 'tvUseSeedlingLand'", TextView.class);
        target.ivNotSuitable = Utils.findRequiredViewAsType(source, R.id.iv_not_suitable, "field 'ivNotSuitable'", ImageView.class);
        target.ivPurchaseFinish = Utils.findRequiredViewAsType(source, R.id.iv_purchase_finish, "field 'ivPurchaseFinish'", ImageView.class);
        target.isWatch = Utils.findRequiredViewAsType(source, R.id.isWatch, "field 'isWatch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_improve, "field 'tvImprove' and method 'onViewClicked'");
        target.tvImprove = Utils.castView(view, R.id.tv_improve, "field 'tvImprove'", TextView.class);
        viewImprove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only a listener is attached here. No target field receives this view, and it is looked
        // up by a literal numeric id instead of an R.id constant.
        view = Utils.findRequiredView(source, 2131299329, "method 'onViewClicked'");
        viewClickOnly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target to a local and clears this.target before doing anything else, so a repeat call
     * throws IllegalStateException instead of running the cleanup twice.
     */
    @Override
    public void unbind() {
        AskToBuyOfferedActivtiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields drops its references into the view tree, so any target
        // code that touches them after unbind sees null.
        target.mTopTitleView = null;
        target.mTvTreeName = null;
        target.mTvPostTot = null;
        target.mTvAttr = null;
        target.tvQty = null;
        target.tvGuige = null;
        target.tvDesc = null;
        target.mIvUserHead = null;
        target.mTvUserNames = null;
        target.mTvComNames = null;
        target.mLlUserInfo = null;
        target.mEtInventory = null;
        target.mTvUnit = null;
        target.mTvLocation = null;
        target.mTvMessage = null;
        target.gridView = null;
        target.mRbNotFit = null;
        target.mRbPostPrice = null;
        target.mRbTaWarehouse = null;
        target.mChat = null;
        target.mTvCall = null;
        target.scrollView = null;
        target.rlLocation = null;
        target.rlRemark = null;
        target.mLlipcture = null;
        target.llDo = null;
        target.llDetails = null;
        target.tvPlantType = null;
        target.tvQuality = null;
        target.llPlantType = null;
        target.llQuality = null;
        target.llDesc = null;
        target.llNotSuitable = null;
        target.mLlSamplePic = null;
        target.llAdviserTip = null;
        target.tvAveragePriceAskToBuy = null;
        target.tvSourceAreaAskToBuy = null;
        target.tvUseSeedlingLand = null;
        target.ivNotSuitable = null;
        target.ivPurchaseFinish = null;
        target.isWatch = null;
        target.tvImprove = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // the target, so leaving them attached would keep the target reachable from the views.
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
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewSamplePic.setOnClickListener(null);
        viewSamplePic = null;
        viewImprove.setOnClickListener(null);
        viewImprove = null;
        // The id-only view is cleared as well, even though it had no target field to null above.
        viewClickOnly.setOnClickListener(null);
        viewClickOnly = null;
    }
}
