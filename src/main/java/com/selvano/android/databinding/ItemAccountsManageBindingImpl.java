/*
 * Binds one finance menu row to its entry. The constructor maps the row's four views, clears their
 * binding tags and marks everything dirty. setItem or setVariable stores the entry, sets a dirty
 * bit and asks for a rebind. executeBindings then reads the name once and sends it to the name
 * text and to the two adapter helpers. mDirtyFlags, guarded by this object's lock, is the only
 * state shared between the setters and the binding pass.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.BR;
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.personal.keepaccounts.entity.AccountsManageItemEntity;

/**
 * Generated binding for a finance menu row: the entry name fills the name text and picks the icon
 * and the hint.
 */
public class ItemAccountsManageBindingImpl extends ItemAccountsManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemAccountsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0, then the icon, name and hint found by tag at 1 to 3. No
        // includes or id-only views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAccountsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow field order, not slot order, so descText takes slot 3, iconImage
        // slot 1 and nameText slot 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Once the views sit in their slots their binding tags are no longer needed, so they are
        // cleared and the root gets this binding as its tag.
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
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
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((AccountsManageItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AccountsManageItemEntity item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is still pending: right after construction
            // the flags are 0x2, so a setItem makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setItem arriving during this pass sets
        // a fresh bit and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountsManageItemEntity item = mItem;
        String itemName = null;
        // 0x3 is the item bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
            TextViewBindingAdapter.setText(this.nameText, itemName);
            // The icon and hint helpers need a name, so a row without one keeps its defaults.
            if (itemName != null) {
                BindingAdapters.setWalletMenuIcon(this.iconImage, itemName);
                BindingAdapters.setWalletHint(this.descText, itemName);
            }
        }
    }
}
