/*
 * Declares the data-binding base for the bank card selection layout, holding final references to
 * its confirm button, card list and title view, with no bound variables.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class ActivitySelectBankCardBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public final ListView lvBankcardList;

    public final SelvaNoTopTitleView toolbar;

    /**
     * The implementation passes 0 local fields, since nothing here is observed.
     */
    protected ActivitySelectBankCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnConfirm, ListView lvBankcardList,
        SelvaNoTopTitleView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.lvBankcardList = lvBankcardList;
        this.toolbar = toolbar;
    }
}
