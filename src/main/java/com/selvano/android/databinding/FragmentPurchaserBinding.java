/*
 * Declares the purchaser layout binding as an abstract base that holds three final view references
 * and a protected view model field. The subclass must implement setViewModel.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.mytreewarehouse.MyWareHouseVM;

abstract public class FragmentPurchaserBinding extends ViewDataBinding {
    protected MyWareHouseVM mViewModel;

    /**
     * Passes the local field count to ViewDataBinding and stores each view. The views are final,
     * so they stay fixed for the binding's life.
     */
    protected FragmentPurchaserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.imageView = imageView;
            this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(com.selvano.android.mytreewarehouse.MyWareHouseVM ViewModel);
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
