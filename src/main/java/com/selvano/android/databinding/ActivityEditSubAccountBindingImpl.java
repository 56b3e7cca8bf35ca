/*
 * Fills the edit sub-account screen's name and mobile fields from an EditChildAccountDataResponse
 * using androidx data binding. The constructor maps the inflated view tree into a 15-slot array,
 * assigns the typed views, and calls invalidateAll so the first frame is bound.
 * setChildAccountData stores the data, marks dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the dirty bits under a lock and writes the real name and the mobile into
 * the two edit texts, so mDirtyFlags is the state the setter and the bind pass share.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;

public class ActivityEditSubAccountBindingImpl extends ActivityEditSubAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 14 are found by view id; slots 0 to 2 are not listed here and are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.name_require_lab, 4);
        sViewsWithIds.put(R.id.second_text_0fb2, 5);
        sViewsWithIds.put(R.id.header_layout_0bb9, 6);
        sViewsWithIds.put(R.id.avatar_image_04e6, 7);
        sViewsWithIds.put(R.id.enable_switch, 8);
        sViewsWithIds.put(R.id.third_text_13e1, 9);
        sViewsWithIds.put(R.id.content_layout_07cc, 10);
        sViewsWithIds.put(R.id.tab_strip, 11);
        sViewsWithIds.put(R.id.vPager, 12);
        sViewsWithIds.put(R.id.list_view_094c, 13);
        sViewsWithIds.put(R.id.btUndoAndDelete, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditSubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 as the slot count, one more than the highest index used (14), so every view
        // the constructor casts has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditSubAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked; each cast expects the view
        // at that slot to have the stated type, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (april.yun.JPagerSlidingTabStrip) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[8]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.selvano.android.widget.viewpager.MyViewPager) bindings[12]
            );
        // The binding tags on the tag-mapped views are cleared once mapping is done; setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.nameEdit.setTag(null);
        this.mobileEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no data is ever set, which writes null into both edit texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so any earlier bit does not matter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a bind was requested but executeBindings has not yet cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled; for any other id nothing is stored and false is
        // returned.
        if (19 == variableId) {
            setChildAccountData((EditChildAccountDataResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildAccountData(@Nullable EditChildAccountDataResponse ChildAccountData) {
        this.mChildAccountData = ChildAccountData;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so a set that races with a bind leaves
            // the bit for the next pass instead of losing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 19 before scheduling the rebind through the
        // superclass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together: a setter that runs after this block sets its bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childAccountDataRealName = null;
        com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse childAccountData = mChildAccountData;
        java.lang.String childAccountDataMobile = null;

        // Mask 0x3 covers both the data bit and the invalidate-all bit; for example, after
        // construction the flags are 0x2, 0x2 & 0x3 is 2, so the views are refreshed even while
        // the data is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (childAccountData != null) {
                    // read childAccountData.real_name
                    childAccountDataRealName = childAccountData.getReal_name();
                    // read childAccountData.mobile
                    childAccountDataMobile = childAccountData.getMobile();
                }
        }
        // When the data is null, both locals stay null and null is passed as the text of both edit
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, childAccountDataRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, childAccountDataMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childAccountData
        flag 1 (0x2L): null
    flag mapping end*/
}
