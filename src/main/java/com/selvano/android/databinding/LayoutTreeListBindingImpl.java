/*
 * Concrete binding for the tree-list layout, which has a RelativeLayout root. The public
 * constructor has mapBindings fill a six-slot array, with the root at index 0 and the five
 * id-mapped views at indices 1 to 5, and casts each slot to its field type for the base
 * constructor. setVariable routes ids 30 and 28 to setVm and setAdapter, which only store the
 * value. invalidateAll sets dirty bit 0x4 and executeBindings clears every bit, so no variable
 * value is ever pushed to a view.
 */
package com.selvano.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvano.android.R;
import com.selvano.android.treeManager.TreeListVm;
import com.selvano.android.treeManager.adapter.TreeListAdapter;

@SuppressWarnings("unchecked")
public class LayoutTreeListBindingImpl extends LayoutTreeListBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.titleView, 1);
		sViewsWithIds.put(R.id.swipeRefresh, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
		sViewsWithIds.put(R.id.contentLayout, 4);
		// These indices fix the casts in the private constructor; for example, button at 5 becomes
		// bindings[5] cast to Button, so changing one place requires changing the other.
		sViewsWithIds.put(R.id.button, 5);
	}

	@NonNull
	private final RelativeLayout mRootView;

	public LayoutTreeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 6 sizes the array for the root at index 0 plus the five mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private LayoutTreeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[4]
				, (android.widget.Button) bindings[5]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
				, (com.selvano.android.widget.SelvaNoTopTitleView) bindings[1]
				);
		this.mRootView = (android.widget.RelativeLayout) bindings[0];
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the only bit set; any nonzero value keeps hasPendingBindings true until
				// executeBindings sets the flags back to 0.
				mDirtyFlags = 0x4L;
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
		// 30 and 28 are the generated variable ids of vm and adapter
		if (30 == variableId) {
			setVm((TreeListVm) variable);
		}
		else if (28 == variableId) {
			setAdapter((TreeListAdapter) variable);
		}
		else {
			// Any id other than 30 or 28, such as 29, lands here and is reported as unused by
			// returning false.
			variableSet = false;
		}
		    return variableSet;
	}

	@Override
	public void setVm(@Nullable TreeListVm vm) {
		this.vm = vm;
	}

	@Override
	public void setAdapter(@Nullable TreeListAdapter adapter) {
		this.adapter = adapter;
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
