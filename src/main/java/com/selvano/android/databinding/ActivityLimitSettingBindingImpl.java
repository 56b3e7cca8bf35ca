/*
 * Binds the limit-setting screen: the constructor maps five views plus the root from the inflated
 * tree, and only remainingCreditText is driven by data. setLimitSettingEntity stores the entity,
 * marks bit 0x1 and requests a rebind. executeBindings then copies the entity's remaining-credit
 * string into that text, or clears it when the entity is null.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.mytreewarehouse.event.LimitSettingGetEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivityLimitSettingBindingImpl extends ActivityLimitSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.amount_input, 3);
        sViewsWithIds.put(R.id.label_text_0f15, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ActivityLimitSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: root at 0, remainingCreditText as the tagged view at 1, then title, amount
        // input, label and action button at 2 to 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLimitSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (SelvaNoTopTitleView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag mapBindings used to locate this bound view.
        this.remainingCreditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and the entity mask 0x3 covers it, so the first
                // pass writes the text even with no entity set.
                mDirtyFlags = 0x2L;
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
        // Id 19 is the one the setter passes to notifyPropertyChanged, and other ids return false.
        if (19 == variableId) {
            setLimitSettingEntity((LimitSettingGetEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimitSettingEntity(LimitSettingGetEntity LimitSettingEntity) {
        this.mLimitSettingEntity = LimitSettingEntity;
        // Set under the lock so a concurrent executeBindings either snapshots this bit or leaves
        // it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Snapshot and clear together, so a set arriving afterwards dirties a new bit instead
            // of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitSettingGetEntity limitSettingEntity = mLimitSettingEntity;
        long entityDirty = dirtyFlags & 0x3L;
        // Example: a dirty pass with a null entity yields null and empties the text, while a clean
        // pass skips the write.
        String limitSettingEntityRemainingCreditStr = entityDirty != 0 && limitSettingEntity != null ? limitSettingEntity.getRemaining_credit_str() : null;
        if (entityDirty != 0) {
            TextViewBindingAdapter.setText(this.remainingCreditText, limitSettingEntityRemainingCreditStr);
        }
    }
}
