/*
 * Binds the warehouse pager layout: it finds 59 view slots and pushes values from a view model and
 * several adapters into one text view and six recycler views. Setters that feed views store their
 * value, OR a bit into mDirtyFlags under the object lock, notify the property and request a
 * rebind. A change in the view model's houseList LiveData sets bit 0x1 through onFieldChange.
 * executeBindings then takes and clears the flags, and it updates each view only when that view's
 * own bit or the invalidate-all bit 0x2000 is set.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMywarehousePagerBindingImpl extends FragmentMywarehousePagerBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null for them and builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array, from 8 to 58. Slots 0 to 7 are
     * not listed here, so mapBindings fills them from views it finds through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_0a14, 8);
        sViewsWithIds.put(R.id.banner_icon, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.slot_layout, 11);
        sViewsWithIds.put(R.id.avatar_view, 12);
        sViewsWithIds.put(R.id.action_layout, 13);
        sViewsWithIds.put(R.id.filter_layout, 14);
        sViewsWithIds.put(R.id.title_text_13fb, 15);
        sViewsWithIds.put(R.id.avatar_image_046e, 16);
        sViewsWithIds.put(R.id.vip_circle_image, 17);
        sViewsWithIds.put(R.id.function_recycler, 18);
        sViewsWithIds.put(R.id.filter_icon, 19);
        sViewsWithIds.put(R.id.card_view_02c8, 20);
        sViewsWithIds.put(R.id.card_view_second, 21);
        sViewsWithIds.put(R.id.price_text_13bd, 22);
        sViewsWithIds.put(R.id.slot_text, 23);
        sViewsWithIds.put(R.id.tools_layout, 24);
        sViewsWithIds.put(R.id.float_layout, 25);
        sViewsWithIds.put(R.id.tab_radio_button, 26);
        sViewsWithIds.put(R.id.tab_radio_button_sec, 27);
        sViewsWithIds.put(R.id.sort_radio_button, 28);
        sViewsWithIds.put(R.id.sort_layout, 29);
        sViewsWithIds.put(R.id.tab_layout_sec, 30);
        sViewsWithIds.put(R.id.tab_text, 31);
        sViewsWithIds.put(R.id.name_text_13b7, 32);
        sViewsWithIds.put(R.id.left_layout, 33);
        sViewsWithIds.put(R.id.value_text, 34);
        sViewsWithIds.put(R.id.tip_text, 35);
        sViewsWithIds.put(R.id.right_layout, 36);
        sViewsWithIds.put(R.id.unit_text, 37);
        sViewsWithIds.put(R.id.status_text_1319, 38);
        sViewsWithIds.put(R.id.stats_layout, 39);
        sViewsWithIds.put(R.id.stats_text, 40);
        sViewsWithIds.put(R.id.label_text_1158, 41);
        sViewsWithIds.put(R.id.filter_radio_button, 42);
        sViewsWithIds.put(R.id.frame_layout_041f, 43);
        sViewsWithIds.put(R.id.detail_text, 44);
        sViewsWithIds.put(R.id.add_icon, 45);
        sViewsWithIds.put(R.id.tv_vip_power_more, 46);
        sViewsWithIds.put(R.id.arrow_icon, 47);
        sViewsWithIds.put(R.id.date_text, 48);
        sViewsWithIds.put(R.id.scan_icon, 49);
        sViewsWithIds.put(R.id.banner_text, 50);
        sViewsWithIds.put(R.id.count_text_10db, 51);
        sViewsWithIds.put(R.id.text_view20, 52);
        sViewsWithIds.put(R.id.empty_text, 53);
        sViewsWithIds.put(R.id.banner_layout, 54);
        sViewsWithIds.put(R.id.banner_0485, 55);
        sViewsWithIds.put(R.id.text_view, 56);
        sViewsWithIds.put(R.id.list_recycler, 57);
        sViewsWithIds.put(R.id.image_view_06d6, 58);
    }

    public FragmentMywarehousePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 59 is the slot count: the highest slot above is 58, so the array covers indices 0 to 58.
        // A slot number above 58 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentMywarehousePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the houseList LiveData, which
        // executeBindings registers as local field 0. Each cast takes one slot from the array, and
        // a view of another type at that slot would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[47]
            , (com.youth.banner.Banner) bindings[55]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (com.yanzhenjie.recyclerview.widget.StickyNestedScrollView) bindings[8]
            , (android.widget.RadioButton) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Setting null clears the binding tags that mapBindings used to find these views.
        this.headerLayout.setTag(null);
        this.areaText.setTag(null);
        this.warehouseRecycler.setTag(null);
        this.listRecycler.setTag("supply");
        this.floatRecycler.setTag("common");
        this.gridRecycler.setTag(null);
        this.todoRecycler.setTag("supply");
        this.bottomRecycler.setTag("supply");
        setRootTag(root);
        // Sets bit 0x2000, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x2000, so
                // any bits set earlier are covered by this pass anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a LiveData change, until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids are BR constants. An unknown id returns false, which tells the caller this layout
        // has no such variable. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setMiaoPuFunctionAdapter((com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.selvano.android.mytreewarehouse.MyWareHouseVM) variable);
        }
        else if (5 == variableId) {
            setSectionAdapterFourth((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (4 == variableId) {
            setSectionAdapterThird((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (3 == variableId) {
            setSectionAdapterSecond((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (16 == variableId) {
            setFloatItemBAdapter((com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter) variable);
        }
        else if (7 == variableId) {
            setSectionAdapterSixth((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (26 == variableId) {
            setManagerToDoAdapter((com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter) variable);
        }
        else if (15 == variableId) {
            setFloatItemAdapter((com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter) variable);
        }
        else if (2 == variableId) {
            setSectionAdapterFirst((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (6 == variableId) {
            setSectionAdapterFifth((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else if (25 == variableId) {
            setSectionAdapterSeventh((com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionAdapterFirst(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterOne) {
        this.sectionAdapterOne = SectionAdapterOne;
    }
    /**
     * Despite the name, writes sectionAdapterThree, which executeBindings binds to gridRecycler
     * under bit 0x20.
     */
    public void setSectionAdapterSecond(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterThree) {
        this.sectionAdapterThree = SectionAdapterThree;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A pass running at the same time either sees this bit or leaves it for the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear property 3. requestRebind then schedules executeBindings,
        // which rebinds gridRecycler alone unless other bits are also set.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSectionAdapterThird(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterFour) {
        // Writes sectionAdapterFour, not a field named for the third adapter.
        this.sectionAdapterFour = SectionAdapterFour;
        synchronized(this) {
            // Bit 0x10 routes this adapter to listRecycler in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSectionAdapterFourth(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterFive) {
        this.sectionAdapterFive = SectionAdapterFive;
    }
    public void setSectionAdapterFifth( com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterSix) {
        this.sectionAdapterSix = SectionAdapterSix;
    }
    public void setSectionAdapterSixth( com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapterSeven) {
        this.sectionAdapterSeven = SectionAdapterSeven;
    }
    public void setFloatItemAdapter(com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter FloatItemAdapter) {
        this.floatItemAdapter = FloatItemAdapter;
        synchronized(this) {
            // Bit 0x200 routes this adapter to floatRecycler.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setFloatItemBAdapter(com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter FloatItemBAdapter) {
        this.floatItemBAdapter = FloatItemBAdapter;
        synchronized(this) {
            // Bit 0x40 routes this adapter to bottomRecycler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMiaoPuFunctionAdapter( com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter functionAdapter) {
        this.functionAdapter = functionAdapter;
    }
    public void setSectionAdapterSeventh(com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter SectionAdapter) {
        // Writes the field sectionAdapter, which executeBindings gives to warehouseRecycler.
        this.sectionAdapter = SectionAdapter;
        synchronized(this) {
            // Bit 0x1000 pairs with 0x2000 in the warehouseRecycler mask 0x3000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setManagerToDoAdapter(com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter managerToDoAdapter) {
        this.managerToDoAdapter = managerToDoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setViewModel(com.selvano.android.mytreewarehouse.MyWareHouseVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read houseList, so swapping the view model also moves
            // the LiveData observer and refreshes areaText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registered observable, the houseList LiveData. Any other
            // id returns false and schedules nothing.
            case 0 :
                return onLiveDataChange((androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChange(androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse> ViewModelHouseList, int fieldId) {
        switch (fieldId) {
            // fieldId 0 reports a new LiveData value. Returning true asks the framework to rebind,
            // and bit 0x1 makes that pass re-read company_name.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses one set of values even if a
        // setter replaces a field meanwhile.
        com.selvano.android.mytreewarehouse.MyWareHouseVM viewModel = this.viewModel;
        com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionAdapterFour = this.sectionAdapterFour;
        com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionAdapterThree = this.sectionAdapterThree;
        com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter floatItemBAdapter = this.floatItemBAdapter;
        com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter managerToDoAdapter = this.managerToDoAdapter;
        com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter floatItemAdapter = this.floatItemAdapter;
        com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter sectionAdapter = this.sectionAdapter;

        java.lang.String companyNameGetValue = null;
        com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse viewModelHouseListGetValue = null;
        androidx.lifecycle.MutableLiveData<com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse> viewModelHouseList = null;

        // 0x2005 is 0x2000 (invalidate all) plus 0x4 (view model replaced) plus 0x1 (houseList
        // value changed).
        if ((dirtyFlags & 0x2005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.houseList
                    viewModelHouseList = viewModel.getHouseList();
                }
                // Runs even when viewModelHouseList is null. Registering null for slot 0 drops the
                // observer on the previous LiveData, so an old view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelHouseList);


                if (viewModelHouseList != null) {
                    // read viewModel.houseList.getValue()
                    viewModelHouseListGetValue = viewModelHouseList.getValue();
                }


                // If the view model, the LiveData or its value is null, companyNameGetValue stays
                // null, and that null is what setText receives below.
                if (viewModelHouseListGetValue != null) {
                    // read viewModel.houseList.getValue().company_name
                    companyNameGetValue = viewModelHouseListGetValue.getCompany_name();
                }
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, companyNameGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setFourColumnAdapter(this.warehouseRecycler, sectionAdapter);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setFourColumnAdapter(this.listRecycler, sectionAdapterFour);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setHorizontalAdapter(this.floatRecycler, floatItemAdapter);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setFourColumnAdapter(this.gridRecycler, sectionAdapterThree);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setLinearAdapter(this.todoRecycler, managerToDoAdapter);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setHorizontalAdapter(this.bottomRecycler, floatItemBAdapter);
        }
    }
    /**
     * Field initializers run after the super constructor returns, so the constructor body's
     * invalidateAll replaces this all-ones value with 0x2000.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
