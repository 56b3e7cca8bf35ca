/*
 * Binds one SeedlingListEntity to a list row: its sales type, off status and VIP level feed one
 * ImageView through BindingAdapters.loadCommonImage, its main image goes to loadHeadIcon, its
 * details list to setJoinedNames, and five text fields go to TextViews. setEntity and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the object lock and, if either bit was set, reads every
 * field once and pushes all values to the views. A null entity leaves every value null, so each
 * view is then bound with null.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemAttrBean;
import com.selvano.android.search.bean.SeedlingListEntity;

import java.util.List;

public class ItemTreeInWarehouseBindingImpl extends ItemTreeInWarehouseBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views that carry an id but no bound expression
    static {
        // Places views that have an id but no bound expression into binding slots 9 to 12; the
        // remaining slots are filled from the views found by their tags.
        sViewsWithIds.put(R.id.advContent, 9);
        sViewsWithIds.put(2131297665, 10);
        sViewsWithIds.put(2131300029, 11);
        sViewsWithIds.put(2131298821, 12);
    }

    public ItemTreeInWarehouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, indices 0 to 12, which the private constructor then casts to the
        // view types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTreeInWarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the markers mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.ivStatus.setTag(null);
        this.ivMainImage.setTag(null);
        this.tvSm.setTag(null);
        this.tvWarehouseName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStock.setTag(null);
        this.tvDetails.setTag(null);
        this.tvBaseName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass finds all views ready and
        // bit 0x2 forces a full bind even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: this replaces the all-ones starting value, and a
                // dropped 0x1 bit does not matter because 0x2 alone already triggers the full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 maps to the entity; any other id returns false so the caller knows
        // it was not handled.
        if (19 == variableId) {
            setEntity((SeedlingListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SeedlingListEntity item) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new entity.
        this.mEntity = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id 19 that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a setEntity that runs during this
        // pass sets a fresh bit and gets its own later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mEntity is read once, so every view in this pass comes from the same entity.
        SeedlingListEntity item = this.mEntity;
        String tPressedDrawableMSalesTypeJavaLangString = null;
        String tPressedDrawableMStockJavaLangString = null;
        String tPressedDrawableMMainImageJavaLangString = null;
        String tVipLevelJavaLangString = null;
        List<OnSaleListItemAttrBean> tPressedMDetailsJavaUtilListComSelvanoAndroidMytreewarehouseBeanOnSaleListItemAttrBean = null;
        String tPressedMSmJavaLangString = null;
        String tPressedMBaseNameJavaLangString = null;
        String tPressedMPriceJavaLangString = null;
        String tPressedMWarehouseNameJavaLangString = null;
        String tOffStatusJavaLangString = null;

        // Mask 0x3 covers both bits: after only setEntity the flags are 0x1 and 0x1 & 0x3 = 1, so
        // the row rebinds; after invalidateAll, 0x2 & 0x3 = 2, so it rebinds too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity skips every read and leaves all locals null.
                if (item != null) {
                    // read item.salesType
                    tPressedDrawableMSalesTypeJavaLangString = item.getSales_type();
                    // read item.stock
                    tPressedDrawableMStockJavaLangString = item.getStock();
                    // read item.mainImage
                    tPressedDrawableMMainImageJavaLangString = item.getMain_image();
                    // read item.vipLevel
                    tVipLevelJavaLangString = item.getVip_level();
                    // read item.baseName
                    tPressedMBaseNameJavaLangString = item.getBase_name();
                    // read item.price
                    tPressedMPriceJavaLangString = item.getPrice();
                    // read item.offStatus
                    tOffStatusJavaLangString = item.getOff_status();
                    // read item.warehouseName
                    tPressedMWarehouseNameJavaLangString = item.getWarehouse_name();
                    // read item.details
                    tPressedMDetailsJavaUtilListComSelvanoAndroidMytreewarehouseBeanOnSaleListItemAttrBean = item.getDetails();
                    // read item.sm
                    tPressedMSmJavaLangString = item.getSm();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status icon is chosen from three values together: sales type, off status and VIP
            // level.
            BindingAdapters.loadCommonImage(this.ivStatus, tPressedDrawableMSalesTypeJavaLangString, tOffStatusJavaLangString, tVipLevelJavaLangString);
            BindingAdapters.loadHeadIcon(this.ivMainImage, tPressedDrawableMMainImageJavaLangString);
            TextViewBindingAdapter.setText(this.tvSm, tPressedMSmJavaLangString);
            TextViewBindingAdapter.setText(this.tvWarehouseName, tPressedMWarehouseNameJavaLangString);
            TextViewBindingAdapter.setText(this.tvPrice, tPressedMPriceJavaLangString);
            TextViewBindingAdapter.setText(this.tvStock, tPressedDrawableMStockJavaLangString);
            // The whole details list goes to setJoinedNames, not a prebuilt string.
            BindingAdapters.setJoinedNames(this.tvDetails, tPressedMDetailsJavaUtilListComSelvanoAndroidMytreewarehouseBeanOnSaleListItemAttrBean);
            TextViewBindingAdapter.setText(this.tvBaseName, tPressedMBaseNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
