/*
 * Fills views for a seller and buyer order layout from a view model and two list adapters. Setters
 * and LiveData callbacks record what changed as bits in a shared dirty mask, and executeBindings
 * later reads that mask once to decide which views to refresh. The view model supplies three
 * LiveData sources (company, audit flow and order form), each registered under its own local field
 * id so a later value change comes back through onFieldChange. The audit value also decides the
 * audit-flow layout's visibility and the cc count text.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.adapter.PeopleAdapter;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouchingViewModel;
import com.selvano.android.mytreewarehouse.special.entity.AuditFowGetEntity;
import com.selvano.android.mytreewarehouse.special.entity.CompanyEntity;
import com.selvano.android.treeshopping.bean.CreateOrderFormRequest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.listview.MyListView;

import java.util.List;

public class ActivitySellerTouchingBindingImpl extends ActivitySellerTouchingBinding  {

    /**
     * Null: no included layouts are mapped by index, and the view in slot 12 is wrapped by hand in
     * the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array, covering slots 13 to 49. Moving
     * an entry means changing the matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 13);
        sViewsWithIds.put(R.id.scroll_view_0ce9, 14);
        sViewsWithIds.put(2131299925, 15);
        sViewsWithIds.put(2131297581, 16);
        sViewsWithIds.put(2131298208, 17);
        sViewsWithIds.put(2131299926, 18);
        sViewsWithIds.put(2131300324, 19);
        sViewsWithIds.put(2131298173, 20);
        sViewsWithIds.put(2131298096, 21);
        sViewsWithIds.put(2131297031, 22);
        sViewsWithIds.put(2131300166, 23);
        sViewsWithIds.put(2131296959, 24);
        sViewsWithIds.put(2131298146, 25);
        sViewsWithIds.put(2131297616, 26);
        sViewsWithIds.put(2131298169, 27);
        sViewsWithIds.put(2131300203, 28);
        sViewsWithIds.put(2131300275, 29);
        sViewsWithIds.put(2131300209, 30);
        sViewsWithIds.put(2131298170, 31);
        sViewsWithIds.put(2131298123, 32);
        sViewsWithIds.put(2131300332, 33);
        sViewsWithIds.put(2131298172, 34);
        sViewsWithIds.put(2131300400, 35);
        sViewsWithIds.put(2131298915, 36);
        sViewsWithIds.put(2131300325, 37);
        sViewsWithIds.put(2131300173, 38);
        sViewsWithIds.put(2131298159, 39);
        sViewsWithIds.put(2131300152, 40);
        sViewsWithIds.put(R.id.price_text_0f31, 41);
        sViewsWithIds.put(2131298196, 42);
        sViewsWithIds.put(2131298177, 43);
        sViewsWithIds.put(2131297159, 44);
        sViewsWithIds.put(2131300074, 45);
        sViewsWithIds.put(R.id.btnSend, 46);
        sViewsWithIds.put(R.id.v, 47);
        sViewsWithIds.put(2131300199, 48);
        sViewsWithIds.put(2131297139, 49);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final RightBgLayoutBinding rightBgLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivitySellerTouchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 50 is one more than the highest slot, 49, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivitySellerTouchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange; each cast
        // below fixes which slot feeds which base-class view field, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (Button) bindings[46]
            , (CardView) bindings[24]
            , (LinearLayout) bindings[22]
            , (EditText) bindings[49]
            , (EditText) bindings[44]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[26]
            , (MyListView) bindings[21]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (SelvaNoTopTitleView) bindings[13]
            , (TextView) bindings[45]
            , (TextView) bindings[41]
            , (TextView) bindings[9]
            , (TextView) bindings[40]
            , (TextView) bindings[23]
            , (TextView) bindings[38]
            , (TextView) bindings[48]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[37]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (View) bindings[47]
            );
        // Once mapBindings has placed these views, their tags are cleared; the two edits below
        // then get their declared tags back.
        this.mobileEdtxv.setTag(null);
        this.buyerNameEdtxv.setTag(null);
        this.layoutAuditFlow.setTag(null);
        // Slot 7 is a RelativeLayout kept only in this class, separate from the slot-0 root passed
        // to the base class.
        this.rootLayout = (RelativeLayout) bindings[7];
        this.rootLayout.setTag(null);
        Object childBinding = bindings[12];
        // When slot 12 is empty, the child binding stays null instead of failing.
        this.rightBgLayout = childBinding != null ? RightBgLayoutBinding.bind((View) childBinding) : null;
        this.layoutContainer.setTag(null);
        this.recyclerBuyer.setTag(null);
        this.recyclerSeller.setTag(null);
        this.layoutPage.setTag(null);
        this.textCcCount.setTag(null);
        this.edtxvBeizhu.setTag(null);
        // restore the tags declared in the layout
        this.otherEdtxv.setTag("sb");
        this.orderPriceEdtxv.setTag("realTotal");
        // setRootTag lets this binding be found from the root view; invalidateAll runs after every
        // field is assigned, so the first pass can read them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and every data or adapter mask includes it, so one
                // pass refreshes all views; assignment also replaces the starting value -1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the constructor's
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 30, 3 and 2 match the ids each setter passes to notifyPropertyChanged; any other id
     * stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((SellerAndBuyerTouchingViewModel) variable);
        }
        else if (3 == variableId) {
            setPeopleAdapter((PeopleAdapter) variable);
        }
        else if (2 == variableId) {
            setPeopleAdapterTwo((PeopleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter that is later set on the buyer list, marks bit 0x20 and notifies property
     * 2 before asking for a rebind.
     */
    @Override
    public void setPeopleAdapterTwo(@Nullable PeopleAdapter buyerAdapter) {
        this.peopleAdapterTwo = buyerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x10 and property 3, feeding the seller list.
     */
    @Override
    public void setPeopleAdapter(@Nullable PeopleAdapter sellerAdapter) {
        this.peopleAdapter = sellerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 sits in the company, audit and order-form masks, so a new view model re-reads and
     * re-registers all three LiveData sources. Example: flags 0x8 give non-zero results against
     * 0x49, 0x4a and 0x4c but zero against 0x60 and 0x50, so neither adapter is reapplied.
     */
    @Override
    public void setVm(@Nullable SellerAndBuyerTouchingViewModel viewModel) {
        this.vm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, and returning true has the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompany((MutableLiveData<CompanyEntity>) object, fieldId);
            case 1 :
                return onChangeAuditData((MutableLiveData<AuditFowGetEntity>) object, fieldId);
            case 2 :
                return onChangeOrderForm((MutableLiveData<CreateOrderFormRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets company bit 0x1; other field ids return false and schedule nothing.
     */
    private boolean onChangeCompany(MutableLiveData<CompanyEntity> company, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the audit flow, marking bit 0x2.
     */
    private boolean onChangeAuditData(MutableLiveData<AuditFowGetEntity> auditData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the order form, marking bit 0x4.
     */
    private boolean onChangeOrderForm(MutableLiveData<CreateOrderFormRequest> orderForm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads data for each dirty group first and writes views afterwards, so derived values such as
     * the audit layout visibility are complete before any view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a change arriving during this pass sets fresh bits and
        // brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerAndBuyerTouchingViewModel viewModel = this.vm;
        PeopleAdapter sellerAdapter = this.peopleAdapter;
        PeopleAdapter buyerAdapter = this.peopleAdapterTwo;
        // These stay null or false when the view model, its LiveData or the value is null, and the
        // views below then receive null text.
        String ccCountText = null;
        String orderFormNote = null;
        String orderFormMobile = null;
        String orderFormTotalFee = null;
        String orderFormOtherFee = null;
        boolean auditDataValueIsNull = false;
        AuditFowGetEntity auditDataValue = null;
        String companyName = null;

        if ((dirtyFlags & 0x4fL) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<CompanyEntity> companyData = null;
                if (viewModel != null) {
                    // read viewModel.company
                    companyData = viewModel.getCompanyData();
                }
                // Registration under slot 0 replaces the previous source, so after a view model
                // change only the new company LiveData calls back.
                updateLiveDataRegistration(0, companyData);

                CompanyEntity companyValue = null;
                if (companyData != null) {
                    companyValue = companyData.getValue();
                }

                if (companyValue != null) {
                    companyName = companyValue.getCompany_name();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<AuditFowGetEntity> auditFlowData = null;
                if (viewModel != null) {
                    // read viewModel.auditData
                    auditFlowData = viewModel.getAuditFlowData();
                }
                updateLiveDataRegistration(1, auditFlowData);

                if (auditFlowData != null) {
                    auditDataValue = auditFlowData.getValue();
                }

                AuditFowGetEntity.CcBean auditDataValueCc = null;
                if (auditDataValue != null) {
                    auditDataValueCc = auditDataValue.getCc();
                }
                auditDataValueIsNull = auditDataValue == null;

                // 0x400 marks a null audit value and 0x200 a present one; both exist only in this
                // local copy and choose the visibility branch below.
                if ((dirtyFlags & 0x4aL) != 0) {
                    if(auditDataValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Example: a cc list of 3 entries gives "3" followed by the label; a missing audit
                // value, cc or list gives "0" and the label.
                List<?> auditDataValueCcList = null;
                if (auditDataValueCc != null) {
                    auditDataValueCcList = auditDataValueCc.getList();
                }

                // copy count followed by its label
                ccCountText = (auditDataValueCcList != null ? auditDataValueCcList.size() : 0)
                        + textCcCount.getResources().getString(2131886258);
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<CreateOrderFormRequest> orderFormData = null;
                if (viewModel != null) {
                    // read viewModel.orderForm
                    orderFormData = viewModel.getOrderFormData();
                }
                updateLiveDataRegistration(2, orderFormData);

                CreateOrderFormRequest orderFormValue = null;
                if (orderFormData != null) {
                    orderFormValue = orderFormData.getValue();
                }

                if (orderFormValue != null) {
                    orderFormNote = orderFormValue.getNote();
                    orderFormMobile = orderFormValue.getMobile();
                    orderFormOtherFee = orderFormValue.getOther_fee();
                    orderFormTotalFee = orderFormValue.getTotal_fee();
                }
            }
        }

        // 0 equals View.VISIBLE; with a null audit value this default is not used, because GONE is
        // chosen below.
        int supervisorVisibility = 0;
        if ((dirtyFlags & 0x200L) != 0) {
            boolean isSupervisor = false;
            if (auditDataValue != null) {
                isSupervisor = auditDataValue.isIs_supervisor();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (isSupervisor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // supervisors don't see this layout
            supervisorVisibility = isSupervisor ? View.GONE : View.VISIBLE;
        }

        // A null audit value gives GONE, a supervisor gives GONE, and anyone else gets VISIBLE.
        // Example: a present value with isIs_supervisor false sets 0x200 and then
        // supervisorVisibility VISIBLE, so the audit-flow layout shows.
        int auditLayoutVisibility = 0;
        if ((dirtyFlags & 0x4aL) != 0) {
            auditLayoutVisibility = auditDataValueIsNull ? View.GONE : supervisorVisibility;
        }
        // With no order-form value, all four edits receive null text.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdtxv, orderFormMobile);
            TextViewBindingAdapter.setText(this.edtxvBeizhu, orderFormNote);
            TextViewBindingAdapter.setText(this.otherEdtxv, orderFormOtherFee);
            TextViewBindingAdapter.setText(this.orderPriceEdtxv, orderFormTotalFee);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.buyerNameEdtxv, companyName);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.layoutAuditFlow.setVisibility(auditLayoutVisibility);
            TextViewBindingAdapter.setText(this.textCcCount, ccCountText);
        }
        // Adapters are reapplied only on a full rebind or after their own setter, not on
        // view-model or LiveData changes; 0x60 is the full-rebind bit plus the buyer bit.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.recyclerBuyer, buyerAdapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.recyclerSeller, sellerAdapter);
        }
    }
}
