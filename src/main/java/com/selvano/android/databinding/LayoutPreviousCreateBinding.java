/*
 * Abstract data-binding base for a layout that holds the textWayOfPayment TextView and a nullable
 * PreviousCreateVm variable. Subclasses pass the TextView in through the constructor, where it is
 * fixed once, and they supply setVm.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.company.PreviousCreateVm;

public abstract class LayoutPreviousCreateBinding extends ViewDataBinding {
	@Nullable
	protected PreviousCreateVm vm;

	@NonNull
	public final TextView textWayOfPayment;

	protected LayoutPreviousCreateBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
			, @NonNull TextView textWayOfPayment
			) {
		super(bindingComponent, root, localFieldCount);
		this.textWayOfPayment = textWayOfPayment;
	}

	/**
	 * Implementations decide whether storing vm marks the binding dirty;
	 * LayoutPreviousCreateBindingImpl only assigns the field.
	 */
	public abstract void setVm(@Nullable PreviousCreateVm vm);

}
