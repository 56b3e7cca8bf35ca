/*
 * Binds the keep-accounts manage screen: the constructor pulls the root, title view and list view
 * from the inflated tree and schedules one pass. The layout has no expressions, so executeBindings
 * only clears the dirty flags, and the one variable is stored without being displayed.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.ListDataView;

public class ActivityKeepAccountsManageBindingImpl extends ActivityKeepAccountsManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.list_view_072e, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityKeepAccountsManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, top_title_view at 1 and list_view_072e at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityKeepAccountsManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListDataView) bindings[2]
            , (SelvaNoTopTitleView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate-all bit, which makes hasPendingBindings true until
                // the next pass.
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
        // Only id 12 is accepted and any other returns false. A value that is not a
        // KeepAccountsEntity throws at the cast.
        if (12 == variableId) {
            setKeepAccountsEntity((KeepAccountsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeepAccountsEntity(KeepAccountsEntity KeepAccountsEntity) {
            // Stores the entity for subclass access, but sets no dirty bit and requests no rebind,
            // and executeBindings does not read it.
            this.mKeepAccountsEntity = KeepAccountsEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
