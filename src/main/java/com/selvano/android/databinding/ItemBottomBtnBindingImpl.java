/*
 * Binds a bottom-button row. setStatus stores a BottomBtnStatusEntity and marks it dirty.
 * executeBindings later puts the status title on the button and passes the status key to
 * BottomBtnAdapter.applyButtonStyle. dirtyFlags, guarded by synchronized(this), carries pending
 * work from the setters to the bind pass.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.treeshoppingmanage.entity.BottomBtnStatusEntity;

public class ItemBottomBtnBindingImpl extends ItemBottomBtnBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemBottomBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The two-slot array holds the container LinearLayout at slot 0 and the button TextView at
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBottomBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The value -1 sets every bit so that the first bind runs. Bit 0x1 marks a new status and 0x2
     * a full invalidation.
     */
    private long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 is the same id that setStatus notifies with. Other ids return false without
        // touching the status.
        if (19 == variableId) {
            setStatus((com.selvano.android.treeshoppingmanage.entity.BottomBtnStatusEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setStatus(BottomBtnStatusEntity status) {
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping bit 0x1 loses nothing, because both bits pass
                // the same 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String statusKey = null;
        java.lang.String statusTitle = null;
        com.selvano.android.treeshoppingmanage.entity.BottomBtnStatusEntity status = this.status;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null status leaves both title and key null, and both nulls still reach the
                // button below.
                if (status != null) {
                    statusKey = status.getKey();
                    statusTitle = status.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is set first, and then the style for the status key is applied to the same
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, statusTitle);
            com.selvano.android.treeshoppingmanage.adapter.BottomBtnAdapter.applyButtonStyle(this.button, statusKey);
        }
    }
}
