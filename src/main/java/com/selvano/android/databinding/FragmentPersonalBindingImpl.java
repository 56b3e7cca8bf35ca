/*
 * Binds the personal page layout by finding 54 view slots and handing them to the base class. It
 * declares no observable fields, and executeBindings writes nothing to any view. The constructor
 * and invalidateAll set a dirty bit and request a rebind, and the rebind pass only clears
 * mDirtyFlags, so hasPendingBindings turns false after it. setVariable accepts only the customer
 * service bean, which is stored without marking anything dirty.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    /**
     * No included sub-layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids mapped to slots 1 to 53. Slot 0 is not listed and is filled by mapBindings from a
     * tagged view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.scroll_view_0d00, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.member_layout, 4);
        sViewsWithIds.put(R.id.wait_review_image, 5);
        sViewsWithIds.put(R.id.iv_head_icon, 6);
        sViewsWithIds.put(R.id.logo_image, 7);
        sViewsWithIds.put(R.id.follow_text, 8);
        sViewsWithIds.put(R.id.service_layout, 9);
        sViewsWithIds.put(R.id.wait_ship_image, 10);
        sViewsWithIds.put(R.id.tv_vip_dec, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.name_lab, 13);
        sViewsWithIds.put(R.id.city_text, 14);
        sViewsWithIds.put(R.id.wait_receive_image, 15);
        sViewsWithIds.put(R.id.vip_image, 16);
        sViewsWithIds.put(R.id.badge_layout, 17);
        sViewsWithIds.put(R.id.name_text, 18);
        sViewsWithIds.put(R.id.card_view1, 19);
        sViewsWithIds.put(R.id.text_second, 20);
        sViewsWithIds.put(R.id.first_label, 21);
        sViewsWithIds.put(R.id.service_recycler_view, 22);
        sViewsWithIds.put(R.id.card_view2, 23);
        sViewsWithIds.put(R.id.banner_recycler_view, 24);
        sViewsWithIds.put(R.id.avatar_image, 25);
        sViewsWithIds.put(R.id.header_layout_0787, 26);
        sViewsWithIds.put(R.id.wait_pay_image, 27);
        sViewsWithIds.put(R.id.points_text, 28);
        sViewsWithIds.put(R.id.notice_title_text, 29);
        sViewsWithIds.put(R.id.phone_text, 30);
        sViewsWithIds.put(R.id.balance_text, 31);
        sViewsWithIds.put(R.id.after_sale_text, 32);
        sViewsWithIds.put(R.id.float_layout, 33);
        sViewsWithIds.put(R.id.iv_kanmiao_baozhang, 34);
        sViewsWithIds.put(R.id.tab_radio_button_sec, 35);
        sViewsWithIds.put(R.id.order_count_text, 36);
        sViewsWithIds.put(R.id.fans_text, 37);
        sViewsWithIds.put(R.id.email_text, 38);
        sViewsWithIds.put(R.id.coupon_layout, 39);
        sViewsWithIds.put(R.id.tv_company, 40);
        sViewsWithIds.put(R.id.tool_recycler_view, 41);
        sViewsWithIds.put(R.id.order_layout, 42);
        sViewsWithIds.put(R.id.address_text, 43);
        sViewsWithIds.put(R.id.wait_pay_text, 44);
        sViewsWithIds.put(R.id.history_layout, 45);
        sViewsWithIds.put(R.id.tv_vip_service_title, 46);
        sViewsWithIds.put(R.id.tv_vip_powers_laba, 47);
        sViewsWithIds.put(R.id.tv_vip_power_banner, 48);
        sViewsWithIds.put(R.id.favorite_layout, 49);
        sViewsWithIds.put(R.id.message_image, 50);
        sViewsWithIds.put(R.id.order_image, 51);
        sViewsWithIds.put(R.id.shortcut_recycler_view, 52);
        sViewsWithIds.put(R.id.wait_receive_text, 53);
    }

    public FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 54 slots cover indices 0 to 53, matching the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes nothing, which is why onFieldChange below has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (com.selvano.android.widget.ImageViewHead) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.walletLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind. The pass that follows only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending. Bit 0x2 is the only bit this class
                // sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR id 20 is accepted. Any other id returns false, and a value that is not a
        // CustomerServiceBean throws ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setCustomerService((com.selvano.android.personal.bean.MineResponse.CustomerServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerService(com.selvano.android.personal.bean.MineResponse.CustomerServiceBean CustomerService) {
        // Stores the bean only. No dirty bit is set and no rebind is requested.
        this.customerServiceBean = CustomerService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock, so hasPendingBindings returns false afterwards. No
            // view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 once the constructor body calls invalidateAll, because field initializers
     * run after the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
