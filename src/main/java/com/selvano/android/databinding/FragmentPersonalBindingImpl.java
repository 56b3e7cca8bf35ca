package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the personal page layout with no expressions. Views are only looked up into fields, and
 * the one variable is stored but never bound to a view.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index for mapBindings. Slots 1 to 53 come from here, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299978, 1);
        sViewsWithIds.put(2131299584, 2);
        sViewsWithIds.put(2131297283, 3);
        sViewsWithIds.put(2131299276, 4);
        sViewsWithIds.put(2131297973, 5);
        sViewsWithIds.put(2131297606, 6);
        sViewsWithIds.put(2131297547, 7);
        sViewsWithIds.put(2131300125, 8);
        sViewsWithIds.put(2131298595, 9);
        sViewsWithIds.put(2131297974, 10);
        sViewsWithIds.put(2131301677, 11);
        sViewsWithIds.put(2131298187, 12);
        sViewsWithIds.put(2131300246, 13);
        sViewsWithIds.put(2131298948, 14);
        sViewsWithIds.put(2131297863, 15);
        sViewsWithIds.put(2131299309, 16);
        sViewsWithIds.put(2131299350, 17);
        sViewsWithIds.put(2131300799, 18);
        sViewsWithIds.put(2131296954, 19);
        sViewsWithIds.put(2131300382, 20);
        sViewsWithIds.put(2131300091, 21);
        sViewsWithIds.put(2131299146, 22);
        sViewsWithIds.put(2131296955, 23);
        sViewsWithIds.put(2131299145, 24);
        sViewsWithIds.put(2131296956, 25);
        sViewsWithIds.put(2131298183, 26);
        sViewsWithIds.put(2131297835, 27);
        sViewsWithIds.put(2131300225, 28);
        sViewsWithIds.put(2131300223, 29);
        sViewsWithIds.put(2131300224, 30);
        sViewsWithIds.put(2131298757, 31);
        sViewsWithIds.put(2131298121, 32);
        sViewsWithIds.put(2131299393, 33);
        sViewsWithIds.put(2131297824, 34);
        sViewsWithIds.put(2131300962, 35);
        sViewsWithIds.put(2131300964, 36);
        sViewsWithIds.put(2131300110, 37);
        sViewsWithIds.put(2131300109, 38);
        sViewsWithIds.put(2131298152, 39);
        sViewsWithIds.put(2131300131, 40);
        sViewsWithIds.put(2131299149, 41);
        sViewsWithIds.put(2131298219, 42);
        sViewsWithIds.put(2131296950, 43);
        sViewsWithIds.put(2131300362, 44);
        sViewsWithIds.put(2131298407, 45);
        sViewsWithIds.put(2131301712, 46);
        sViewsWithIds.put(2131301706, 47);
        sViewsWithIds.put(2131301694, 48);
        sViewsWithIds.put(2131298404, 49);
        sViewsWithIds.put(2131297576, 50);
        sViewsWithIds.put(2131297577, 51);
        sViewsWithIds.put(2131299195, 52);
        sViewsWithIds.put(2131301441, 53);
    }

    public FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 54 slots, one more than the highest index 53. This number must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching the empty onFieldChange. Each cast is positional and
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (com.selvano.android.widget.ImageViewHead) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            );
        this.walletLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings has nothing to bind, so this only
                // marks a pass as pending until the next pass clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the only id accepted; any other returns false.
        if (20 == variableId) {
            setCustomerService((com.selvano.android.personal.bean.MineResponse.CustomerServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit, no rebind, and executeBindings never reads it.
     */
    public void setCustomerService(com.selvano.android.personal.bean.MineResponse.CustomerServiceBean CustomerService) {
        this.customerServiceBean = CustomerService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without binding anything, so hasPendingBindings turns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
