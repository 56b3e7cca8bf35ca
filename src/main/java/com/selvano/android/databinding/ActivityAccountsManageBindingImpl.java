/*
 * Concrete binding for the accounts-manage layout. A static id-to-slot map lets mapBindings gather
 * the root, the title view and the list view into one array, which the constructor hands to the
 * base class. A dirty-flag word, guarded by synchronizing on this, records pending work.
 * invalidateAll sets the flag word, and executeBindings clears it.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountsManageBindingImpl extends ActivityAccountsManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the ids with view fields take slots 1 and 2. The title view is
        // slot 1 and the list view is slot 2, and the constructor uses these indexes when it
        // casts.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.list_view_072e, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // update flag
    private long mDirtyFlags = -1L;

    public ActivityAccountsManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers slots 0 to 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAccountsManageBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvano.android.widget.recyclerview.ListDataView) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared here, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, so hasPendingBindings reports true until the next executeBindings
            // clears the word.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. Reading under the lock keeps this check
            // consistent with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is keepAccounts. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setKeepAccounts((com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeepAccounts(@Nullable com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity keepAccounts) {
        // Only stores the entity. It sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.keepAccounts = keepAccounts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass consists only of clearing the flags, which makes hasPendingBindings
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
