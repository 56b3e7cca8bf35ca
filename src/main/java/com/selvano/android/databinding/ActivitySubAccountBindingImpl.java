/*
 * Connects a SubAccountNewAdapter to the layout's RecyclerView through a data binding. setVariable
 * with id 1, or setAdapter directly, stores the adapter, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock
 * and, when either bit is set, calls BindingAdapters.setLinearAdapter with the recycler view and
 * the current adapter. The remaining views are only looked up and passed to the parent class.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.adapter.SubAccountNewAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivitySubAccountBindingImpl extends ActivitySubAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view has no entry here; it sits at slot 1 and is found by mapBindings
        // without this table.
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.layout_fifth, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.second_text, 5);
        sViewsWithIds.put(R.id.btAdd, 6);
    }
    // views
    private final RelativeLayout mainLayout;

    public ActivitySubAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the recycler view and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, btAdd, becomes backButton, and slot 3, layout_fifth, becomes rootLayout, while
        // the real root in slot 0 stays in mainLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (SelvaNoTopTitleView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        // Only the root and the recycler view have their tags cleared; the other views keep
        // theirs.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next rebind to push the adapter even if setAdapter was never
                // called.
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
        // 1 is the only accepted id; any other id returns false and stores nothing.
        if (1 == variableId) {
            setAdapter((SubAccountNewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(SubAccountNewAdapter Adapter) {
        // Stored before the flag is set, so the rebind that sees bit 0x1 reads this adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules the rebind that attaches the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setAdapter during the rebind
            // sets a new bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubAccountNewAdapter adapter = mAdapter;

        // Either bit passes the 0x3 mask, so the first rebind (0x2) calls setLinearAdapter with
        // whatever mAdapter holds, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setLinearAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
