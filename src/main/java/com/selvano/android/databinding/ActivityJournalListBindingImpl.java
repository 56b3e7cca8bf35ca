/*
 * Binds a screen whose layout has no binding expressions: it maps the root LinearLayout, a title
 * view and a list view out of the inflated tree, and its rebind pass only clears the dirty flag.
 * The constructor marks everything dirty, which schedules that one empty pass.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.ListDataView;

public class ActivityJournalListBindingImpl extends ActivityJournalListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.list_view_072f, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityJournalListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: index 0 is the root, and 1 and 2 are filled by id from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJournalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ListDataView) bindings[2]
            , (SelvaNoTopTitleView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so setting it marks the whole layout
                // for rebinding.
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
            mDirtyFlags = 0;
        }
    }
}
