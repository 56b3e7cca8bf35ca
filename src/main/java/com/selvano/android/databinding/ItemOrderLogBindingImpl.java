/*
 * Binds one order log row. It keeps the entry set by setItem and tracks pending work in
 * mDirtyFlags, but executeBindings only clears the flags and writes nothing to the views. The only
 * mapped view besides the root is picLayout, which the base class exposes as a field.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.treeshoppingmanage.entity.OrderLogItemEntity;

/**
 * Generated binding for an order log row. The entry is stored for the adapter; no view is bound
 * to it.
 */
public class ItemOrderLogBindingImpl extends ItemOrderLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the views with ids take slots 1 to 1.
        sViewsWithIds = new SparseIntArray();
        // This index makes bindings[1] the picLayout passed to the base constructor.
        sViewsWithIds.put(R.id.pic_layout, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 item, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemOrderLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus picLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOrderLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in the flags, so hasPendingBindings stays true until the first
        // executeBindings runs.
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
        // Returns false for any other id; an object that is not an OrderLogItemEntity passed for
        // item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((OrderLogItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderLogItemEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding still hear about item, even though no view takes a value from
        // it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no view bound to the entry, this clearing is the whole pass; afterwards
            // hasPendingBindings returns false until the next setItem or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
