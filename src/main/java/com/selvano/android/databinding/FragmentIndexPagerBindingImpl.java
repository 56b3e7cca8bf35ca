/*
 * Binds the index pager layout by slot number: a static table maps 22 view ids to slots 1–22 of
 * the array that mapBindings fills from the root, and slot 0 is read as the root
 * CoordinatorLayout. The private constructor casts each slot to its widget type and passes them to
 * the superclass, wrapping slot 1 in an FgSearchHistorySuggestBinding when that view exists. The
 * layout has no variables or observed fields, so the dirty-flag methods only record whether a
 * rebind was requested. invalidateAll raises the flag and schedules a rebind, and executeBindings
 * lowers it again without touching any view.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
public class FragmentIndexPagerBindingImpl extends FragmentIndexPagerBinding {

    /**
     * Null because no layout is listed as an include, so slot 1 is found through sViewsWithIds
     * like every other slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot number must stay below the array size 23 given to mapBindings and must match the
     * cast applied to that slot in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
                // Slot 1 is keyed by a literal id rather than an R.id constant; the view found for
                // it is later handed to FgSearchHistorySuggestBinding.bind.
                sViewsWithIds.put(2131299967, 1);
                sViewsWithIds.put(R.id.refreshLayout, 2);
                sViewsWithIds.put(R.id.scroll_view_0ce9, 3);
                sViewsWithIds.put(R.id.banner_bg_content, 4);
                sViewsWithIds.put(R.id.arrow_image, 5);
                sViewsWithIds.put(R.id.card_view, 6);
                sViewsWithIds.put(R.id.banner_image, 7);
                sViewsWithIds.put(R.id.grid_view_044d, 8);
                sViewsWithIds.put(R.id.empty_layout_0eb2, 9);
                sViewsWithIds.put(R.id.roll_text_view, 10);
                sViewsWithIds.put(R.id.voice_image, 11);
                sViewsWithIds.put(R.id.title_text_0fc0, 12);
                sViewsWithIds.put(R.id.bottom_recycler_view, 13);
                sViewsWithIds.put(R.id.close_image, 14);
                sViewsWithIds.put(R.id.top_recycler_view, 15);
                sViewsWithIds.put(R.id.search_layout, 16);
                sViewsWithIds.put(R.id.leading_icon, 17);
                sViewsWithIds.put(R.id.logo_image_0541, 18);
                sViewsWithIds.put(R.id.content_layout, 19);
                sViewsWithIds.put(R.id.subtitle_text_101c, 20);
                sViewsWithIds.put(R.id.btnBannerClick, 21);
                sViewsWithIds.put(R.id.search_image, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * mapBindings walks root and returns an Object array of 23 entries, one per slot 0–22, which
     * the private constructor then unpacks.
     */
    public FragmentIndexPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIndexPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has work.
        // Arguments follow the superclass parameter order, not slot order: slot 4 comes first,
        // slot 21 second, and slot 1 sits near the end.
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
        // The cast fixes the root type: a layout whose root is not a CoordinatorLayout fails here
        // with ClassCastException.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to root so the
        // binding can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings answers true until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so a pass only resets the flag; the lock matches the other readers
        // and writers of mDirtyFlags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // For example, 0x1 after invalidateAll gives true, and 0 after executeBindings gives
        // false.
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
                // Only bit 0 is used; assigning it also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so no lock on this binding is held while a rebind is
        // requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change notification can apply, so nothing is ever marked
        // dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the id and value are ignored and true is returned for
        // any input, including null.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
