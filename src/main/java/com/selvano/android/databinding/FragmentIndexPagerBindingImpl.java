package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.R;

/**
 * Binds the index pager layout. It declares no variables or observed fields, so a binding pass has
 * nothing to evaluate and only clears the dirty flags.
 */
public class FragmentIndexPagerBindingImpl extends FragmentIndexPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, and the
        // remaining slots run from 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
                sViewsWithIds.put(2131299967, 1);
                sViewsWithIds.put(R.id.refreshLayout, 2);
                sViewsWithIds.put(2131299561, 3);
                sViewsWithIds.put(2131296516, 4);
                sViewsWithIds.put(2131297640, 5);
                sViewsWithIds.put(2131296967, 6);
                sViewsWithIds.put(2131297589, 7);
                sViewsWithIds.put(2131297357, 8);
                sViewsWithIds.put(2131300018, 9);
                sViewsWithIds.put(2131299468, 10);
                sViewsWithIds.put(2131300017, 11);
                sViewsWithIds.put(2131300288, 12);
                sViewsWithIds.put(2131299161, 13);
                sViewsWithIds.put(2131297996, 14);
                sViewsWithIds.put(2131299154, 15);
                sViewsWithIds.put(2131299274, 16);
                sViewsWithIds.put(2131297588, 17);
                sViewsWithIds.put(2131297601, 18);
                sViewsWithIds.put(2131299258, 19);
                sViewsWithIds.put(2131300380, 20);
                sViewsWithIds.put(2131296600, 21);
                sViewsWithIds.put(2131299592, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentIndexPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the root slot plus the 22 id entries. If a slot index above 22 is added, this
        // count must rise or the lookup indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIndexPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Arguments are passed by position, so their order must
        // match the superclass constructor. A cast throws ClassCastException if the layout holds a
        // different view type at that id. Slot 1 is wrapped with
        // FgSearchHistorySuggestBinding.bind, and null is passed when it is absent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.jc.mycommonbase.widget.gridview.MyGridView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.selvano.android.common.RollTextView) bindings[10]
            , (com.selvano.android.widget.PullToZoomScrollView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , bindings[1] != null ? com.selvano.android.databinding.FgSearchHistorySuggestBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks everything dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is all that makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so it is assigned rather than ORed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
