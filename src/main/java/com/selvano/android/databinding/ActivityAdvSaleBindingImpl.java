/*
 * Binds a LinearLayout-rooted layout of nine id-tagged views to the fields of
 * ActivityAdvSaleBinding and keeps dirty-flag bookkeeping for it. The public constructor has
 * mapBindings fill a ten-slot view array using sViewsWithIds. The private constructor hands slots
 * 1–9 to the superclass, keeps slot 0 as the root and calls invalidateAll to schedule a first
 * pass. setVariable routes ids 22 and 30 to setAdapter and setViewModel, which only store the
 * objects. executeBindings writes nothing to the views; it only clears mDirtyFlags.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
public class ActivityAdvSaleBindingImpl extends ActivityAdvSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so these ids take slots 1–9 and mapBindings is asked for ten slots.
        sViewsWithIds.put(com.selvano.android.R.id.advTitleView, 1);
        sViewsWithIds.put(com.selvano.android.R.id.btnLayout, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(com.selvano.android.R.id.edit, 4);
        sViewsWithIds.put(com.selvano.android.R.id.pause, 5);
        sViewsWithIds.put(R.id.recycler_view_0b40, 6);
        sViewsWithIds.put(com.selvano.android.R.id.refresh, 7);
        sViewsWithIds.put(com.selvano.android.R.id.nodata, 8);
        sViewsWithIds.put(com.selvano.android.R.id.remain, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdvSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAdvSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the superclass parameter order, not slot order: slot 2 comes
        // first and slot 1 seventh, so each cast must match the parameter it lands in.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, which is enough for hasPendingBindings to
                // report work until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a known id given an object of another type fails with
        // ClassCastException at the cast.
        if (22 == variableId) {
            setAdapter((com.selvano.android.mytreewarehouse.adapter.SaleRecycleAdatper) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.selvano.android.treeManager.SaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.SaleRecycleAdatper Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.selvano.android.treeManager.SaleViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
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
}
