/*
 * Binds the views of the activity_tree_promotion_select layout to typed final fields. inflate
 * inflates the layout and hands its root to bind, which looks up each required child by id and
 * builds the binding through the private constructor. A missing child stops bind at the first
 * absent id and raises a NullPointerException naming that id, so bind returns a binding only when
 * every child was found. getRoot returns the LinearLayout root that bind received.
 */
package com.selvano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityTreePromotionSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SelvaNoTopTitleView titleView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityTreePromotionSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                                               @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
                                               @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
                                               @NonNull SelvaNoTopTitleView titleView, @NonNull View separatorView,
                                               @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.editText = editText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.separatorView = separatorView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTreePromotionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTreePromotionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so bind always
        // receives the layout's own root rather than the parent, while a non-null parent still
        // supplies layout params. When attachToParent is true the parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_tree_promotion_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTreePromotionSelectBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first view that was not
        // found.
        int id;
        // Each lookup breaks out of this labeled block on null, and reaching its end means all
        // nine children exist. Example: if editText is found but left_panel is not, the block
        // exits with id equal to R.id.left_panel and no later ids are tried.
        missingId:
        {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.left_panel;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.right_panel;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_title_view;
            SelvaNoTopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.wholesale_first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.wholesale_second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other view type
            // throws ClassCastException here.
            return new ActivityTreePromotionSelectBinding((LinearLayout) rootView, editText, leftPanel,
                    rightPanel, recyclerView, refreshLayout, titleView, separatorView, firstLabel,
                    secondLabel);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
