/*
 * Binds a KeepAccountsItem to a CardView row. Company name and period go into two TextViews, and
 * partial_paid shows or hides a third TextView. setItem and invalidateAll set bits in dirtyFlag
 * under synchronized(this) and request a rebind. executeBindings then takes and clears those bits
 * and updates the views when bit 0x1 or 0x2 was set. The other five views are located by id and
 * exposed through the base class, but nothing here writes to them.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem;

public class ItemKeepAccountsBindingImpl extends ItemKeepAccountsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 4 to 7; slots 0 to 3 are the root card and the three tagged
        // TextViews bound below.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.container_0748, 5);
        sViewsWithIds.put(R.id.left_text, 6);
        sViewsWithIds.put(R.id.right_text, 7);
    }

    private final TextView companyNameText;

    private final TextView periodText;

    private final TextView partialPaidText;

    private long dirtyFlag;

    public ItemKeepAccountsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Passes 8 as the slot count, matching indexes 0 through 7 used by the constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private ItemKeepAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (LinearLayout) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces the flag
        // with 0x2, so the first executeBindings binds the item.
        this.dirtyFlag = 0xFFFFFFFFFFFFFFFFL;

        // Clears the tags on the card and the three bound TextViews after they have been located.
        cardView.setTag(null);
        companyNameText = (TextView) bindings[1];
        companyNameText.setTag(null);
        periodText = (TextView) bindings[2];
        periodText.setTag(null);
        partialPaidText = (TextView) bindings[3];
        partialPaidText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(KeepAccountsItem object) {
        item = object;
        synchronized (this) {
            // Bit 0x1 marks the item as changed; invalidateAll uses bit 0x2.
            dirtyFlag |= 0x1L;
        }
        // Notifies listeners of property id 12, the same id that setVariable routes to setItem.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setItem during binding sets fresh bits
        // and schedules another pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlag;
            dirtyFlag = 0;
        }

        String itemCompanyName = null;
        int viewVISIBLEViewGONE = 0;
        String itemPeriod = null;

        // field item.partial_paid
        boolean itemPartialPaidJavaLangObjectNull = false;
        // field item.company_name
        String itemCompanyName1 = null;
        // field item
        KeepAccountsItem item1 = item;
        // field item.period
        String itemPeriod1 = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit; after construction the flag
        // is 0x2, and 0x2 & 0x3 = 0x2, so the views are bound.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // With a null item the strings stay null and partial_paid stays false, so both texts
            // are cleared and partialPaidText becomes GONE.
            if (item1 != null) {
                // read item.partial_paid
                itemPartialPaidJavaLangObjectNull = item1.isPartial_paid();
                // read item.company_name
                itemCompanyName1 = item1.getCompany_name();
                // read item.period
                itemPeriod1 = item1.getPeriod();
            }
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (itemPartialPaidJavaLangObjectNull) {
                    dirtyFlagsLocal |= 0x8L;
                } else {
                    dirtyFlagsLocal |= 0x4L;
                }
            }


            // read item.partial_paid ? VISIBLE : GONE
            viewVISIBLEViewGONE = ((itemPartialPaidJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            itemCompanyName = itemCompanyName1;
            itemPeriod = itemPeriod1;
        }
        // Views are written only on this pass; a call with no relevant bits set leaves them
        // unchanged.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.companyNameText, itemCompanyName);
            TextViewBindingAdapter.setText(this.periodText, itemPeriod);
            this.partialPaidText.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlag != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled; for other ids nothing is set and false is returned.
        if (12 == variableId) {
            setItem((KeepAccountsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flag with 0x2, which falls within the 0x3 mask and
            // forces a full rebind.
            dirtyFlag = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
