/*
 * Looks up the five TextView fields of TreeFormAdapter.RecyclerViewHolder by id when the
 * constructor runs, and unbind clears them again. findRequiredViewAsType throws if a view is
 * missing from the layout or is not a TextView.
 */
package com.selvano.android.mytreewarehouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class TreeFormAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and set to null there so that a second unbind can be detected.
     */
    private TreeFormAdapter.RecyclerViewHolder target;

    @UiThread
    public TreeFormAdapter$RecyclerViewHolder_ViewBinding(TreeFormAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tv0'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    }

    @Override
    public void unbind() {
        TreeFormAdapter.RecyclerViewHolder target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
    }
}
