/*
 * Base binding for the keep-accounts manage screen, holding the list and title views passed in by
 * its subclass plus a protected entity slot.
 */
package com.selvano.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.recyclerview.ListDataView;

public abstract class ActivityKeepAccountsManageBinding extends ViewDataBinding {
    public final ListDataView listView;
    public final SelvaNoTopTitleView titleView;
    /**
     * Written by the subclass setter and readable by subclasses only.
     */
    protected KeepAccountsEntity mKeepAccountsEntity;

    protected ActivityKeepAccountsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListDataView listView, SelvaNoTopTitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }
}
