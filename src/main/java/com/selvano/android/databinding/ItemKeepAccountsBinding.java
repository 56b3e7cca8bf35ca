/*
 * Declares the base class for a data-bound card layout. It exposes a CardView, a container, a
 * RecyclerView and left and right TextViews as public final fields. A KeepAccountsItem variable
 * must be supplied through the abstract setItem so a subclass can mark it dirty and rebind.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem;

public abstract class ItemKeepAccountsBinding extends ViewDataBinding {

    public final CardView cardView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView leftText;

    public final TextView rightText;
    /**
     * Holds the item last passed to setItem; the Impl reads it on each rebind, and null is
     * allowed.
     */
    protected KeepAccountsItem item;

    protected ItemKeepAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardView, LinearLayout container, RecyclerView recyclerView, TextView leftText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * The Impl stores the item, flags it dirty and schedules a rebind.
     */
    public abstract void setItem(KeepAccountsItem item);
}
