/*
 * Fills PicSampleAc's ivPicSamp and tvChangePic from the inflated view. It routes taps on
 * tv_change_pic and fl_back to onViewClicked(View), which picks its action by the view's id.
 * unbind nulls the fields and detaches both listeners, and it throws if called twice.
 */
package com.selvano.android.zbuy2sell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class PicSampleAc_ViewBinding implements Unbinder {
    private PicSampleAc target;

    private View changePicView;
    private View backView;

    @UiThread
    public PicSampleAc_ViewBinding(final PicSampleAc target, View source) {
        this.target = target;

        View view;
        target.ivPicSamp = Utils.findRequiredViewAsType(source, R.id.iv_pic_samp, "field 'ivPicSamp'", ImageView.class);
        // One lookup serves both the field and the listener; castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_change_pic, "field 'tvChangePic' and method 'onViewClicked'");
        target.tvChangePic = Utils.castView(view, R.id.tv_change_pic, "field 'tvChangePic'", TextView.class);
        changePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PicSampleAc target = this.target;
        // Clearing target first makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicSamp = null;
        target.tvChangePic = null;

        changePicView.setOnClickListener(null);
        changePicView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
