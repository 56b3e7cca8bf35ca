/*
 * Implements the sale management binding by recording what changed as bits in mDirtyFlags and
 * pushing only the affected values into views. Setters and the LiveData observer OR bits in under
 * a lock and request a rebind. executeBindings then snapshots and clears those bits, refreshes the
 * title and HTML text from the view model's LiveData, and hands each adapter to its RecyclerView.
 * The constructor maps the inflated tree into eleven slots and then calls invalidateAll, so the
 * first pass binds everything.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivitySaleManageBindingImpl extends ActivitySaleManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.card_view1, 6);
        sViewsWithIds.put(R.id.text_second, 7);
        sViewsWithIds.put(R.id.first_label, 8);
        sViewsWithIds.put(R.id.card_view2, 9);
        sViewsWithIds.put(R.id.card_view3, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the HTML sub text of the second list entry's first button; only executeBindings writes
     * it.
     */
    private final android.widget.TextView mboundView3;

    public ActivitySaleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots is one more than the highest index, 10, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySaleManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, a single observable slot, index 0, which onFieldChange
        // maps to the view model's LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sectionRecycler.setTag(null);
        this.propertyRecycler.setTag(null);
        // setRootTag runs after mapping so the root is linked to this binding. invalidateAll comes
        // last, so every field is assigned before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 0x10, which all three masks in executeBindings include, so the next pass
     * rebinds every view and any other pending bits are replaced.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any nonzero bit means executeBindings
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, using the same ids each setter passes to
     * notifyPropertyChanged. Unmatched ids leave the binding untouched and return false, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPropertyAdapter((com.selvano.android.personal.wallet.adapter.MyPropertyAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.selvano.android.mytreewarehouse.SaleManageVM) variable);
        }
        else if (2 == variableId) {
            setSectionAdapter((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and then sets flag 0x8. Since 0x8 & 0x18 is nonzero but 0x8 & 0x15 is 0,
     * the rebind reassigns only sectionRecycler's adapter and leaves the texts alone.
     */
    @Override
    public void setSectionAdapter(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionAdapter) {
        this.mSectionAdapter = sectionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x2 falls only in mask 0x12, so the next pass refreshes propertyRecycler alone.
     */
    @Override
    public void setPropertyAdapter(com.selvano.android.personal.wallet.adapter.MyPropertyAdapter propertyAdapter) {
        this.mPropertyAdapter = propertyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Flag 0x4 falls in mask 0x15, so a new view model causes its LiveData to be re-read, moves
     * the observer registration to it, and recomputes both texts.
     */
    @Override
    public void setViewModel(com.selvano.android.mytreewarehouse.SaleManageVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called for observed slot 0 when the registered LiveData changes; returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.SectionV2Entity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets flag 0x1, which lies in mask 0x15, so only the
     * title and the HTML text are recomputed.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.SectionV2Entity> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String htmlTextGet = null;
        com.selvano.android.personal.wallet.adapter.MyPropertyAdapter propertyAdapter = mPropertyAdapter;
        com.selvano.android.mytreewarehouse.SaleManageVM viewModel = mViewModel;
        com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean.ButtonsBean viewModelListGetList1GetButtonsGetSub = null;
        java.util.List<com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean.ButtonsBean> viewModelListGetButtons = null;
        com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean viewModelListGetList1 = null;
        java.util.List<com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean> viewModelListGetList = null;
        androidx.lifecycle.LiveData<com.selvano.android.mytreewarehouse.bean.SectionV2Entity> viewModelLiveData = null;
        com.selvano.android.mytreewarehouse.bean.SectionV2Entity viewModelListValue = null;
        java.lang.String viewModelListGetList1Title = null;
        com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionAdapter = mSectionAdapter;

        // Mask 0x15 combines flags 0x1, 0x4 and 0x10, so this read chain runs after a LiveData
        // value change, after a new view model, or after invalidateAll.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getLiveData();
                }
                // Called even when viewModelLiveData is null; this drops any observer left on an
                // earlier view model's LiveData, so slot 0 always tracks the current one.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelListValue = viewModelLiveData.getValue();
                }


                if (viewModelListValue != null) {
                    // read viewModel.liveData.getValue().getList()
                    viewModelListGetList = viewModelListValue.getList();
                }


                // get(1) here and get(0) below are guarded against null and size: a list
                // with fewer than two entries, or an empty buttons list, leaves the texts
                // null.
                if (viewModelListGetList != null && viewModelListGetList.size() > 1) {
                    // read viewModel.liveData.getValue().getList().get(1)
                    viewModelListGetList1 = viewModelListGetList.get(1);
                }


                if (viewModelListGetList1 != null) {
                    // read viewModel.liveData.getValue().getList().get(1).getTitle()
                    viewModelListGetList1Title = viewModelListGetList1.getTitle();
                    // read viewModel.liveData.getValue().getList().get(1).getButtons()
                    viewModelListGetButtons = viewModelListGetList1.getButtons();
                }


                if (viewModelListGetButtons != null && !viewModelListGetButtons.isEmpty()) {
                    // read viewModel.liveData.getValue().getList().get(1).getButtons().get(0)
                    viewModelListGetList1GetButtonsGetSub = viewModelListGetButtons.get(0);
                }


                if (viewModelListGetList1GetButtonsGetSub != null) {
                    // read viewModel.liveData.getValue().getList().get(1).getButtons().get(0).getSub()
                    htmlTextGet = viewModelListGetList1GetButtonsGetSub.getSub();
                }
        }

        // Nulls from the read chain are passed to both adapters rather than skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelListGetList1Title);
            com.selvano.android.common.adapter.BindingAdapters.setHtmlText(this.mboundView3, htmlTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.selvano.android.common.adapter.BindingAdapters.setFourColumnAdapter(this.sectionRecycler, sectionAdapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.selvano.android.common.adapter.BindingAdapters.setTwoColumnAdapter(this.propertyRecycler, propertyAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveData
        flag 1 (0x2L): propertyAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sectionAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
