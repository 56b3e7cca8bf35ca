/*
 * Attaches three list adapters to their RecyclerViews on the order detail screen. The public
 * constructor has mapBindings collect 27 views into an array, and the private constructor hands
 * them to the base class in its parameter order. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the lock, notifies listeners and asks for a rebind. executeBindings later
 * takes and clears all the flags at once, then re-applies only the adapters whose own bit, or the
 * invalidate-all bit, was set. The constructor ends with invalidateAll, so the first pass applies
 * all three adapters, even any that are still null.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.solrevel.zcountdownviewlib.CountDownView;
import com.selvano.android.BR;
import com.selvano.android.R;
import com.selvano.android.common.adapter.BindingAdapters;
import com.selvano.android.mytreewarehouse.adapter.PeopleItemAdapter;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsViewModel;
import com.selvano.android.treeshoppingmanage.adapter.BottomBtnAdapter;
import com.selvano.android.treeshoppingmanage.adapter.BtnProAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * Generated binding for the order detail screen. The approval people, bottom buttons and order
 * actions lists get their adapters from the bound variables; the view model is stored only.
 */
public class ActivityOrderFormDetailsBindingImpl extends ActivityOrderFormDetailsBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, which is how mapBindings places the
     * views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 3 are the bound views found by tag; the views with ids
        // take slots 4 to 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.count_down_view, 6);
        sViewsWithIds.put(R.id.order_title_layout, 7);
        sViewsWithIds.put(R.id.order_item_recycler, 8);
        sViewsWithIds.put(R.id.remark_text, 9);
        sViewsWithIds.put(R.id.expand_text, 10);
        sViewsWithIds.put(R.id.discount_layout, 11);
        sViewsWithIds.put(R.id.discount_text, 12);
        sViewsWithIds.put(R.id.underline_text, 13);
        sViewsWithIds.put(R.id.order_info_layout, 14);
        sViewsWithIds.put(R.id.order_info_title, 15);
        sViewsWithIds.put(R.id.order_info_recycler, 16);
        sViewsWithIds.put(R.id.payment_info_layout, 17);
        sViewsWithIds.put(R.id.payment_info_title, 18);
        sViewsWithIds.put(R.id.payment_info_recycler, 19);
        sViewsWithIds.put(R.id.credential_layout, 20);
        sViewsWithIds.put(R.id.credential_recycler, 21);
        sViewsWithIds.put(R.id.order_log_layout, 22);
        sViewsWithIds.put(R.id.send_message_layout, 23);
        sViewsWithIds.put(R.id.contact_text, 24);
        sViewsWithIds.put(R.id.phone_call_layout, 25);
        sViewsWithIds.put(R.id.bottom_button_layout, 26);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 viewModel, 0x2 peopleAdapter, 0x4 bottomAdapter, 0x8 btnProAdapter, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * 27 is the size of the bindings array: one root slot, three tagged views and 23 views with
     * ids, filling slots 0 to 26.
     */
    public ActivityOrderFormDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means no observable fields are tracked, which is why onFieldChange
     * has nothing to handle. Each cast must match the type the base class declares at that
     * position, or construction throws ClassCastException.
     */
    private ActivityOrderFormDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[24]
            , (CountDownView) bindings[6]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[15]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[5]
            , (SelvaNoTopTitleView) bindings[4]
            , (TextView) bindings[13]
            );
        // The binding tags on these views exist only so mapBindings can find them, so they are
        // cleared once the references are held.
        this.innerRecycler.setTag(null);
        this.actionRecycler.setTag(null);
        this.bottomButtonList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // This must come last, after every field is set, because it marks everything dirty and
        // schedules the first pass that binds every adapter.
        invalidateAll();
    }

    /**
     * Assigning 0x10 instead of OR-ing it in is enough, because that bit alone passes every mask
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending binding; there are no included bindings to check as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderFormDetailsViewModel) variable);
        }
        else if (BR.peopleAdapter == variableId) {
            setPeopleAdapter((PeopleItemAdapter) variable);
        }
        else if (BR.bottomAdapter == variableId) {
            setBottomAdapter((BottomBtnAdapter) variable);
        }
        else if (BR.btnProAdapter == variableId) {
            setBtnProAdapter((BtnProAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderFormDetailsViewModel viewModel) {
        // The field is written before the flag is set, so a pass that sees the bit also sees the
        // new value. The three adapter setters below keep the same order.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPeopleAdapter(@Nullable PeopleItemAdapter peopleAdapter) {
        this.mPeopleAdapter = peopleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.peopleAdapter);
        super.requestRebind();
    }

    @Override
    public void setBottomAdapter(@Nullable BottomBtnAdapter bottomAdapter) {
        this.mBottomAdapter = bottomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomAdapter);
        super.requestRebind();
    }

    @Override
    public void setBtnProAdapter(@Nullable BtnProAdapter btnProAdapter) {
        this.mBtnProAdapter = btnProAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.btnProAdapter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit afresh, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These local copies keep the three checks below working on stable values even if a setter
        // runs meanwhile.
        PeopleItemAdapter peopleAdapter = mPeopleAdapter;
        BottomBtnAdapter bottomAdapter = mBottomAdapter;
        BtnProAdapter btnProAdapter = mBtnProAdapter;
        // Each mask is the adapter's bit plus the invalidate-all bit 0x10. The view model is only
        // stored, so its bit 0x1 drives no view.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.innerRecycler, peopleAdapter);
        }
        // Example: after only setBottomAdapter, dirtyFlags is 0x4. Both 0x4 & 0x12 and 0x4 & 0x18
        // give 0, while 0x4 & 0x14 gives 0x4, so only bottomButtonList is rebound. After
        // invalidateAll, 0x10 passes all three checks.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.bottomButtonList, bottomAdapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.actionRecycler, btnProAdapter);
        }
    }
}
