/*
 * Data-binding implementation for a layout whose root is a SmartRefreshLayout and which has sixty
 * further views with ids. A static table maps each id to a slot from 1 to 60, mapBindings fills a
 * 61-slot array from the view tree, and the private constructor casts each slot to its widget type
 * and hands them to the superclass in its declared order. The layout has no variables or
 * observable fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only moves the flags from set to clear.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPersonalV2BindingImpl extends FragmentPersonalV2Binding {

    /**
     * Null because the layout has no included sub-layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once at class load; every slot from 1 to 60 occurs exactly once, and slot 0 is
        // left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvano.android.R.id.scroll, 1);
        sViewsWithIds.put(com.qiyukf.unicorn.R.id.root, 2);
        sViewsWithIds.put(R.id.tv_setting, 3);
        sViewsWithIds.put(R.id.tv_old_page, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nickname_0d96, 6);
        sViewsWithIds.put(R.id.ll_user_info, 7);
        sViewsWithIds.put(R.id.ll_integral, 8);
        sViewsWithIds.put(R.id.iv_auth_status_0601, 9);
        sViewsWithIds.put(com.selvano.android.R.id.cl_vip, 10);
        sViewsWithIds.put(R.id.iv_vip_card_bg, 11);
        sViewsWithIds.put(R.id.tv_vip_name, 12);
        sViewsWithIds.put(R.id.tv_vip_expire, 13);
        sViewsWithIds.put(R.id.iv_vip_level, 14);
        sViewsWithIds.put(R.id.iv_vip_title, 15);
        sViewsWithIds.put(R.id.iv_vip_upgrade, 16);
        sViewsWithIds.put(R.id.ll_vip_info, 17);
        sViewsWithIds.put(R.id.tv_vip_desc_119f, 18);
        sViewsWithIds.put(R.id.iv_vip_state, 19);
        sViewsWithIds.put(R.id.notification_main_column, 20);
        sViewsWithIds.put(R.id.iv_vip_card_entry, 21);
        sViewsWithIds.put(R.id.tv_equity_title, 22);
        // The view with this numeric id fills slot 23, which the constructor casts to
        // LinearLayout.
        sViewsWithIds.put(2131298217, 23);
        sViewsWithIds.put(R.id.message_text, 24);
        sViewsWithIds.put(R.id.tv_vip_recharge_notice, 25);
        sViewsWithIds.put(R.id.tv_vip_recharge_tip, 26);
        sViewsWithIds.put(R.id.tv_privacy_policy, 27);
        sViewsWithIds.put(R.id.ll_non_vip_title, 28);
        sViewsWithIds.put(R.id.tv_collect_0e98, 29);
        sViewsWithIds.put(R.id.labels_view, 30);
        sViewsWithIds.put(com.selvano.android.R.id.tvMiaobiTitle, 31);
        sViewsWithIds.put(R.id.tv_recharge, 32);
        sViewsWithIds.put(R.id.iv_coin_notice_dot, 33);
        sViewsWithIds.put(com.selvano.android.R.id.miao_zengsong_lab, 34);
        sViewsWithIds.put(com.selvano.android.R.id.llAccountsManage, 35);
        sViewsWithIds.put(R.id.rb_del, 36);
        sViewsWithIds.put(R.id.tv_integral, 37);
        sViewsWithIds.put(com.selvano.android.R.id.llCompany, 38);
        sViewsWithIds.put(R.id.tv_auth_tip, 39);
        sViewsWithIds.put(com.selvano.android.R.id.line_vertical_1, 40);
        sViewsWithIds.put(R.id.tv_industry_role, 41);
        sViewsWithIds.put(R.id.tv_integral_entry, 42);
        sViewsWithIds.put(com.selvano.android.R.id.tv_bind_company, 43);
        sViewsWithIds.put(R.id.ll_miao_coin, 44);
        sViewsWithIds.put(com.selvano.android.R.id.line_1, 45);
        sViewsWithIds.put(R.id.text_view2, 46);
        sViewsWithIds.put(com.selvano.android.R.id.line_2, 47);
        sViewsWithIds.put(R.id.text_first, 48);
        sViewsWithIds.put(com.selvano.android.R.id.tv_service_time, 49);
        sViewsWithIds.put(com.selvano.android.R.id.iv_right_arrow, 50);
        sViewsWithIds.put(R.id.ll_service_phone, 51);
        sViewsWithIds.put(com.selvano.android.R.id.line_3, 52);
        sViewsWithIds.put(com.selvano.android.R.id.tv_feedback, 53);
        sViewsWithIds.put(R.id.ll_follow, 54);
        sViewsWithIds.put(com.selvano.android.R.id.line_4, 55);
        sViewsWithIds.put(R.id.tv_coupon, 56);
        sViewsWithIds.put(com.selvano.android.R.id.line_5, 57);
        sViewsWithIds.put(R.id.tv_company_name_1149, 58);
        sViewsWithIds.put(com.selvano.android.R.id.line_10, 59);
        sViewsWithIds.put(R.id.tv_help_center, 60);
    }

    /**
     * The root SmartRefreshLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x1; reads
     * and writes are guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the array size: slot 0 for the root plus the sixty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; each cast must match the widget type at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[47]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[40]
                , (android.widget.TextView) bindings[35]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[42]
                );
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; after construction this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, and every call reports true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observed fields, so every change notice
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock; with no expressions to apply, the only effect
        // is that hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
