/*
 * Shows a CanGetMoneyEntity on the get-money screen: its balance as the amount hint and inside the
 * balance text, its notice in a text view held only here, and notice2 as the submit button label.
 * Construction maps seven view slots, keeps the root and one text view in private fields, and
 * invalidates so a first bind runs. setCanGetMoney marks dirty bit 0x1 and requests a rebind;
 * executeBindings snapshots and clears the bits under a lock and writes all four values in one
 * pass.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.wallet.bean.CanGetMoneyEntity;

public class ActivityGetMoneyBindingImpl extends ActivityGetMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are looked up by id; slots 0 to 4 come from binding tags on the
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_0e83, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGetMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, match every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGetMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on each tag-mapped view after mapping; the two views found by id
        // at slots 5 and 6 are left untouched.
        this.submitButton.setTag(null);
        this.amountEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; on its own it satisfies the 0x3 mask, so all four
                // views are rewritten on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only accepted variable; other ids return false without touching the data.
        if (19 == variableId) {
            setCanGetMoney((CanGetMoneyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanGetMoney(@Nullable CanGetMoneyEntity CanGetMoney) {
        this.mCanGetMoney = CanGetMoney;
        synchronized(this) {
            // Bit 0x1 records a new data object under the lock shared with executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvano.android.personal.wallet.bean.CanGetMoneyEntity canGetMoney = mCanGetMoney;
        java.lang.String canGetMoneyBalance = null;
        java.lang.String canGetMoneyNotice = null;
        java.lang.String canGetMoneyNotice2 = null;
        java.lang.String balanceTextText = null;

        // Either bit triggers the refresh; the bits are not split further because all four values
        // come from the same object.
        if ((dirtyFlags & 0x3L) != 0) {



                if (canGetMoney != null) {
                    // read canGetMoney.balance
                    canGetMoneyBalance = canGetMoney.getBalance();
                    // read canGetMoney.notice
                    canGetMoneyNotice = canGetMoney.getNotice();
                    // read canGetMoney.notice2
                    canGetMoneyNotice2 = canGetMoney.getNotice2();
                }

                // string resource followed by the balance
                balanceTextText = this.balanceText.getResources().getString(2131886206) + canGetMoneyBalance;
        }
        // The balance text is the fixed resource string with the balance appended, so a balance of
        // 12.50 gives that string followed by 12.50; with null data, Java string concatenation
        // appends the word null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, canGetMoneyNotice2);
            // The balance becomes the input hint rather than text, so the edit text stays empty
            // for the user to type into.
            this.amountEdit.setHint(canGetMoneyBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, canGetMoneyNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canGetMoney
        flag 1 (0x2L): null
    flag mapping end*/
}
