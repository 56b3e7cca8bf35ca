/*
 * Binds a pay-back layout to a PayBackInEntity. The public constructor maps the inflated views
 * into an array, and the private one hands most of them to the base class and keeps four itself.
 * setEntity and invalidateAll each set a dirty bit and ask for a rebind. executeBindings later
 * snapshots and clears the bits under the object lock. It then writes the entity's company name,
 * account number and bank name into three text views, and passes the entity with the amount input
 * to BindingAdapters.setRemainingFeeHint. mDirtyFlags is the state shared between the setter and
 * the binding pass.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityPayBackMoneyBindingImpl extends ActivityPayBackMoneyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array, so these id-mapped views fill
        // indices 5 to 11 after the five tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.confirm_text, 6);
        sViewsWithIds.put(R.id.notice_text, 7);
        sViewsWithIds.put(R.id.account_input, 8);
        sViewsWithIds.put(R.id.second_icon, 9);
        sViewsWithIds.put(R.id.first_icon, 10);
        sViewsWithIds.put(R.id.btnAction, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    // views for binding
    @Nullable
    private final android.widget.TextView companyNameView;

    @Nullable
    private final android.widget.TextView accountNumberView;

    @Nullable
    private final android.widget.TextView bankNameView;

    public ActivityPayBackMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the largest index (11) read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayBackMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.amountInput.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[1];
        this.companyNameView.setTag(null);
        this.accountNumberView = (android.widget.TextView) bindings[2];
        this.accountNumberView.setTag(null);
        this.bankNameView = (android.widget.TextView) bindings[3];
        this.bankNameView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views are filled even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; it lies inside the 0x3 mask that
                // executeBindings tests, so the next pass refreshes every view even without an
                // entity change.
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
        // Only id 19 is accepted; any other id leaves the binding untouched and returns false.
        if (19 == variableId) {
            setEntity((com.selvano.android.personal.wallet.bean.PayBackInEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.selvano.android.personal.wallet.bean.PayBackInEntity Entity) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new entity.
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable checks.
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
            // Reading and zeroing under the lock means a setEntity that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        com.selvano.android.personal.wallet.bean.PayBackInEntity entity = this.entity;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.getBank_name()
        java.lang.String entityGetBankName = null;
        // entity.getCompany_name()
        java.lang.String entityGetCompanyName = null;
        // entity.getAccount_number()
        java.lang.String entityGetAccountNumber = null;



        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this branch
        // runs with entity null and all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read entity != null
                    entityJavaLangObjectNull = (entity) != (null);
                // A null entity skips the getters, so each text view is set to null.
                if (entityJavaLangObjectNull) {


                    // read entity.getBank_name()
                    entityGetBankName = entity.getBank_name();
                    // read entity.getCompany_name()
                    entityGetCompanyName = entity.getCompany_name();
                    // read entity.getAccount_number()
                    entityGetAccountNumber = entity.getAccount_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the entity itself, null included, rather than one of the extracted strings.
            com.selvano.android.common.adapter.BindingAdapters.setRemainingFeeHint(this.amountInput, entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameView, entityGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberView, entityGetAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameView, entityGetBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
