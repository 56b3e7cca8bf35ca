/*
 * Connects NOPublishTotalTreeFg's fields to views found by ID in the inflated layout, and wires
 * the back-all row to onViewClicked through a debounced click listener. unbind undoes both, and it
 * may run only once.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;
public class NOPublishTotalTreeFg_ViewBinding implements Unbinder {
    private NOPublishTotalTreeFg target;

    private View backAllView;

    @UiThread
    public NOPublishTotalTreeFg_ViewBinding(NOPublishTotalTreeFg target, View source) {
        this.target = target;

        View view;
        target.mTvTopDec = Utils.findRequiredViewAsType(source, R.id.tv_top_dec, "field 'mTvTopDec'", TextView.class);
        target.mTvMultiSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_multi_sold_out, "field 'mTvMultiSoldOut'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // The back-all view is both a field and a click target, so it is kept in backAllView for
        // unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_back_all, "field 'llBackAll' and method 'onViewClicked'");
        target.llBackAll = Utils.castView(view, R.id.ll_back_all, "field 'llBackAll'", LinearLayout.class);
        backAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NOPublishTotalTreeFg target = this.target;
        // Because target is cleared right after this check, any repeat call finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTopDec = null;
        target.mTvMultiSoldOut = null;
        target.root = null;
        target.llBackAll = null;

        // Removing the listener stops clicks from reaching the fragment once its fields are
        // cleared.
        backAllView.setOnClickListener(null);
        backAllView = null;
    }
}
