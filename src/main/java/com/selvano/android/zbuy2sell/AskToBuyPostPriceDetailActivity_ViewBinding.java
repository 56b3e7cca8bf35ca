/*
 * Connects AskToBuyPostPriceDetailActivity to its layout. The constructor finds each bound view in
 * source and assigns it to the activity's field. Clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this, clearing
 * every field and listener so the views stop referring back to the activity. It may run only once.
 */
package com.selvano.android.zbuy2sell;

import com.selvano.android.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Keeps the activity and each clickable view, so unbind can detach exactly the listeners the
 * constructor set.
 */
public class AskToBuyPostPriceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AskToBuyPostPriceDetailActivity target;
    private View rbNotFitView;
    private View rbPostPriceView;
    private View rbTaWarehouseView;
    private View chatView;
    private View callView;
    private View messageView;
    private View miaoPuView;

    /**
     * Each findRequired call throws IllegalStateException naming the field or method when the id
     * is missing from source. A layout that drops a bound view therefore fails here at bind time,
     * instead of later with a null field.
     */
    @UiThread
    public AskToBuyPostPriceDetailActivity_ViewBinding(AskToBuyPostPriceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_1149, "field 'mTvCompanyName'", TextView.class);
        target.mTvUserNames = Utils.findRequiredViewAsType(source, R.id.tv_user_names, "field 'mTvUserNames'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_1280, "field 'mTvLocation'", TextView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvMessage'", TextView.class);
        target.mLlPicture = Utils.findRequiredViewAsType(source, R.id.llipcture, "field 'mLlPicture'", LinearLayout.class);
        // Clickable views are found untyped first, so the same View can be cast into the
        // activity's field and also kept here for its listener. The description names both field
        // and method for the error message.
        view = Utils.findRequiredView(source, R.id.rb_notFit, "field 'mRbNotFit' and method 'onViewClicked'");
        target.mRbNotFit = Utils.castView(view, R.id.rb_notFit, "field 'mRbNotFit'", RadioButton.class);
        this.rbNotFitView = view;
        // The debouncing listener ignores clicks that follow too quickly on any bound view, so a
        // double tap does not run onViewClicked twice and open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_postPrice, "field 'mRbPostPrice' and method 'onViewClicked'");
        target.mRbPostPrice = Utils.castView(view, R.id.rb_postPrice, "field 'mRbPostPrice'", RadioButton.class);
        this.rbPostPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_taWareHouse, "field 'mRbTaWarehouse' and method 'onViewClicked'");
        target.mRbTaWarehouse = Utils.castView(view, R.id.rb_taWareHouse, "field 'mRbTaWarehouse'", RadioButton.class);
        this.rbTaWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat, "field 'mChat' and method 'onViewClicked'");
        target.mChat = Utils.castView(view, R.id.chat, "field 'mChat'", RadioButton.class);
        this.chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onViewClicked'");
        target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", RadioButton.class);
        this.callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVipYears = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_post_price_detail, "field 'tvVipYears'", TextView.class);
        target.tvPersonAuth = Utils.findRequiredViewAsType(source, R.id.tv_person_auth, "field 'tvPersonAuth'", TextView.class);
        target.tvCompanyYears = Utils.findRequiredViewAsType(source, R.id.tv_company_years, "field 'tvCompanyYears'", TextView.class);
        target.tvCompanyAuth = Utils.findRequiredViewAsType(source, R.id.tv_company_auth, "field 'tvCompanyAuth'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_1383, "field 'tvPrice'", TextView.class);
        target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
        target.tvNoUserAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_user_auth, "field 'tvNoUserAuth'", TextView.class);
        target.llPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'llPriceInfo'", LinearLayout.class);
        target.llDo = Utils.findRequiredViewAsType(source, R.id.ll_do, "field 'llDo'", LinearLayout.class);
        // These two views have no field in the activity, only a click binding, so this class holds
        // them just so unbind can remove their listeners.
        view = Utils.findRequiredView(source, 2131299442, "method 'onViewClicked'");
        this.messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299340, "method 'onViewClicked'");
        this.miaoPuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException when called a second time. Otherwise it nulls every field it
     * assigned and removes every listener it set.
     */
    @Override
    public void unbind() {
        AskToBuyPostPriceDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a repeated call hits the check above even if a later
        // line throws.
        this.target = null;
        target.mTopTitleView = null;
        target.mIvUserHead = null;
        target.mTvCompanyName = null;
        target.mTvUserNames = null;
        target.mTvLocation = null;
        target.mTvMessage = null;
        target.mLlPicture = null;
        target.mRbNotFit = null;
        target.mRbPostPrice = null;
        target.mRbTaWarehouse = null;
        target.mChat = null;
        target.mTvCall = null;
        target.tvVipYears = null;
        target.tvPersonAuth = null;
        target.tvCompanyYears = null;
        target.tvCompanyAuth = null;
        target.tvPrice = null;
        target.tvPriceType = null;
        target.tvNoUserAuth = null;
        target.llPriceInfo = null;
        target.llDo = null;

        // Listeners are removed from the views themselves because each one captures the activity.
        // A view tree kept past this point would otherwise keep the activity reachable.
        this.rbNotFitView.setOnClickListener(null);
        this.rbNotFitView = null;
        this.rbPostPriceView.setOnClickListener(null);
        this.rbPostPriceView = null;
        this.rbTaWarehouseView.setOnClickListener(null);
        this.rbTaWarehouseView = null;
        this.chatView.setOnClickListener(null);
        this.chatView = null;
        this.callView.setOnClickListener(null);
        this.callView = null;
        this.messageView.setOnClickListener(null);
        this.messageView = null;
        this.miaoPuView.setOnClickListener(null);
        this.miaoPuView = null;
    }
}
