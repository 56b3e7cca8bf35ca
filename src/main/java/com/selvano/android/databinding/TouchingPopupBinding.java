/*
 * Holds the views of the add-goods dialog as public final fields, filled once by the constructor
 * from the views a subclass passes in. With no bound variable and no setter, the binding writes
 * nothing to these views itself. Any text, visibility or list content comes from code that uses
 * these fields, such as the prices in tvUnitPrice and tvTotalPrice or the rows of the two
 * RecyclerViews.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding base for the add-goods dialog of the order form: tree and spec choice, unit price,
 * count, total, pictures, the confirm dialog and the number keyboard. It has no bound variables.
 */
public abstract class TouchingPopupBinding extends ViewDataBinding {
    /**
     * Typed as Button, not TextView, despite its tv prefix; go by the declared type when calling
     * methods on it.
     */
    @NonNull
    public final Button tvConfirm;

    @NonNull
    public final RelativeLayout totalPriceLayout;

    /**
     * The only EditText in the layout, so it is the one field here that takes typed input
     * directly.
     */
    @NonNull
    public final EditText etKeyboardInput;

    @NonNull
    public final ImageView ivAddPic;

    @NonNull
    public final LinearLayout addPicLayout;

    @NonNull
    public final LinearLayout chooseTreeLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout specContainer;

    @NonNull
    public final LinearLayout confirmDialogLayout;

    @NonNull
    public final LinearLayout keyboardLayout;

    @NonNull
    public final LinearLayout contentView;

    /**
     * Both RecyclerViews show no rows until the code using this binding gives them a layout
     * manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyChoosePic;

    @NonNull
    public final RecyclerView recySpec;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final RelativeLayout specLayout;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvChooseSpec;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvInputLabel;

    @NonNull
    public final TextView tvTreeSpec;

    @NonNull
    public final TextView tvSpecLabel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvPriceAdjust;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCountLabel;

    @NonNull
    public final TextView tvTreeName;

    /**
     * Parameter order matches the casts in the generated subclass.
     */
    protected TouchingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button tvConfirm, RelativeLayout totalPriceLayout, EditText etKeyboardInput, ImageView ivAddPic,
            LinearLayout addPicLayout, LinearLayout chooseTreeLayout, LinearLayout priceLayout,
            LinearLayout specContainer, LinearLayout confirmDialogLayout, LinearLayout keyboardLayout,
            LinearLayout contentView, RecyclerView recyChoosePic, RecyclerView recySpec,
            TextView tvRequired, RelativeLayout specLayout, TextView tvDialogCancel, TextView tvCount,
            TextView tvCancel, TextView tvUnit, TextView tvChooseSpec, TextView tvTotalPrice,
            TextView tvUnitPrice, TextView tvInputLabel, TextView tvTreeSpec, TextView tvSpecLabel,
            TextView tvDialogConfirm, TextView tvPriceAdjust, TextView tvTitle, TextView tvCountLabel,
            TextView tvTreeName) {
        // The 30 views arrive by position, 16 of them TextViews and 7 LinearLayouts. A subclass
        // that passes two of one type in swapped order compiles and silently wires, say, tvCount
        // to the view meant for tvCancel.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.totalPriceLayout = totalPriceLayout;
        this.etKeyboardInput = etKeyboardInput;
        this.ivAddPic = ivAddPic;
        this.addPicLayout = addPicLayout;
        this.chooseTreeLayout = chooseTreeLayout;
        this.priceLayout = priceLayout;
        this.specContainer = specContainer;
        this.confirmDialogLayout = confirmDialogLayout;
        this.keyboardLayout = keyboardLayout;
        this.contentView = contentView;
        this.recyChoosePic = recyChoosePic;
        this.recySpec = recySpec;
        this.tvRequired = tvRequired;
        this.specLayout = specLayout;
        this.tvDialogCancel = tvDialogCancel;
        this.tvCount = tvCount;
        this.tvCancel = tvCancel;
        this.tvUnit = tvUnit;
        this.tvChooseSpec = tvChooseSpec;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvInputLabel = tvInputLabel;
        this.tvTreeSpec = tvTreeSpec;
        this.tvSpecLabel = tvSpecLabel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvPriceAdjust = tvPriceAdjust;
        this.tvTitle = tvTitle;
        this.tvCountLabel = tvCountLabel;
        this.tvTreeName = tvTreeName;
    }
}
