/*
 * Binds the keep-accounts edit screen from three variables: a mode Integer, an edit entity and a
 * company entity. Each setter stores its value, marks one dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the flags, then shows or
 * hides toggleLayout by mode, builds the period label for tvPeriodDate and copies the company's
 * mobile and name into bossPhone and bossName. A view is written only when its group bit or the
 * invalidate-all bit is set.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivityKeepAccountsEditBindingImpl extends ActivityKeepAccountsEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(2131300394, 6);
        sViewsWithIds.put(2131299925, 7);
        sViewsWithIds.put(R.id.code_edit_text, 8);
        sViewsWithIds.put(2131297581, 9);
        sViewsWithIds.put(2131298234, 10);
        sViewsWithIds.put(2131298208, 11);
        sViewsWithIds.put(2131299926, 12);
        sViewsWithIds.put(2131298123, 13);
        sViewsWithIds.put(2131298172, 14);
        sViewsWithIds.put(2131300400, 15);
        sViewsWithIds.put(2131298137, 16);
        sViewsWithIds.put(2131298195, 17);
        sViewsWithIds.put(2131300157, 18);
        sViewsWithIds.put(2131300320, 19);
    }
    // bit 0: mode, bit 1: edit entity, bit 2: company entity, bit 3: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout toggleLayout;

    public ActivityKeepAccountsEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 0 is the root, 1 to 4 are the tagged bound views, and 5 to 19 are the 15 views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityKeepAccountsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (SelvaNoTopTitleView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleLayout = (LinearLayout) bindings[4];
        this.toggleLayout.setTag(null);
        // Clears the binding tags mapBindings used to find each bound view.
        this.tvPeriodDate.setTag(null);
        this.bossPhone.setTag(null);
        this.bossName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every group mask, so this one bit makes the next pass refresh
                // all views.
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
        // Ids match those each setter passes to notifyPropertyChanged. Unmatched ids return false
        // with no change, and a wrong value type fails at the cast.
        if (23 == variableId) {
            setStatus((Integer) variable);
        }
        else if (13 == variableId) {
            setEditEntity((KeepAccountsEditEntity) variable);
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
    public void setEditEntity(KeepAccountsEditEntity EditEntity) {
        this.mEditEntity = EditEntity;
        // Set under the lock so the bit is not lost if executeBindings is snapshotting the flags
        // on another thread.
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
            // Read and reset together, so a setter that runs after this point dirties a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mode = mStatus;
        KeepAccountsEditEntity editEntity = mEditEntity;
        KeepAccountsEditCmEntity editCmEntity = mCmEntity;

        boolean hasPeriod = true;
        int period = 0;
        long modeDirty = dirtyFlags & 0x9L;
        int toggleVisibility;
        if (modeDirty != 0) {
            // safeUnbox maps null to 0. Example: mode 1 shows toggleLayout, while mode 0, 2 or
            // null sets it GONE.
            boolean notModeOne = ViewDataBinding.safeUnbox(mode) != 1;
            if (modeDirty != 0) {
                // 0x40 and 0x80 only record the branch, and nothing later in this pass reads them.
                dirtyFlags |= notModeOne ? 0x80L : 0x40L;
            }
            toggleVisibility = notModeOne ? View.GONE : View.VISIBLE;
        }
        else {
            // Unused default, because the visibility write below is guarded by the same 0x9 mask.
            toggleVisibility = 0;
        }

        long periodDirty = dirtyFlags & 0xaL;
        if (periodDirty != 0) {
            if (editEntity != null) {
                period = editEntity.getPeriod();
            }
            else {
                period = 0;
            }
            // Example: period 5 keeps hasPeriod true and sets 0x20. Period 0, below 0, or a null
            // edit entity sets 0x10.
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
            // This value matters only on passes that rewrite tvPeriodDate, and those set hasPeriod
            // above.
            hasPeriod = false;
        }

        long cmEntityDirty = 0xcL & dirtyFlags;
        String editCmEntityBossMobile;
        String editCmEntityCompanyName;
        // A null company entity on a dirty pass leaves both strings null, which clears bossPhone
        // and bossName.
        if (cmEntityDirty != 0 && editCmEntity != null) {
                editCmEntityBossMobile = editCmEntity.getBoss_mobile();
                editCmEntityCompanyName = editCmEntity.getCompany_name();
        }
        else {
                editCmEntityCompanyName = null;
                editCmEntityBossMobile = null;
        }

        // With 0x20 set, the label is the period followed by a string resource, so period 5 yields
        // "5" then that text.
        String periodLabel = (dirtyFlags & 0x20L) != 0 ? period + tvPeriodDate.getResources().getString(2131886560) : null;
        long periodTextDirty = 0xaL & dirtyFlags;
        if (periodTextDirty != 0) {
            if (!hasPeriod) {
                // A zero, negative or missing period shows a different string resource instead.
                periodLabel = tvPeriodDate.getResources().getString(2131886561);
            }
        }
        else {
            periodLabel = null;
        }

        // Mode-only passes touch toggleLayout alone, and setStatus never rewrites the period or
        // company texts.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toggleLayout.setVisibility(toggleVisibility);
        }
        if (periodTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvPeriodDate, periodLabel);
        }
        if (cmEntityDirty != 0) {
            TextViewBindingAdapter.setText(this.bossPhone, editCmEntityBossMobile);
            TextViewBindingAdapter.setText(this.bossName, editCmEntityCompanyName);
        }
    }
}
