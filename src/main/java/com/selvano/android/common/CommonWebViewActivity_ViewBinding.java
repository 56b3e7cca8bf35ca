/*
 * Binds views from an inflated layout onto fields of a CommonWebViewActivity and wires the finish
 * button to its onViewClicked handler; unbind reverses this. The constructor runs on the UI thread
 * and needs every listed id present in source. unbind may run only once, because it clears target
 * and a second call throws.
 */
package com.selvano.android.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which also marks the binding as already cleared.
     */
    private CommonWebViewActivity target;

    /**
     * Kept so unbind can detach the click listener from the finish button.
     */
    private View viewIbFinish;

    @UiThread
    public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", ImageView.class);
        viewIbFinish = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not run several
        // times for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.webBar = Utils.findRequiredViewAsType(source, R.id.web_bar, "field 'webBar'", RelativeLayout.class);
        target.web_right_share = Utils.findRequiredViewAsType(source, R.id.web_right_share, "field 'web_right_share'", TextView.class);
        target.flWebviewContair = Utils.findRequiredViewAsType(source, R.id.fl_webview_contair, "field 'flWebviewContair'", FrameLayout.class);
        target.progressTaskView = Utils.findRequiredViewAsType(source, R.id.progress_task_view, "field 'progressTaskView'", LinearLayout.class);
        target.progressTaskBar = Utils.findRequiredViewAsType(source, R.id.progress_task_bar, "field 'progressTaskBar'", ProgressBar.class);
        target.progressTaskBarText = Utils.findRequiredViewAsType(source, R.id.progress_task_bar_text, "field 'progressTaskBarText'", TextView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommonWebViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated call fails at the check above.
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.root = null;
        target.webBar = null;
        target.web_right_share = null;
        target.flWebviewContair = null;
        target.progressTaskView = null;
        target.progressTaskBar = null;
        target.progressTaskBarText = null;
        target.bar = null;

        // Removing the listener stops the button from holding a click handler that references the
        // activity.
        viewIbFinish.setOnClickListener(null);
        viewIbFinish = null;
    }
}
