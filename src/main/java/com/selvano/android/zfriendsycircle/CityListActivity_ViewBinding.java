/*
 * Binds and clears CityListActivity's content FrameLayout. The constructor finds fl_content in the
 * source view and assigns it to the activity. unbind nulls the field once and throws
 * IllegalStateException if it is called again.
 */
package com.selvano.android.zfriendsycircle;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    @UiThread
    public CityListActivity_ViewBinding(CityListActivity target, View source) {
        this.target = target;

        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CityListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContent = null;
    }
}
