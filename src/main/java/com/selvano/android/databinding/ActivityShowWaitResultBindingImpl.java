/*
 * Shows the four text fields of a ResultEntity in a layout with a title view and two buttons.
 * setVariable with id 19, or setResult directly, stores the entity, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the
 * flags under the lock, and if either bit is set it reads amount, bank name, notice and transfer
 * date and writes them into four TextViews. These TextViews have no ids in the table and are
 * reached only through the slots mapBindings fills.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.personal.wallet.bean.ResultEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class ActivityShowWaitResultBindingImpl extends ActivityShowWaitResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without a data expression are listed by id, at slots 5 to 7; slots 1 to 4 are
        // the four TextViews, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.btnJumpToGetMoney, 6);
        sViewsWithIds.put(R.id.btnBackTreeSearch, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView noticeText;
    private final TextView bankNameText;
    private final TextView amountText;
    private final TextView transferDateText;

    public ActivityShowWaitResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four text views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowWaitResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the btnBackTreeSearch view, becomes confirmButton, and slot 6,
        // btnJumpToGetMoney, becomes cancelButton.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (SelvaNoTopTitleView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each TextView's tag is cleared once it has been taken from its slot.
        this.noticeText = (TextView) bindings[1];
        this.noticeText.setTag(null);
        this.bankNameText = (TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        this.transferDateText = (TextView) bindings[4];
        this.transferDateText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the rebind it schedules writes into
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh, so the next rebind writes all four texts even
                // if no result was ever set.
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
        // 19 is the only id accepted; any other id returns false and leaves mResult alone.
        if (19 == variableId) {
            setResult((ResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(ResultEntity Result) {
        // The value is stored before the flag is set, so a rebind that sees bit 0x1 also sees this
        // entity.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 19 changed, then schedules the rebind.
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
            // Copying and zeroing under the lock means a setResult arriving while views update
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String resultAmount = null;
        String resultBankName = null;
        String resultNotice = null;
        String resultTransferDate = null;
        ResultEntity result = mResult;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // texts are refreshed; a lone setResult gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null result the four strings stay null and are written to the views as
                // null.
                if (result != null) {
                    // read result.amount
                    resultAmount = result.getAmount();
                    // read result.bank_name
                    resultBankName = result.getBank_name();
                    // read result.notice
                    resultNotice = result.getNotice();
                    // read result.transfer_date
                    resultTransferDate = result.getTransfer_date();
                }
        }
        // The same test as above, so the texts are written exactly when they were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, resultNotice);
            TextViewBindingAdapter.setText(this.bankNameText, resultBankName);
            TextViewBindingAdapter.setText(this.amountText, resultAmount);
            TextViewBindingAdapter.setText(this.transferDateText, resultTransferDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
