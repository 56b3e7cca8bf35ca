/*
 * Binds one bank-card list item. setItem stores a CardsBean and marks it dirty. executeBindings
 * later copies the card's holder name, bank name and masked number into three TextViews, and loads
 * the bank's background and icon images. The dirtyFlags field, guarded by synchronized(this),
 * carries pending work from the setters to the bind pass. The constructor must map every view
 * before invalidateAll asks for the first bind.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBankCardBindingImpl extends ItemBankCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView backgroundImage;
    private final android.widget.ImageView bankIconImage;
    private final android.widget.TextView bankNameText;
    private final android.widget.TextView cardNumberText;
    private final android.widget.TextView cardHolderText;

    public ItemBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a six-slot array for this layout, and the private constructor reads
        // slots 0 through 5, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.bankIconImage = (android.widget.ImageView) bindings[2];
        this.bankIconImage.setTag(null);
        this.bankNameText = (android.widget.TextView) bindings[3];
        this.bankNameText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[4];
        this.cardNumberText.setTag(null);
        this.cardHolderText = (android.widget.TextView) bindings[5];
        this.cardHolderText.setTag(null);
        rootView.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }
    /**
     * Starts at -1, with all bits set, so a bind is pending before any call. Bit 0x1 marks a new
     * item and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;

    /**
     * Reads the flags under the same lock the setters use, and reports true while any bit,
     * including the initial -1, is still unconsumed.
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
        // Only variable id 11 is accepted and routed to setItem, which notifies with that same id.
        // Any other id leaves the item untouched and returns false.
        if (11 == variableId) {
            setItem((com.selvano.android.personal.wallet.bean.BankCardEntity.CardsBean) variable);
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
    public void setItem(com.selvano.android.personal.wallet.bean.BankCardEntity.CardsBean item) {
        this.cardsBean = item;
        synchronized(this) {
            // ORing keeps an invalidation bit that is already set; for example, flags of 0x2
            // become 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock lets a setItem that arrives mid-bind set a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardHolderNameCardsBean = null;
        java.lang.String cardsBeanBankBackground = null;
        java.lang.String bankNameCardsBean = null;
        java.lang.String cardsBeanBankBankIcon = null;
        java.lang.String cardNumberCardsBean = null;
        com.selvano.android.personal.wallet.bean.BankCardEntity.CardsBean cardsBean = this.cardsBean;
        com.selvano.android.personal.wallet.bean.BankCardEntity.CardsBean.BankBean cardsBeanBank = null;

        // The 0x3 mask covers both the item bit and the invalidation bit; for example, 0x1 & 0x3 =
        // 1, so a new item alone rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardsBean != null) {
                    cardHolderNameCardsBean = cardsBean.getCard_holder_name();
                    bankNameCardsBean = cardsBean.getBank_name();
                    cardsBeanBank = cardsBean.getBank();
                    cardNumberCardsBean = cardsBean.getCard_number_mask();
                }


                // With no item, or a card without bank data, the image sources stay null and are
                // still passed to loadImage below.
                if (cardsBeanBank != null) {
                    cardsBeanBankBackground = cardsBeanBank.getBackground();
                    cardsBeanBankBankIcon = cardsBeanBank.getBank_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selvano.android.common.adapter.BindingAdapters.loadImage(this.backgroundImage, cardsBeanBankBackground);
            com.selvano.android.common.adapter.BindingAdapters.loadImage(this.bankIconImage, cardsBeanBankBankIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, bankNameCardsBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, cardNumberCardsBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderText, cardHolderNameCardsBean);
        }
    }
}
