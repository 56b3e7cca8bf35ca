/*
 * Data-binding implementation that maps a layout's views into a 24-slot array and passes them,
 * typed, to the ActivityConfirmOderFormBinding superclass. A static table links child view ids to
 * slot indices, and mapBindings fills the array from the root. State lives only in mDirtyFlags,
 * which starts with every bit set: construction and invalidateAll set it to 0x1 and request a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
public class ActivityConfirmOderFormBindingImpl extends ActivityConfirmOderFormBinding {

    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array; indices 1 through 23
        // are used, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_0e88, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(2131299171, 4);
        sViewsWithIds.put(2131300255, 5);
        sViewsWithIds.put(2131300173, 6);
        sViewsWithIds.put(R.id.fifth_text, 7);
        sViewsWithIds.put(R.id.sixth_text, 8);
        sViewsWithIds.put(2131297136, 9);
        sViewsWithIds.put(2131297161, 10);
        sViewsWithIds.put(2131297031, 11);
        sViewsWithIds.put(2131300166, 12);
        sViewsWithIds.put(2131296959, 13);
        sViewsWithIds.put(2131298146, 14);
        sViewsWithIds.put(2131297616, 15);
        sViewsWithIds.put(2131298169, 16);
        sViewsWithIds.put(2131300203, 17);
        sViewsWithIds.put(2131300275, 18);
        sViewsWithIds.put(2131300209, 19);
        sViewsWithIds.put(2131298170, 20);
        sViewsWithIds.put(2131300401, 21);
        sViewsWithIds.put(2131300402, 22);
        sViewsWithIds.put(R.id.btnPostOrderForm, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConfirmOderFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: one slot for the root plus the 23 indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOderFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Arguments follow the superclass
        // constructor's order, not slot order; the Button, for example, comes from slot 23.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x1, then asks for a rebind
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, so a rebind leaves every child unchanged.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
