/*
 * Binds a ConstraintLayout screen root to its RecyclerView and to a nested binding for an included
 * no-data view. bind finds the RecyclerView first, then the no-data child, and wraps that child
 * with NoDataViewBinding.bind before it builds this object. getRoot returns the original view
 * passed to bind.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FgCouponBinding implements ViewBinding {
    @NonNull
    public final NoDataViewBinding noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    private FgCouponBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull NoDataViewBinding noDataView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }

    // Looks up every child view; throws with the resource name of the first one missing.
    @NonNull
    public static FgCouponBinding bind(@NonNull View view) {
        // Tracks the ID being searched, so the thrown message names whichever of the two views,
        // the list or no_data_view, is missing.
        int id = R.id.recycler_view_0959;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0959);
        if (recyclerView != null) {
            id = R.id.no_data_view;
            // Fetched as a plain View because it goes to NoDataViewBinding.bind, whose result is
            // what the noDataView field holds.
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_view);
            if (noDataView != null) {
                NoDataViewBinding noDataViewBinding = NoDataViewBinding.bind(noDataView);
                // Casting the root to ConstraintLayout means bind expects that root type; any
                // other type fails with a ClassCastException here.
                return new FgCouponBinding((ConstraintLayout) view, recyclerView, noDataViewBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
