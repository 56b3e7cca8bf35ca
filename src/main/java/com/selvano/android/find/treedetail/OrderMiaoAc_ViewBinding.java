/*
 * Binds the views of an `OrderMiaoAc` screen to that object's fields and routes taps on five views
 * to its handlers, using ButterKnife's lookup and debouncing helpers. The constructor looks up
 * every view under `source` by resource id, checks its type, stores it on `target`, and attaches
 * click listeners that call `target.onClick(v)` or `target.onViewClicked()`. Views that carry
 * listeners are also kept in this binding's own fields so `unbind()` can detach them later.
 * `unbind()` must be called at most once, after which `target`'s view fields are null again.
 */
package com.selvano.android.find.treedetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderMiaoAc_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until `unbind()`, where it is set to null; that null is what marks
     * the binding as already cleared.
     */
    private OrderMiaoAc target;

    /**
     * Each view with a click listener is kept here, apart from `target`'s fields, so `unbind()`
     * can still reach it after those fields are nulled.
     */
    private View tvDateView;
    private View rlLocationView;
    private View rbPostPriceView;
    private View firstClickView;
    private View secondClickView;

    /**
     * Looks up views in a fixed order and fails on the first one missing or of the wrong type, so
     * a layout without any of these ids cannot be bound at all.
     */
    @UiThread
    public OrderMiaoAc_ViewBinding(OrderMiaoAc target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener, so the same lookup
        // result can be cast, stored and wired.
        View view;
        // `findRequiredViewAsType` throws `IllegalStateException` when the id is absent, and the
        // quoted description names the field in that message.
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", SelvaNoTopTitleView.class);
        target.ivTree = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'ivTree'", ImageView.class);
        target.ivPreSell = Utils.findRequiredViewAsType(source, R.id.iv_pre_sell, "field 'ivPreSell'", ImageView.class);
        target.newTipImage = Utils.findRequiredViewAsType(source, R.id.new_tip_image, "field 'newTipImage'", ImageView.class);
        target.ivRealMiaoy = Utils.findRequiredViewAsType(source, R.id.iv_real_miaoy, "field 'ivRealMiaoy'", ImageView.class);
        target.tvTreeName = Utils.findRequiredViewAsType(source, R.id.tv_tree_name, "field 'tvTreeName'", TextView.class);
        target.tvTreeType2 = Utils.findRequiredViewAsType(source, R.id.tv_tree_type2, "field 'tvTreeType2'", TextView.class);
        target.tvTreeLocation = Utils.findRequiredViewAsType(source, R.id.tv_tree_location, "field 'tvTreeLocation'", TextView.class);
        target.tvAppearenceDesc = Utils.findRequiredViewAsType(source, R.id.tv_appearence_desc, "field 'tvAppearenceDesc'", TextView.class);
        target.tvStorageCount = Utils.findRequiredViewAsType(source, R.id.tv_storage_count, "field 'tvStorageCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.isWatch = Utils.findRequiredViewAsType(source, R.id.tv_iswatch, "field 'isWatch'", TextView.class);
        target.tvAdv = Utils.findRequiredViewAsType(source, R.id.tv_adv, "field 'tvAdv'", TextView.class);
        target.normalContainerView = Utils.findRequiredViewAsType(source, R.id.rl_buyer_published_container, "field 'normalContainerView'", RelativeLayout.class);
        target.ivComBg = Utils.findRequiredViewAsType(source, R.id.iv_com_bg, "field 'ivComBg'", CircleImageView.class);
        target.tvItemCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tvItemCompanyName'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        // `tvDate` is looked up once as a plain `View`, then cast, so the same instance is both
        // the field and the click source.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        // `DebouncingOnClickListener` drops a tap that arrives while an earlier one is still
        // pending, so a quick double tap reaches `target.onClick` once; the listener captures
        // `target`, which keeps it reachable while the listener is attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBuyDate = Utils.findRequiredViewAsType(source, R.id.ll_buy_date, "field 'llBuyDate'", LinearLayout.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.etInventory = Utils.findRequiredViewAsType(source, R.id.et_inventory, "field 'etInventory'", EditText.class);
        // Stored as a plain `View` with no cast, so any widget type with this id is accepted.
        target.fengexian = Utils.findRequiredView(source, R.id.fengexian, "field 'fengexian'");
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.llInventory = Utils.findRequiredViewAsType(source, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
        target.required2 = Utils.findRequiredViewAsType(source, R.id.required_2, "field 'required2'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvMoreSpec = Utils.findRequiredViewAsType(source, R.id.tv_more_spec, "field 'tvMoreSpec'", EditText.class);
        target.rlSpecListHeader = Utils.findRequiredViewAsType(source, R.id.rl_spec_list_header, "field 'rlSpecListHeader'", RelativeLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", EditText.class);
        target.tvMessageLen = Utils.findRequiredViewAsType(source, R.id.tv_message_len, "field 'tvMessageLen'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", FrameLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // The click description names `onViewClicked`, and the view is cast to `LinearLayout`; a
        // layout that declares this id as a different widget type fails here.
        view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
        target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", LinearLayout.class);
        rlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers this one receives no view, so it cannot tell which
                // view was tapped.
                target.onViewClicked();
            }
        });
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // Like `fengexian`, kept as an untyped `View`, so only its presence is checked.
        target.verrorTips = Utils.findRequiredView(source, R.id.verror_tips, "field 'verrorTips'");
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_postPrice, "field 'rbPostPrice' and method 'onClick'");
        target.rbPostPrice = Utils.castView(view, R.id.rb_postPrice, "field 'rbPostPrice'", Button.class);
        rbPostPriceView = view;
        // `rbPostPrice` shares `target.onClick` with `tvDate` and the two views below, so that
        // handler can tell them apart only through `v`, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view and the next are found only to attach click listeners; `target` gets no field
        // for them, so their references exist only in this binding.
        view = Utils.findRequiredView(source, R.id.id_7f09062d, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_7f090648, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: it clears `target`'s view fields, then detaches every listener so
     * the views stop referring to `target`.
     */
    @Override
    public void unbind() {
        OrderMiaoAc target = this.target;
        // A second call finds `target` already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling first marks the binding cleared before any field is touched, so a later call
        // hits the check above.
        this.target = null;

        // The fields are cleared in the same order they were bound; `tvDate`, `rlLocation` and
        // `rbPostPrice` are nulled here, and their listeners are removed below through the kept
        // references.
        target.topTitleView = null;
        target.ivTree = null;
        target.ivPreSell = null;
        target.newTipImage = null;
        target.ivRealMiaoy = null;
        target.tvTreeName = null;
        target.tvTreeType2 = null;
        target.tvTreeLocation = null;
        target.tvAppearenceDesc = null;
        target.tvStorageCount = null;
        target.tvPrice = null;
        target.tvCompanyName = null;
        target.isWatch = null;
        target.tvAdv = null;
        target.normalContainerView = null;
        target.ivComBg = null;
        target.tvItemCompanyName = null;
        target.llUserInfo = null;
        target.tv4 = null;
        target.tvDate = null;
        target.llBuyDate = null;
        target.tv3 = null;
        target.etInventory = null;
        target.fengexian = null;
        target.tvUnit = null;
        target.llInventory = null;
        target.required2 = null;
        target.tvSpec = null;
        target.tvMoreSpec = null;
        target.rlSpecListHeader = null;
        target.tvMessage = null;
        target.tvMessageLen = null;
        target.llRemark = null;
        target.tvLocation = null;
        target.rlLocation = null;
        target.scrollview = null;
        target.root = null;
        target.verrorTips = null;
        target.errorText = null;
        target.rbPostPrice = null;

        // Listeners are removed through this binding's own view fields because `target`'s matching
        // fields are already null, and the last two views never had a `target` field.
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
        rbPostPriceView.setOnClickListener(null);
        rbPostPriceView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
