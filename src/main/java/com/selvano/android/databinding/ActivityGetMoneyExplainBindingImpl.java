/*
 * Renders a TipResponse's contents into the explanation screen's text view through the app's
 * setHtmlText adapter. Construction maps three view slots, keeps the root and the text view in
 * private fields, and invalidates so a first bind runs. setTip stores the tip, sets dirty bit 0x1
 * and requests a rebind; executeBindings snapshots and clears the bits under a lock and then
 * passes the contents on.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.dialog.popwind.bean.TipResponse;

public class ActivityGetMoneyExplainBindingImpl extends ActivityGetMoneyExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view at slot 2 is found by id; the root at slot 0 and the text view at
        // slot 1 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_0e83, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGetMoneyExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2, the highest index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGetMoneyExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2 passes the 0x3 mask, so the first pass runs with a
                // null tip and sends null contents.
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
        // Only id 19 is handled; any other id returns false.
        if (19 == variableId) {
            setTip((TipResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@Nullable TipResponse Tip) {
        this.mTip = Tip;
        synchronized(this) {
            // Marks the tip bit under the lock executeBindings clears with, so a concurrent set is
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so only setTip or invalidateAll can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvano.android.widget.dialog.popwind.bean.TipResponse tip = mTip;
        java.lang.String tipContents = null;

        // A null tip leaves tipContents null, and null is what reaches setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tip != null) {
                    // read tip.contents
                    tipContents = tip.getContents();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvano.android.common.adapter.BindingAdapters.setHtmlText(this.mboundView1, tipContents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}
