/*
 * Connects a RelativeLayout-rooted layout to its eight view fields and, with no variables, tracks
 * only whether a rebind is pending. mapBindings fills nine slots using sViewsWithIds, and the
 * constructor hands slots 1–8 to the superclass and keeps slot 0 as the root. It then calls
 * invalidateAll, which schedules a pass that merely clears the flag.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;

public class ActivityChangePriceTreegoodsBindingImpl extends ActivityChangePriceTreegoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are title 1 and RecyclerView 2, then the EditTexts second 3, third 4, fourth 5,
        // first 6, followed by message 7 and submit 8; slot 0 is the root, so nine slots in all.
        sViewsWithIds.put(R.id.title_view_0e88, 1);
        sViewsWithIds.put(R.id.recycler_view_0b4f, 2);
        sViewsWithIds.put(R.id.secondEditText, 3);
        sViewsWithIds.put(R.id.thirdEditText, 4);
        sViewsWithIds.put(R.id.fourthEditText, 5);
        sViewsWithIds.put(R.id.firstEditText, 6);
        sViewsWithIds.put(R.id.messageTextView, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChangePriceTreegoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangePriceTreegoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: slot 8 (submit) comes first, then slots 4,
        // 5, 3 and 6 for the third, fourth, second and first EditTexts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root here is a RelativeLayout; a layout with another root type would fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // A pass just resets the flag, since there is nothing to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
