/*
 * Binds one sub-account card in a list. setItem stores a ListBean, and executeBindings copies its
 * real name and mobile into text views, its managed count into an authorized-count view, and its
 * avatar with its VIP status into a head image. Ten views are mapped, and five of them are found
 * by view id through sViewsWithIds rather than by tag. dirtyFlags, under synchronized(this),
 * passes pending work from the setters to the bind pass.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChildAccountListBindingImpl extends ItemChildAccountListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the binding array, and slots 5 through 9 are
        // filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299271, 5);
        sViewsWithIds.put(2131296960, 6);
        sViewsWithIds.put(2131300354, 7);
        sViewsWithIds.put(2131299168, 8);
        sViewsWithIds.put(2131297583, 9);
    }
    // views
    private final androidx.cardview.widget.CardView cardView;


    public ItemChildAccountListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChildAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.selvano.android.widget.ImageViewHead) bindings[1]
            );
        // Slot 0 is the root CardView, kept in its own field. Slot 6 holds another CardView, which
        // is passed to the super constructor.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Tags are cleared only on the root and on the four views written during binding.
        this.authorizedCountText.setTag(null);
        this.realNameText.setTag(null);
        this.mobileText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Begins at -1 so that a bind is pending before any item arrives. Bit 0x1 marks a new item and
     * 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;

    /**
     * Returns true while any bit remains, including the initial -1, until executeBindings zeroes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 must match the id setItem passes to notifyPropertyChanged. Any other id
        // returns false.
        if (19 == variableId) {
            setItem((com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity.ListBean listBean) {
        this.listBean = listBean;
        synchronized(this) {
            // ORing keeps an invalidation bit that is already set; for example, 0x2 becomes 0x3,
            // and either bit triggers the bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, which is harmless because both bits pass the same
                // 0x3 test.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during binding sets a fresh
            // bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String listBeanAvatar = null;
        // Defaults to 0, so with no item setAuthorizedCount receives 0 while the string values
        // receive null.
        int listBeanManagedMiaopuCount = 0;
        java.lang.String listBeanVipStatus = null;
        java.lang.String listBeanRealName = null;
        java.lang.String listBeanMobile = null;
        com.selvano.android.mytreewarehouse.bean.SubAccountGetEntity.ListBean listBean = this.listBean;

        // The 0x3 mask tests both bits; for example, 0x2 & 0x3 = 2, so invalidateAll alone rebinds
        // with the current item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (listBean != null) {
                    listBeanManagedMiaopuCount = listBean.getManaged_miaopu_count();
                    listBeanAvatar = listBean.getAvatar();
                    listBeanRealName = listBean.getReal_name();
                    listBeanVipStatus = listBean.getVip_status();
                    listBeanMobile = listBean.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvano.android.common.adapter.BindingAdapters.setAuthorizedCount(this.authorizedCountText, listBeanManagedMiaopuCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameText, listBeanRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, listBeanMobile);
            // The fourth argument is null on every call here. The avatar and VIP status come from
            // the same item snapshot.
            com.selvano.android.common.adapter.BindingAdapters.setHeadAvatar(this.avatarImage, listBeanAvatar, listBeanVipStatus, null);
        }
    }
}
