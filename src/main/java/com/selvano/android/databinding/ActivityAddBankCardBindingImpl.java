/*
 * Concrete binding for the add-bank-card layout. Views are gathered by mapBindings into a 12-slot
 * array and passed to the base constructor. The two variable setters set dirty bits, notify the
 * property change and request a rebind. executeBindings then snapshots and clears the flag word,
 * reads the bank name, bank icon and city show name for the dirty groups, and writes them into
 * bankNameText, bankIcon and cityText. A bind pass only touches the views whose group is dirty.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 4 to 11, and slot 0 is the root. Slots 1 to 3 are not in this map: they
        // are the bank icon, bank name text and city text, whose tags the constructor clears.
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.labels_view, 5);
        sViewsWithIds.put(R.id.holder_edit, 6);
        sViewsWithIds.put(R.id.card_number_edit, 7);
        sViewsWithIds.put(R.id.arrow_icon_0557, 8);
        sViewsWithIds.put(R.id.hint_text, 9);
        sViewsWithIds.put(R.id.container_layout, 10);
        sViewsWithIds.put(R.id.btnPost, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // update flag
    private long mDirtyFlags = -1L;

    public ActivityAddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAddBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments follow the base constructor's order. For example, confirmButton comes from
        // slot 11 (id btnPost) and bankIcon from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.donkingliang.labels.LabelsView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
        );
        // Clears the tags of the root and of the three views that have no entry in the id map;
        // setRootTag then marks the root as owned by this binding.
        this.bankIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText.setTag(null);
        this.cityText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to neither variable but is included in both masks, 0x5 and 0x6, so
            // the next executeBindings refreshes the bank icon, the bank name and the city text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 8 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (9 == variableId) {
            setSelectedBank((com.selvano.android.personal.wallet.bean.CardListSelectEntity.BanksBean) variable);
        }
        else if (8 == variableId) {
            setSelectCityEvent((com.selvano.android.citylist.event.SelectCityFinishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCityEvent(@Nullable com.selvano.android.citylist.event.SelectCityFinishEvent selectCityEvent) {
        this.selectCityEvent = selectCityEvent;
            synchronized(this) {
                // Bit 0x2 makes the next pass rewrite cityText only, unless other bits are also
                // set.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
    }
    @Override
    public void setSelectedBank(@Nullable com.selvano.android.personal.wallet.bean.CardListSelectEntity.BanksBean selectedBank) {
        this.selectedBank = selectedBank;
            synchronized(this) {
                // Bit 0x1 makes the next pass rewrite the bank icon and bank name.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step, so a setter that runs during this
        // pass sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvano.android.personal.wallet.bean.CardListSelectEntity.BanksBean selectedBank = this.selectedBank;
        java.lang.String selectedBankBankName = null;
        java.lang.String selectedBankBankIcon = null;
        com.selvano.android.citylist.event.SelectCityFinishEvent selectCityEvent = this.selectCityEvent;
        java.lang.String selectCityEventShowName = null;

        // 0x5 is the selectedBank bit plus the invalidate bit. After only setSelectedBank,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, while 0x1 & 0x6 is 0, so the city text is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bank leaves both strings null, so the name and icon views are written
                // with null values.
                if (selectedBank != null) {
                    // read selectedBank.bank_name
                    selectedBankBankName = selectedBank.getBank_name();
                    // read selectedBank.bank_icon
                    selectedBankBankIcon = selectedBank.getBank_icon();
                }
        }
        // 0x6 is the selectCityEvent bit plus the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null event leaves the show name null, so cityText is written with null.
                if (selectCityEvent != null) {
                    // read selectCityEvent.showName
                    selectCityEventShowName = selectCityEvent.getShowName();
                }
        }
        // Views are written only after every value is read, and each group is rewritten only under
        // the same mask that gated its read.
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon string goes through the project's showImageOrHide binding adapter, not a
            // plain image setter.
            com.selvano.android.common.adapter.BindingAdapters.showImageOrHide(this.bankIcon, selectedBankBankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, selectedBankBankName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, selectCityEventShowName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedBank
        flag 1 (0x2L): selectCityEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
