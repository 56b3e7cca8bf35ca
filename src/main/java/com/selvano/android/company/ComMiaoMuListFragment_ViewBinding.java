/*
 * Binds ComMiaoMuListFragment's ten view fields to the inflated layout: the constructor finds each
 * id in source, checks the view's type and stores it on the target, and unbind nulls the same ten
 * fields. No click listeners are wired here; the fragment attaches its own in init and
 * loadWarehouseList. unbind may run once, and a second call throws because target is already null.
 */
package com.selvano.android.company;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.miaolib.pull.EndlessListview;
import com.qiyukf.unicorn.R;

public class ComMiaoMuListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value is how a repeated unbind is detected.
     */
    private ComMiaoMuListFragment target;

    @UiThread
    public ComMiaoMuListFragment_ViewBinding(ComMiaoMuListFragment target, View source) {
        this.target = target;

        // Both list fields use the EndlessListview type; a missing or differently typed view
        // throws, with the quoted field name in the message.
        target.mMiaomuListView = Utils.findRequiredViewAsType(source, R.id.mc_miaomu_list, "field 'mMiaomuListView'", EndlessListview.class);
        target.mMiaopuListView = Utils.findRequiredViewAsType(source, R.id.mc_miaopu_list, "field 'mMiaopuListView'", EndlessListview.class);
        target.mTvMiaopu = Utils.findRequiredViewAsType(source, R.id.tv_miaopu, "field 'mTvMiaopu'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.rlTotalOrder = Utils.findRequiredViewAsType(source, R.id.rl_total_order, "field 'rlTotalOrder'", LinearLayout.class);
        target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'mTvTotalOrder'", TextView.class);
        target.mIbSwitchLayout = Utils.findRequiredViewAsType(source, R.id.ib_switch_layout, "field 'mIbSwitchLayout'", CheckBox.class);
        target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ComMiaoMuListFragment target = this.target;
        // Refuses to clear bindings a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no views once its view is gone.
        target.mMiaomuListView = null;
        target.mMiaopuListView = null;
        target.mTvMiaopu = null;
        target.mTvCount = null;
        target.rlTotalOrder = null;
        target.mTvTotalOrder = null;
        target.mIbSwitchLayout = null;
        target.mLlHead = null;
        target.ivEmpty = null;
        target.scrollView = null;
    }
}
