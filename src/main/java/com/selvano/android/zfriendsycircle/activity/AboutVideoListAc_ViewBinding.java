/*
 * Wires AboutVideoListAc's seven view fields and three click handlers to the views in the inflated
 * layout. It then clears them all on unbind. The click listeners forward to onfin, canclSearch and
 * onSearch on the activity.
 */
package com.selvano.android.zfriendsycircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public class AboutVideoListAc_ViewBinding implements Unbinder {
    private AboutVideoListAc target;

    /**
     * These fields keep the clickable views so that unbind can detach their listeners after the
     * activity's own fields are nulled.
     */
    private View finView;

    private View cancelSearchView;

    private View searchView;

    @UiThread
    public AboutVideoListAc_ViewBinding(final AboutVideoListAc target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing from the layout or the view has the
        // wrong type. The quoted name labels that error.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.searchRoot = Utils.findRequiredView(source, R.id.search_root, "field 'searchRoot'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", XEditText.class);
        view = Utils.findRequiredView(source, R.id.fin, "method 'onfin'");
        finView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so rapid taps call the activity method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onfin();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancl_search, "method 'canclSearch'");
        cancelSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.canclSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearch();
            }
        });
    }

    @Override
    public void unbind() {
        AboutVideoListAc target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.list = null;
        target.tvTitle = null;
        target.appbar = null;
        target.ivHeadBg = null;
        target.searchRoot = null;
        target.etSearch = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity after unbinding.
        finView.setOnClickListener(null);
        finView = null;
        cancelSearchView.setOnClickListener(null);
        cancelSearchView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
