/*
 * Binds a layout that has no variables and no observed data. The constructor maps the view tree
 * into a ten-slot array, passes nine typed views to the base class, keeps the root layout
 * privately and schedules one bind pass. Since nothing is bound from data, executeBindings only
 * clears the dirty flags, and onFieldChange never reports a change.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivityShoppingAddressAddBindingImpl extends ActivityShoppingAddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these ids fill slots 1 to 9, and the constructor casts each slot to
        // the view type the base constructor expects in its parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.edit_second, 2);
        sViewsWithIds.put(R.id.code_edit_text, 3);
        sViewsWithIds.put(R.id.layout_first, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.edit_first, 6);
        sViewsWithIds.put(R.id.layout_second, 7);
        sViewsWithIds.put(R.id.switch_default, 8);
        sViewsWithIds.put(R.id.layout_third_0772, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityShoppingAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot, 9, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (SwitchButton) bindings[8]
            , (SelvaNoTopTitleView) bindings[1]
            , (TextView) bindings[5]
            );
        // Slot 0 is typed here as a LinearLayout and its tag is cleared; setRootTag then records
        // this binding on the root so it can be found from the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses; setting it keeps hasPendingBindings true until
     * executeBindings runs.
     */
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

    /**
     * The layout declares no variables, so the id is not checked and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no bound expressions, a pass only zeroes the flags so that hasPendingBindings turns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
