/*
 * Data binding without variables for a layout of a linear layout, a title view and a PasswordView
 * under a RelativeLayout root. mapBindings fills a four-slot array by id, the private constructor
 * passes the slots to the parent class, and the dirty-flag methods schedule and finish a rebind
 * that updates no view.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.passwd.PasswordView;

public class ActivityShoppingPayBindingImpl extends ActivityShoppingPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds.put(R.id.linear_layout_072c, 1);
        sViewsWithIds.put(R.id.title_view_0a82, 2);
        sViewsWithIds.put(R.id.password_view, 3);
    }

    public ActivityShoppingPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed on as rootLayout; slots 1 to 3 follow the id table above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (SelvaNoTopTitleView) bindings[2]
            , (PasswordView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag the mapping step used on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 is enough for hasPendingBindings to return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable exists here, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads data, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
