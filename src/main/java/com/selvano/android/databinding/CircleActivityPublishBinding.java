/*
 * Binds the circle_activity_publish layout to typed fields. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up seven child views by ID
 * under the root. Only when every one is found does it build an instance that holds them, with the
 * root cast to LinearLayout. Callers then reach the views through the public final fields and
 * getRoot. If any child is absent, bind throws NullPointerException and builds no instance.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public final class CircleActivityPublishBinding implements ViewBinding {
    /**
     * The root handed to bind; it is reachable only through getRoot, not as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SelvaNoTopTitleView topTitleView;

    /**
     * Private, so instances come only from bind, after all seven lookups have returned non-null
     * views.
     */
    private CircleActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
            @NonNull LinearLayout linearLayout,
            @NonNull EditText editText, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView,
            @NonNull RecyclerView recyclerView, @NonNull SelvaNoTopTitleView topTitleView) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.linearLayout = linearLayout;
        this.editText = editText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
        this.topTitleView = topTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root is left unattached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static CircleActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind receives the right view. A non-null parent still supplies layout
        // params. Attaching is then done by hand, and a true attachToParent needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.circle_activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleActivityPublishBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        // Each break leaves this labeled block and falls through to the throw below, with id still
        // holding the ID that failed. For example, if gridView is found but linearLayout is not,
        // id is R.id.linearLayout there.
        missingId: {
            id = R.id.gridView;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topTitleView;
            SelvaNoTopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout, or it throws
            // ClassCastException.
            return new CircleActivityPublishBinding((LinearLayout) rootView, gridView, linearLayout,
                    editText, firstTextView, secondTextView, recyclerView, topTitleView);
        }
        // getResourceName turns the int ID into its resource name so the exception message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
