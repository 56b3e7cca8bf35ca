/*
 * Concrete data binding for a layout with a title, amount and time labels, a countdown view, a
 * list and a commit button. The public constructor has mapBindings collect the views into slots by
 * id, and the private constructor hands them to the base class. No variables or observed fields
 * exist, so the dirty flag only records whether a rebind was requested.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.solrevel.zcountdownviewlib.CountDownView;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivityWayOfPaymentBindingImpl extends ActivityWayOfPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 1 to 7 of the bindings array; slot 0 holds the LinearLayout root.
     */
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.wayPayTitle, 1);
        viewIdMap.put(R.id.amount_topay, 2);
        viewIdMap.put(R.id.pay_amount, 3);
        viewIdMap.put(R.id.time_label, 4);
        viewIdMap.put(R.id.time, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.commit_view, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWayOfPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private ActivityWayOfPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are taken out of sequence: the
        // Button from slot 7 comes first and the title view from slot 1 comes last.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (CountDownView) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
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
        // Returns true for any variableId and ignores the value, since no variable is handled
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; a rebind only clears the flags so hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
