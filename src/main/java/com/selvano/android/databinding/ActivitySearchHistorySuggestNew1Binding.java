/*
 * Binds the search history layout, whose root is a custom drawer layout holding a content
 * container and an included toolbar layout. inflate creates the view tree, and both entry points
 * end in bind. bind resolves the children by id, wraps the toolbar view in its own binding, and
 * returns the holder, or it throws if a required child is absent.
 */
package com.selvano.android.databinding;

import com.selvano.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvano.android.widget.drawerscreen.MyDrawerLayout;

public final class ActivitySearchHistorySuggestNew1Binding implements ViewBinding {
    private final MyDrawerLayout rootView;

    public final MyDrawerLayout drawerLayout;

    public final LinearLayout llContentContainer;

    /**
     * Nested binding for the included toolbar layout, built inside bind from the view found under
     * the toolbar id.
     */
    public final AppBarSearchTreeMain1Binding toolbar;

    private ActivitySearchHistorySuggestNew1Binding(MyDrawerLayout rootView,
            MyDrawerLayout drawerLayout, LinearLayout llContentContainer,
            AppBarSearchTreeMain1Binding toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.llContentContainer = llContentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public MyDrawerLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchHistorySuggestNew1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the root is added afterwards,
     * so parent must then be non-null.
     */
    public static ActivitySearchHistorySuggestNew1Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_history_suggest_new_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchHistorySuggestNew1Binding bind(View rootView) {
        int id;
        missingId: {
            // The root itself is the drawer, so drawerLayout and rootView are the same object; a
            // root of any other type fails this cast.
            MyDrawerLayout drawerLayout = (MyDrawerLayout) rootView;

            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            // The content container is checked first, so if both children are missing the message
            // names ll_content_container.
            id = R.id.toolbar_0d0a;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            AppBarSearchTreeMain1Binding binding_toolbar = AppBarSearchTreeMain1Binding.bind(toolbar);

            return new ActivitySearchHistorySuggestNew1Binding((MyDrawerLayout) rootView,
                    drawerLayout, llContentContainer, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
