/*
 * Binds the index screen's view tree to typed fields in ActivityIndexBinding without any data
 * variables. The constructor maps 23 view slots, passes each one to the superclass in declared
 * order, and calls invalidateAll. Because no values are bound, executeBindings only clears the
 * dirty bits. View lookup is the main work here: the ViewFlipper at slot 0 is the root, and the
 * other 22 views are found by id.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityIndexBindingImpl extends ActivityIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 are each keyed by a resource id, some given as raw integers and some
        // through R; slot 0 is not listed and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299697, 1);
        sViewsWithIds.put(2131297915, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(2131298253, 4);
        sViewsWithIds.put(R.id.skip_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.count_down_view, 7);
        sViewsWithIds.put(2131298941, 8);
        sViewsWithIds.put(2131298663, 9);
        sViewsWithIds.put(2131297519, 10);
        sViewsWithIds.put(2131297375, 11);
        sViewsWithIds.put(2131299354, 12);
        sViewsWithIds.put(R.id.cancel_view, 13);
        sViewsWithIds.put(2131297766, 14);
        sViewsWithIds.put(2131299797, 15);
        sViewsWithIds.put(2131299788, 16);
        sViewsWithIds.put(2131299789, 17);
        sViewsWithIds.put(2131299790, 18);
        sViewsWithIds.put(2131299791, 19);
        sViewsWithIds.put(2131299800, 20);
        sViewsWithIds.put(2131297449, 21);
        sViewsWithIds.put(2131297939, 22);
    }

    public ActivityIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly; a view at a slot with
        // a different type makes its cast throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (cc.solrevel.zcountdownviewlib.SingleCountDownView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (com.selvano.android.widget.RaidoButtonRed) bindings[17]
            , (com.selvano.android.widget.RaidoButtonRed) bindings[18]
            , (com.selvano.android.widget.RaidoButtonRed) bindings[19]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the only view mapped by tag, so only its tag is cleared before setRootTag
        // stores the binding on the root.
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the single flag, and it marks that a pass was
                // requested.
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
        // Any id returns true although nothing is stored, since there are no fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
