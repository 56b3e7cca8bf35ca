/*
 * Binds ComFirstHomeFragment's view fields to the inflated layout. The constructor looks up each
 * id in source, casts the view to the field's type and stores it on the target, and it also wires
 * the location row's click to onViewClicked. unbind reverses this by nulling every field and
 * removing that click listener. It may run only once; a second call throws because target is
 * already null.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

import org.zendevex.artplayer.VideoView;

public class ComFirstHomeFragment_ViewBinding implements Unbinder {
    private ComFirstHomeFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View viewLocationInvolved;

    @UiThread
    public ComFirstHomeFragment_ViewBinding(final ComFirstHomeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error message.
        target.mTvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
        target.mTvComLocation = Utils.findRequiredViewAsType(source, R.id.tv_com_location, "field 'mTvComLocation'", TextView.class);
        target.mTvComInfo = Utils.findRequiredViewAsType(source, R.id.tv_com_info, "field 'mTvComInfo'", TextView.class);
        target.mivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mivDefault'", ImageView.class);
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'svRoot'", NestedScrollView.class);
        target.mMcVideo = Utils.findRequiredViewAsType(source, R.id.mc_video, "field 'mMcVideo'", VideoView.class);
        // One lookup serves both the field and the click method, hence the combined description in
        // the error text.
        view = Utils.findRequiredView(source, R.id.ll_location_involved, "field 'mLlLocationInvolved' and method 'onViewClicked'");
        target.mLlLocationInvolved = Utils.castView(view, R.id.ll_location_involved, "field 'mLlLocationInvolved'", LinearLayout.class);
        viewLocationInvolved = view;
        // The debouncing listener ignores a click that follows too soon after one already handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mLlComDec = Utils.findRequiredViewAsType(source, R.id.ll_com_dec, "field 'mLlComDec'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainer'", FrameLayout.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ComFirstHomeFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvComName = null;
        target.mTvComLocation = null;
        target.mTvComInfo = null;
        target.mivDefault = null;
        target.svRoot = null;
        target.mMcVideo = null;
        target.mLlLocationInvolved = null;
        target.mLlComDec = null;
        target.mContainer = null;
        target.rvImages = null;

        // Clearing the listener drops the anonymous class's reference to the fragment.
        viewLocationInvolved.setOnClickListener(null);
        viewLocationInvolved = null;
    }
}
