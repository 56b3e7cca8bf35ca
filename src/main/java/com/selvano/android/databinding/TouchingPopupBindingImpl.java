/*
 * Data binding for a layout mapped into 31 slots. The static table assigns slots 2 to 30 by view
 * id, and mapBindings fills those along with the root in slot 0 and slot 1, which has no entry in
 * the table. The private constructor casts every slot to its widget type and passes them, in the
 * superclass's parameter order, to the TouchingPopupBinding constructor. The layout has no
 * variables or observable fields, so the binding lifecycle is only a dirty flag: construction and
 * invalidateAll set it and request a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
public class TouchingPopupBindingImpl extends TouchingPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids, some written as R.id references and some as integer literals; values
        // are slot indexes. Each index from 2 to 30 appears exactly once, so every matched view
        // lands in its own slot. Slot 0 is reserved for the root, and slot 1 does not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298217, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_tree_name_103c, 4);
        sViewsWithIds.put(2131300336, 5);
        sViewsWithIds.put(2131299297, 6);
        sViewsWithIds.put(R.id.tv_specification, 7);
        sViewsWithIds.put(R.id.required2, 8);
        sViewsWithIds.put(R.id.tv_more_spec, 9);
        sViewsWithIds.put(2131298224, 10);
        sViewsWithIds.put(2131299165, 11);
        sViewsWithIds.put(2131298223, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(2131300144, 15);
        sViewsWithIds.put(2131300408, 16);
        sViewsWithIds.put(2131296825, 17);
        sViewsWithIds.put(2131298462, 18);
        sViewsWithIds.put(2131299152, 19);
        sViewsWithIds.put(2131300278, 20);
        sViewsWithIds.put(R.id.message_image, 21);
        sViewsWithIds.put(2131298229, 22);
        sViewsWithIds.put(R.id.tv_btn_cancel, 23);
        sViewsWithIds.put(R.id.tv_btn_photo_lib, 24);
        sViewsWithIds.put(2131298235, 25);
        sViewsWithIds.put(2131300285, 26);
        sViewsWithIds.put(2131300165, 27);
        sViewsWithIds.put(R.id.btnSave, 28);
        sViewsWithIds.put(2131300199, 29);
        sViewsWithIds.put(2131297139, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TouchingPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 31 covers the root in slot 0, slot 1, and the 29 id-keyed views in slots
        // 2 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TouchingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 28
        // (btnSave) is passed first, slot 4 (tv_tree_name_103c) last, and slot 1 eleventh.
        // Reordering these casts would hand fields the wrong views or throw ClassCastException, so
        // a layout change must update both this list and the id table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and contentView both have their tags cleared once mapping is done, so the tags
        // mapBindings used to locate them do not remain on the views.
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from the view
        // later; invalidateAll then schedules the first, empty, pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; requestRebind then schedules a binding pass that runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and the call
        // still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
