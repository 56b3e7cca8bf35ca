/*
 * Binds a purchaser fragment layout to a MyWareHouseVM and two adapters, updating a company-name
 * text, a horizontal list and a four-column section list. setAdapter1, setVm and setFloatAdapterA
 * each store their value, set a bit in mDirtyFlags and request a rebind. The vm's LiveData reports
 * value changes through onFieldChange. executeBindings takes and clears the bits, then updates
 * only the views whose mask overlaps them. The bits are 0x1 for the LiveData value, 0x2 for
 * adapter1, 0x8 for vm, 0x20 for the float adapter and 0x40 for a full invalidate.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.R;
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.MyWareHouseVM;
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter;
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.stx.xhb.xbanner.XBanner;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentPurchaser1BindingImpl extends FragmentPurchaser1Binding  {

    /**
     * No included layouts, so mapBindings resolves only views within this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array built by mapBindings. Slots
        // 0 to 3 are not listed here; they hold the views whose tags the constructor resets.
        SPARSE_INT_ARRAY.put(2131298345, 4);
        SPARSE_INT_ARRAY.put(2131297850, 5);
        SPARSE_INT_ARRAY.put(R.id.gm_top_content_view_p, 6);
        SPARSE_INT_ARRAY.put(2131297467, 7);
        SPARSE_INT_ARRAY.put(R.id.go_auth_p, 8);
        SPARSE_INT_ARRAY.put(R.id.list_item, 9);
        SPARSE_INT_ARRAY.put(2131300230, 10);
        SPARSE_INT_ARRAY.put(2131297282, 11);
        SPARSE_INT_ARRAY.put(2131300520, 12);
        SPARSE_INT_ARRAY.put(2131298915, 13);
        SPARSE_INT_ARRAY.put(R.id.tv_1_101220, 14);
        SPARSE_INT_ARRAY.put(R.id.cv_purchase, 15);
        SPARSE_INT_ARRAY.put(2131297297, 16);
        SPARSE_INT_ARRAY.put(2131299822, 17);
        SPARSE_INT_ARRAY.put(R.id.arrow_image, 18);
        SPARSE_INT_ARRAY.put(2131299820, 19);
        SPARSE_INT_ARRAY.put(2131299821, 20);
        SPARSE_INT_ARRAY.put(R.id.tv_tip, 21);
        SPARSE_INT_ARRAY.put(2131299871, 22);
        SPARSE_INT_ARRAY.put(R.id.floatTipP, 23);
        SPARSE_INT_ARRAY.put(2131297304, 24);
        SPARSE_INT_ARRAY.put(R.id.tv_recommend, 25);
        SPARSE_INT_ARRAY.put(2131298913, 26);
        SPARSE_INT_ARRAY.put(2131297714, 27);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchaser1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, matching slot indices 0 to 27 used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDED_LAYOUTS, SPARSE_INT_ARRAY));
    }

    private FragmentPurchaser1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the vm's LiveData, registered as local
        // field 0 in executeBindings. Each cast follows a slot index, so a view of another type at
        // that slot throws ClassCastException here.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0], (CardView) bindings[15], (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[6], (LinearLayout) bindings[8], (ImageView) bindings[11]
                , (TextView) bindings[1], (ImageView) bindings[16], (XBanner) bindings[24]
                , (CircleImageView) bindings[7], (ImageView) bindings[18], (ImageView) bindings[14]
                , (ImageView) bindings[27], (LinearLayout) bindings[5], (LinearLayout) bindings[9]
                , (StickyNestedScrollView) bindings[4], (RecyclerView) bindings[3],(RecyclerView) bindings[2]
                , (RecyclerView) bindings[26], (RecyclerView) bindings[13], (TextView) bindings[19]
                , (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[22]
                , (TextView) bindings[25], (TextView) bindings[10], (TextView) bindings[21]
                , (ImageView) bindings[12]);
        // Clears the tags on the bound views, except floatItemRecycler, which is given the string
        // tag "common".
        this.rootLayout.setTag(null);
        this.tvCompanyName.setTag(null);
        this.floatItemRecycler.setTag("common");
        this.sectionRecycler.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the views show the initial variable values without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone overlaps every mask in executeBindings, so all
            // three view groups are rebound.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this binding does not
     * own. A value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setAdapter1((SectionV2Adapter) variable);
        }
        else if (12 == variableId) {
            setAdapter((MiaoPuFunctionAdapter) variable);
        }
        else if (28 == variableId) {
            setVm((MyWareHouseVM) variable);
        }
        else if (24 == variableId) {
            setManagerToDoAdapter((ManagerToDoAdapter) variable);
        }
        else if (22 == variableId) {
            setFloatAdapterA((WareHouseFloatItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter1(@Nullable SectionV2Adapter sectionV2Adapter) {
        this.mAdapter1 = sectionV2Adapter;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x42, so this setter rebinds only the section list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MiaoPuFunctionAdapter miaoPuFunctionAdapter) {
        this.mAdapter = miaoPuFunctionAdapter;
    }
    @Override
    public void setVm(@Nullable MyWareHouseVM myWareHouseVM) {
        this.mVm = myWareHouseVM;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x49. A new vm makes executeBindings fetch its LiveData again
            // and re-register local field 0, so the old vm's data stops triggering rebinds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setManagerToDoAdapter(@Nullable ManagerToDoAdapter managerToDoAdapter) {
        this.mManagerToDoAdapter = managerToDoAdapter;
    }
    @Override
    public void setFloatAdapterA(@Nullable WareHouseFloatItemAdapter wareHouseFloatItemAdapter) {
        this.mFloatAdapterA = wareHouseFloatItemAdapter;
        synchronized(this) {
            // Bit 0x20 lies only in mask 0x60, so only the horizontal list is rebound.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Local field 0 is the LiveData registered in executeBindings. Returning true tells the base
     * class a rebind is needed; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmDataChange((MutableLiveData<MyTreeWareHouseListResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a new LiveData value. Bit 0x1 lies only in mask 0x49, so only the company
     * name is reread.
     */
    private boolean onVmDataChange(MutableLiveData<MyTreeWareHouseListResponse> VmData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            // Read and clear under the lock, so a setter that fires during the pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionV2Adapter sectionV2Adapter = this.mAdapter1;
        MyTreeWareHouseListResponse vmDataGetValue = null;
        MyWareHouseVM myWareHouseVM = this.mVm;
        WareHouseFloatItemAdapter wareHouseFloatItemAdapter = this.mFloatAdapterA;
        String vmDataGetValueCompanyName = null;
        MutableLiveData<MyTreeWareHouseListResponse> vmData = null;

        // 0x49 is 0x40, 0x8 and 0x1 combined. Example: after setVm alone the flags are 0x8. 0x8 &
        // 0x49 is 0x8, so this block runs, while 0x8 & 0x60 and 0x8 & 0x42 are both 0, so the
        // lists are left alone.
        if ((dirtyFlags & 0x49L) != 0) {



                if (myWareHouseVM != null) {
                    vmData = myWareHouseVM.getWareHouseListData();
                }
                // Runs even when vmData is null, which drops observation of any earlier LiveData.
                updateLiveDataRegistration(0, vmData);
                if (vmData != null) {
                    vmDataGetValue = vmData.getValue();
                }

                if (vmDataGetValue != null) {
                    vmDataGetValueCompanyName = vmDataGetValue.getCompany_name();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A null vm, a null LiveData or a null value each leave the name passed here null.
            TextViewBindingAdapter.setText(this.tvCompanyName, vmDataGetValueCompanyName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Reached on invalidateAll or setFloatAdapterA.
            BindingAdapters.setHorizontalAdapter(this.floatItemRecycler, wareHouseFloatItemAdapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Reached on invalidateAll or setAdapter1.
            BindingAdapters.setFourColumnAdapter(sectionRecycler, sectionV2Adapter);
        }
    }
}
