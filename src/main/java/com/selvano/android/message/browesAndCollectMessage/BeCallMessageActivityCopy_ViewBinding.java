/*
 * Wires the ten annotated view fields of BeCallMessageActivityCopy. The constructor looks each one
 * up in the source view and casts it to the field's type, and unbind clears them again. The quoted
 * field descriptions appear in the error raised when a required view is missing or has the wrong
 * type.
 */
package com.selvano.android.message.browesAndCollectMessage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.widget.SelvaNoTopTitleView;
import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BeCallMessageActivityCopy_ViewBinding implements Unbinder {
    private BeCallMessageActivityCopy target;

    @UiThread
    public BeCallMessageActivityCopy_ViewBinding(BeCallMessageActivityCopy target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field instead of leaving it null,
        // so the layout must contain every id listed here.
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view_copy, "field 'empty_view'", LinearLayout.class);
        target.empty_button = Utils.findRequiredViewAsType(source, R.id.empty_button_copy, "field 'empty_button'", Button.class);
        target.empty_title_lab = Utils.findRequiredViewAsType(source, R.id.empty_title_lab_copy, "field 'empty_title_lab'", TextView.class);
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.topTitleView, "field 'mTopTitleView'", SelvaNoTopTitleView.class);
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.mRecy, "field 'mRecy'", SwipeRecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.mSrlRefresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
        target.llVipUpdate = Utils.findRequiredViewAsType(source, R.id.ll_vip_update, "field 'llVipUpdate'", LinearLayout.class);
        target.llShareCompany = Utils.findRequiredViewAsType(source, R.id.ll_share_company, "field 'llShareCompany'", LinearLayout.class);
        target.tvOpenVipBecall = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_becall, "field 'tvOpenVipBecall'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    }

    @Override
    public void unbind() {
        BeCallMessageActivityCopy target = this.target;
        // target is cleared before the fields, so a second call to unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each view reference lets the views be released even while this binding object is
        // still held.
        target.empty_view = null;
        target.empty_button = null;
        target.empty_title_lab = null;
        target.mTopTitleView = null;
        target.mRecy = null;
        target.mSrlRefresh = null;
        target.llVipUpdate = null;
        target.llShareCompany = null;
        target.tvOpenVipBecall = null;
        target.tvCompanyName = null;
    }
}
