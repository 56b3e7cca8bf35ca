/*
 * Binds one address book row to a contact. Construction maps five views, clears their binding tags
 * and schedules a full bind. setBean stores the contact, sets the bean bit and requests a rebind.
 * executeBindings then reads the avatar, nick name, company and mobile once and hands each to a
 * BindingAdapters helper. The dirty bits, guarded by this object's lock, are the only state
 * carried from the setter to the pass.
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
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity;

/**
 * Generated binding for an address book row: the contact fills the avatar and the three texts.
 */
public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1 bean, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag: the layout root at 0, then avatar 1, nick name 2, company
        // 3 and mobile 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow field order, so companyText takes slot 3, mobileText slot 4 and
        // nameText slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.companyText.setTag(null);
        this.mobileText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds every view even before a contact is set.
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
        // Returns false for any other id, so a generic caller can tell the layout lacks that
        // variable.
        if (BR.bean == variableId) {
            setBean((AddressListEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable AddressListEntity.ListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Example: with a full bind still pending the flags go from 0x2 to 0x3; after a
            // finished pass they go from 0 to 0x1. Either way the next pass binds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a setBean made mid-pass leave its bit for one
        // more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListEntity.ListBean bean = mBean;
        String beanAvatar = null;
        String beanNickName = null;
        String beanCompanyName = null;
        String beanMobile = null;
        // 0x3 is the bean bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no contact all four values stay null and are still passed on, so the helpers
            // decide what an empty row shows.
            if (bean != null) {
                beanAvatar = bean.getAvatar();
                beanNickName = bean.getNick_name();
                beanCompanyName = bean.getCompany_name();
                beanMobile = bean.getMobile();
            }
            BindingAdapters.loadHeadIcon(this.avatarImage, beanAvatar);
            BindingAdapters.setTextOrEmpty(this.nameText, beanNickName);
            BindingAdapters.setTextOrEmpty(this.companyText, beanCompanyName);
            BindingAdapters.setTextOrEmpty(this.mobileText, beanMobile);
        }
    }
}
