/*
 * Declares the data-binding base for the sale management layout. It holds final references to the
 * layout's views and three bound variables: an adapter for each RecyclerView and a view model.
 * Setters are abstract so the generated implementation can record each change and schedule a
 * rebind, while the getters return the stored adapter fields.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.mytreewarehouse.SaleManageVM;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.personal.wallet.adapter.MyPropertyAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivitySaleManageBinding extends ViewDataBinding {

    public final TextView titleText;

    public final CardView cardView1;

    public final CardView cardView2;

    public final CardView cardView3;

    public final RecyclerView sectionRecycler;

    public final RecyclerView propertyRecycler;

    public final SelvaNoTopTitleView titleView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    /**
     * Written by the implementation's setter and read in executeBindings, which hands it to
     * sectionRecycler.
     */
    protected SectionV2Adapter mSectionAdapter;

    protected MyPropertyAdapter mPropertyAdapter;

    /**
     * Source of the LiveData whose value supplies the title and the HTML text; it is set only
     * through setViewModel.
     */
    protected SaleManageVM mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the implementation
     * passes 1, for the view model's LiveData.
     */
    protected ActivitySaleManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CardView cardView1, CardView cardView2, CardView cardView3,
        RecyclerView sectionRecycler, RecyclerView propertyRecycler, SelvaNoTopTitleView titleView,
        TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.sectionRecycler = sectionRecycler;
        this.propertyRecycler = propertyRecycler;
        this.titleView = titleView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setSectionAdapter(SectionV2Adapter sectionAdapter);

    public SectionV2Adapter getSectionAdapter() {
        return mSectionAdapter;
    }

    public abstract void setPropertyAdapter(MyPropertyAdapter propertyAdapter);

    public MyPropertyAdapter getPropertyAdapter() {
        return mPropertyAdapter;
    }

    public abstract void setViewModel(SaleManageVM viewModel);
}
