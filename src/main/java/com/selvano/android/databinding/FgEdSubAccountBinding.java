/*
 * Binds a LinearLayout root to two inner layouts, a MyListView and two TextViews, and exposes each
 * as a field. bind looks them up in a fixed order: first_layout, second_layout, the list view,
 * first_text_view, then second_text_view. It stops at the first missing one and throws an
 * exception that names it. Only when all five are found does it call the private constructor.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.listview.MyListView;

public final class FgEdSubAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final MyListView listView;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTextView;

    /**
     * Private, so instances come only from bind, which fills every parameter from a lookup that
     * returned non-null.
     */
    private FgEdSubAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout, @NonNull MyListView listView, @NonNull LinearLayout container,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.listView = listView;
        this.container = container;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    // Looks up every child view; throws with the resource name of the first one missing.
    @NonNull
    public static FgEdSubAccountBinding bind(@NonNull View view) {
        // id follows each lookup; if, say, first_layout and second_layout exist but the list view
        // does not, id stays R.id.list_view_094d and the exception names it.
        int id = R.id.first_layout;
        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.first_layout);
        if (firstLayout != null) {
            id = R.id.second_layout;
            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.second_layout);
            if (secondLayout != null) {
                id = R.id.list_view_094d;
                MyListView listView = (MyListView) ViewBindings.findChildViewById(view, R.id.list_view_094d);
                if (listView != null) {
                    // The root view is also exposed as the container field.
                    LinearLayout container = (LinearLayout) view;
                    // The root cast above runs only after the first three lookups succeed, so a
                    // root of the wrong type surfaces as a ClassCastException only in that case.
                    id = R.id.first_text_view;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text_view);
                    if (firstTextView != null) {
                        id = R.id.second_text_view;
                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.second_text_view);
                        if (secondTextView != null) {
                            // The same LinearLayout goes in as both the root and the container
                            // argument, so getRoot() and the container field return one object.
                            return new FgEdSubAccountBinding(container, firstLayout, secondLayout, listView,
                                    container, firstTextView, secondTextView);
                        }
                    }
                }
            }
        }
        // Any null lookup ends here; views after the missing one are never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
