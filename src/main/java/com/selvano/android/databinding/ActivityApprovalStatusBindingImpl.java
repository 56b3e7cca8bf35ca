/*
 * Fills the approval layout from a SellerAndBuyerTouchingEntity and a PeopleItemAdapter. setEntity
 * and setAdapter store their object, set dirty bit 0x1 or 0x2 under the lock and request a rebind,
 * and invalidateAll sets bit 0x4. executeBindings takes and clears the bits, then reruns only the
 * parts they touch. It updates entity text and visibility when 0x1 or 0x4 is set, and sets the
 * horizontal adapter on the RecyclerView when 0x2 or 0x4 is set. hasPendingBindings reports
 * whether any bit is still set.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApprovalStatusBindingImpl extends ActivityApprovalStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is looked up by id, at slot 5; the constructor takes the other views
        // from slots 0–4, which makes six slots in all.
        sViewsWithIds.put(R.id.title_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityApprovalStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 5 holds the title view, yet it is the first
        // view argument.
        super(bindingComponent, root, 0
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // These views, like the root and the RecyclerView, have their tags cleared once they are
        // held in fields.
        this.purchaseMessageTitleView.setTag(null);
        this.purchaseMessageView.setTag(null);
        this.bottomActionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so a full
                // invalidate rebinds the texts and the adapter together.
                mDirtyFlags = 0x4L;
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
        // Id 19 pairs with notifyPropertyChanged(19) in setEntity and id 1 with
        // notifyPropertyChanged(1) in setAdapter; any other id returns false, and a wrong object
        // type fails at the cast.
        if (19 == variableId) {
            setEntity((com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter Adapter) {
        this.mAdapter = Adapter;
        // The bit is OR-ed in under the lock, so an entity change pending at the same time is not
        // lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity entity = mEntity;
        java.lang.String entityBottomAction = null;
        java.lang.String entityPurchaseMessage = null;
        java.lang.String entityPurchaseMessageTitle = null;
        boolean entityBottomActionNull = false;
        boolean entityPurchaseMessageNull = false;
        int purchaseMessageViewAndroidVisibleGone = 0;
        com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null entity leaves all three strings null, which below yields the default
                // bottom-action text and a hidden purchase message.
                if (entity != null) {
                    // read entity.bottomAction
                    entityBottomAction = entity.getBottom_action();
                    // read entity.purchaseMessageTitle
                    entityPurchaseMessageTitle = entity.getPurchase_message_title();
                    // read entity.purchaseMessage
                    entityPurchaseMessage = entity.getPurchase_message();
                }

                // read entity.bottomAction == null
                entityBottomActionNull = (entityBottomAction) == (null);
                // read entity.purchaseMessage == null
                entityPurchaseMessageNull = (entityPurchaseMessage) == (null);
            // These extra bits go only into the local copy and record which null branch was taken,
            // as listed in the flag mapping.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityBottomActionNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(entityPurchaseMessageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // without a bottom action the default string resource is shown
                entityBottomAction = ((entityBottomActionNull) ? (this.bottomActionView.getResources().getString(2131886184)) : (entityBottomAction));
                // the purchase message view is hidden when there is no message
                purchaseMessageViewAndroidVisibleGone = ((entityPurchaseMessageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after only setAdapter the bits are 0x2, so 0x2 & 0x6 rebinds the adapter, while
        // 0x2 & 0x5 is zero and the texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            com.selvano.android.common.adapter.BindingAdapters.setHorizontalAdapter(this.mboundView3, adapter);
        }
        // Example: an entity with a purchase message but a null bottom action shows the message,
        // makes its view VISIBLE and puts the resource string in the bottom action view.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseMessageTitleView, entityPurchaseMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseMessageView, entityPurchaseMessage);
            this.purchaseMessageView.setVisibility(purchaseMessageViewAndroidVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomActionView, entityBottomAction);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
        flag 3 (0x8L): entity.purchaseMessage != null
        flag 4 (0x10L): entity.purchaseMessage == null
        flag 5 (0x20L): entity.bottomAction != null
        flag 6 (0x40L): entity.bottomAction == null
    flag mapping end*/
}
