/*
 * Abstract data-binding base for a list screen. The constructor sets final references, once, to a
 * title view, a swipe-refresh container, a RecyclerView, a content LinearLayout and a button. It
 * also holds nullable vm and adapter variables, which subclasses assign through setVm and
 * setAdapter. getAdapter returns the adapter most recently stored, or null if none has been set.
 */
package com.selvano.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvano.android.treeManager.TreeListVm;
import com.selvano.android.treeManager.adapter.TreeListAdapter;
import com.selvano.android.widget.SelvaNoTopTitleView;

public abstract class LayoutTreeListBinding extends ViewDataBinding {
	@Nullable
	protected TreeListVm vm;

	@Nullable
	protected TreeListAdapter adapter;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final Button button;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@NonNull
	public final SelvaNoTopTitleView titleView;

	/**
	 * localFieldCount goes straight to ViewDataBinding; LayoutTreeListBindingImpl passes 0, so no
	 * observable fields are registered.
	 */
	protected LayoutTreeListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
			, @NonNull LinearLayout contentLayout
			, @NonNull Button button
			, @NonNull RecyclerView recyclerView
			, @NonNull SwipeRefreshLayout swipeRefresh
			, @NonNull SelvaNoTopTitleView titleView
			) {
		super(bindingComponent, root, localFieldCount);
		this.contentLayout = contentLayout;
		this.button = button;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
		this.titleView = titleView;
	}

	public abstract void setVm(@Nullable TreeListVm vm);

	@Nullable
	public TreeListAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(@Nullable TreeListAdapter adapter);

}
