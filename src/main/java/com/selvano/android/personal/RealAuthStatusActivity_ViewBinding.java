/*
 * Finds the five views of the certification status screen and assigns them to the activity's
 * fields, and unbind clears them again. It attaches no listeners, because the activity sets its
 * own click handler.
 */
package com.selvano.android.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;
import com.selvano.android.widget.SelvaNoTopTitleView;

public class RealAuthStatusActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as released.
     */
    private RealAuthStatusActivity target;

    @UiThread
    public RealAuthStatusActivity_ViewBinding(RealAuthStatusActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not of the expected type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", SelvaNoTopTitleView.class);
        target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        target.tvAuthCycle = Utils.findRequiredViewAsType(source, R.id.tv_auth_cycle, "field 'tvAuthCycle'", TextView.class);
        target.tvAuthAgain = Utils.findRequiredViewAsType(source, R.id.tv_auth_again, "field 'tvAuthAgain'", TextView.class);
    }

    @Override
    public void unbind() {
        RealAuthStatusActivity target = this.target;
        // Calling unbind twice throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object lives on.
        target.titleView = null;
        target.ivAuthStatus = null;
        target.tvAuthStatus = null;
        target.tvAuthCycle = null;
        target.tvAuthAgain = null;
    }
}
