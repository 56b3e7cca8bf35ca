/*
 * Binds the purchaser layout: the constructor maps three view slots, passes them to
 * FragmentPurchaserBinding, clears the root layout's tag and schedules a first rebind. setVariable
 * accepts only the view model id 30 and stores the value in mViewModel without marking anything
 * dirty. executeBindings only clears the flags, so no view is written from the view model.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPurchaserBindingImpl extends FragmentPurchaserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from view ids. Slot 0 is not listed and is filled by mapBindings from
        // a tagged view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_recycler, 1);
        sViewsWithIds.put(R.id.image_view_06d8, 2);
    }

    public FragmentPurchaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: slot 0 becomes rootLayout, slot 2 imageView and slot 1
        // recyclerView, following the base constructor's parameter order. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a MyWareHouseVM throws ClassCastException
        // in the cast.
        if (30 == variableId) {
            setViewModel((com.selvano.android.mytreewarehouse.MyWareHouseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.selvano.android.mytreewarehouse.MyWareHouseVM ViewModel) {
        // Stores the view model only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only, so no view changes during this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x2 when the constructor body calls invalidateAll, after the super constructor
     * returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
