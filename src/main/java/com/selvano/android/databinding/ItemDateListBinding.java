/*
 * Declares the base class for a data-bound layout with two TextViews, dateText and labelText. It
 * also holds an ItemDateChooseEntity variable that subclasses such as the generated Impl set and
 * bind.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvano.android.personal.keepaccounts.entity.ItemDateChooseEntity;

public abstract class ItemDateListBinding extends ViewDataBinding {

    public final TextView dateText;

    public final TextView labelText;
    /**
     * Holds the last entity passed to the Impl's setter, or null before any call.
     */
    protected ItemDateChooseEntity chooseEntity;

    protected ItemDateListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.labelText = labelText;
    }
}
