/*
 * Binds the keep-accounts add screen from three variables: a mode Integer, an edit entity and a
 * company entity. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. It then derives two visibilities
 * from the mode, a period label from the edit entity and two texts from the company entity, and
 * skips any view whose group is clean. The invalidate-all bit counts as dirty for every group, so
 * the first pass after construction fills all of them.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.selvano.android.R;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity;

public class ActivityKeepAccountsAddBindingImpl extends ActivityKeepAccountsAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 6);
        sViewsWithIds.put(R.id.webBar, 7);
        sViewsWithIds.put(2131297438, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(2131300317, 10);
        sViewsWithIds.put(2131300394, 11);
        sViewsWithIds.put(2131299925, 12);
        sViewsWithIds.put(R.id.code_edit_text, 13);
        sViewsWithIds.put(2131297581, 14);
        sViewsWithIds.put(2131298234, 15);
        sViewsWithIds.put(2131298208, 16);
        sViewsWithIds.put(2131299926, 17);
        sViewsWithIds.put(2131298123, 18);
        sViewsWithIds.put(2131298172, 19);
        sViewsWithIds.put(2131300400, 20);
        sViewsWithIds.put(2131298017, 21);
        sViewsWithIds.put(2131298218, 22);
        sViewsWithIds.put(2131298137, 23);
        sViewsWithIds.put(2131298195, 24);
        sViewsWithIds.put(2131300157, 25);
        sViewsWithIds.put(R.id.recycler_view, 26);
        sViewsWithIds.put(2131300320, 27);
    }
    // bit 0: mode, bit 1: edit entity, bit 2: company entity, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout toggleLayout;

    public ActivityKeepAccountsAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 slots: 0 is the root, 1 to 5 are the tagged views that expressions write to, and 6 to
        // 27 are the 22 views looked up by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityKeepAccountsAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (EditText) bindings[13]
            , (ImageButton) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (LabelsView) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[7]
            );
        // These setTag(null) calls clear the binding tags that mapBindings used to locate the
        // bound views.
        this.ivRight.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 is the toggle layout whose visibility follows the mode.
        this.toggleLayout = (LinearLayout) bindings[5];
        this.toggleLayout.setTag(null);
        this.periodTxt.setTag(null);
        this.phoneTxt.setTag(null);
        this.nameTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for everything, because each group mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state unchanged, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setStatus((Integer) variable);
        }
        else if (13 == variableId) {
            setInfoEntity((KeepAccountsEditEntity) variable);
        }
        else if (14 == variableId) {
            setCmEntity((KeepAccountsEditCmEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoEntity(KeepAccountsEditEntity EditEntity) {
        this.mInfoEntity = EditEntity;
        // The bit is set under the lock, so a concurrent executeBindings either sees it in its
        // snapshot or leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCmEntity(KeepAccountsEditCmEntity EditCmEntity) {
        this.mCmEntity = EditCmEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setStatus(Integer Mode) {
        // A null Mode unboxes to 0 in executeBindings, which counts as not mode 1.
        this.mStatus = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running after this
            // re-dirties its bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mode = mStatus;
        KeepAccountsEditEntity editEntity = mInfoEntity;
        KeepAccountsEditCmEntity editCmEntity = mCmEntity;

        boolean hasPeriod = true;
        int period = 0;
        // 0x9 is the mode bit plus invalidate-all.
        long modeDirty = dirtyFlags & 0x9L;
        int expenseVisibility;
        int toggleVisibility;
        if (modeDirty != 0) {
            // safeUnbox turns null into 0. Example: mode 1 makes both ivRight and toggleLayout
            // VISIBLE, while mode 0, 2 or null hides both with GONE.
            int safeUnboxMode = ViewDataBinding.safeUnbox(mode);
            boolean notModeOne = safeUnboxMode != 1;
            boolean modeOne = safeUnboxMode == 1;
            if (modeDirty != 0) {
                // Bits 0x40 to 0x200 only record which branch was taken, and no later code in this
                // pass reads them.
                dirtyFlags |= notModeOne ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= modeOne ? 0x200L : 0x100L;
            }
            toggleVisibility = notModeOne ? View.GONE : View.VISIBLE;
            expenseVisibility = modeOne ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because the visibility write below uses the same
            // mask.
            toggleVisibility = 0;
            expenseVisibility = 0;
        }

        // 0xa is the edit-entity bit plus invalidate-all.
        long periodDirty = dirtyFlags & 0xaL;
        if (periodDirty != 0) {
            if (editEntity != null) {
                period = editEntity.getPeriod();
            }
            else {
                period = 0;
            }
            // Example: period 3 keeps hasPeriod true and sets 0x20. Period 0, a negative period or
            // a null entity sets 0x10 instead.
            if (period <= 0) {
                hasPeriod = false;
            }
            if (periodDirty != 0) {
                if (hasPeriod) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            // Not read on a pass where the period group is clean, since periodTxt is then left
            // untouched.
            hasPeriod = false;
        }

        // 0xc is the company-entity bit plus invalidate-all. A null entity on a dirty pass yields
        // null strings, which clear both texts.
        long cmEntityDirty = dirtyFlags & 0xcL;
        String editCmEntityCompanyName;
        String editCmEntityBossMobile;
        if (cmEntityDirty != 0 && editCmEntity != null) {
                editCmEntityBossMobile = editCmEntity.getBoss_mobile();
                editCmEntityCompanyName = editCmEntity.getCompany_name();
        }
        else {
                editCmEntityBossMobile = null;
                editCmEntityCompanyName = null;
        }

        // With 0x20 set, the label is the period number followed by a string resource, so period 3
        // gives "3" then that string.
        String periodLabel = (dirtyFlags & 0x20L) != 0 ? period + periodTxt.getResources().getString(2131886560) : null;
        long periodTextDirty = dirtyFlags & 0xaL;
        if (periodTextDirty != 0) {
            // Without a positive period, the label is replaced by a second string resource.
            if (!hasPeriod) {
                periodLabel = periodTxt.getResources().getString(2131886561);
            }
        }
        else {
            // This null is not used either, since periodTxt is written only under the same mask.
            periodLabel = null;
        }

        // Only dirty groups are written. A setStatus call leaves the period and company texts as
        // they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivRight.setVisibility(expenseVisibility);
            this.toggleLayout.setVisibility(toggleVisibility);
        }
        if (periodTextDirty != 0) {
            TextViewBindingAdapter.setText(this.periodTxt, periodLabel);
        }
        if (cmEntityDirty != 0) {
            TextViewBindingAdapter.setText(this.phoneTxt, editCmEntityBossMobile);
            TextViewBindingAdapter.setText(this.nameTxt, editCmEntityCompanyName);
        }
    }
}
