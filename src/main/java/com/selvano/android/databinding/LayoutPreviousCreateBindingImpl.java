/*
 * Concrete binding for the layout declared by LayoutPreviousCreateBinding. The public constructor
 * has mapBindings collect a two-slot array, with the LinearLayout root at index 0 and the TextView
 * registered under text_way_of_payment at index 1, and hands the TextView to the base class. A
 * dirty-flag field tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing anything to the views. Because setVm only
 * stores the view model, changing vm sets no flag.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
import com.selvano.android.company.PreviousCreateVm;

@SuppressWarnings("unchecked")
public class LayoutPreviousCreateBindingImpl extends LayoutPreviousCreateBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Puts this id at index 1 of the bindings array, the slot the private constructor casts to
		// TextView.
		sViewsWithIds.put(R.id.text_way_of_payment, 1);
	}

	@Nullable
	private final LinearLayout mboundView0;

	public LayoutPreviousCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size is 2, covering the root at index 0 plus the one id-mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private LayoutPreviousCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[1]
				);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 is the only bit ever set; while mDirtyFlags is nonzero, hasPendingBindings
				// reports true until executeBindings resets it to 0.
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 30 is the generated variable id of vm
		if (30 == variableId) {
			// null is passed through to setVm; a non-null value that is not a PreviousCreateVm
			// throws ClassCastException here.
			setVm((PreviousCreateVm) variable);
		}
		else {
			// Returning false signals that this layout has no variable with that id, for example
			// 28.
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setVm(@Nullable PreviousCreateVm vm) {
		this.vm = vm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
