/*
 * Binds one wallet row to its item. The constructor maps the inflated views into slots. After
 * that, setItem and invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings
 * then copies and clears those bits under the lock. When the item bit or the invalidate-all bit is
 * set, it writes the price text and both button titles through BindingAdapters. A null item still
 * binds, with 0 as the value.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.personal.wallet.bean.MyWalletEntity;

/**
 * Generated binding for a wallet row: the amount text and the titles of the two actions come from
 * the item.
 */
public class ItemMyWalletBindingImpl extends ItemMyWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 is the bound view found by tag; the views with ids take
        // slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        // These indexes decide the casts in the private constructor: slot 2 becomes
        // withdrawButton, slot 3 payBackButton and slot 4 tipButton.
        sViewsWithIds.put(R.id.tv_menu1, 2);
        sViewsWithIds.put(R.id.tv_menu2, 3);
        sViewsWithIds.put(R.id.tip_button, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views, one per slot; sIncludes is
        // null, so no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tag that mapBindings used to find this view is cleared once the view is mapped.
        this.valueText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings writes the views even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; an
        // object of the wrong type passed for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((MyWalletEntity.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MyWalletEntity.ItemsBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR rather than assignment keeps an invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so a change inside the
        // item itself never triggers a rebind; only setItem does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setItem that arrives during the
            // pass sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        MyWalletEntity.ItemsBean item = mItem;
        double itemValue = 0;
        // 0x3 is the item bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // Example: an item whose value is 12.5 passes 12.5 to setPriceText, while a null
                // item leaves itemValue at 0 and shows that.
                itemValue = item.getValue();
            }
            BindingAdapters.setPriceText(this.valueText, itemValue);
            // tv_menu1 takes the first action's title and tv_menu2 the second's.
            BindingAdapters.setActionTitle(this.withdrawButton, item);
            BindingAdapters.setActionTitle(this.payBackButton, item);
        }
    }
}
