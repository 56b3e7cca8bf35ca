/*
 * Fills the five view fields of the contact-result fragment from its root view by id and expected
 * type, and clears them in unbind. Each lookup fails at once, with a message naming the field, if
 * the id is missing or the view has another type, so the fragment never runs with one of these
 * fields unset.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.R;
import com.selvano.android.mytreewarehouse.FlowTagLetterIndexView;
import com.selvano.miaolib.pull.EndlessListview;

public class AddFridResultFragment_ViewBinding implements Unbinder {
    private AddFridResultFragment target;

    @UiThread
    public AddFridResultFragment_ViewBinding(AddFridResultFragment target, View source) {
        this.target = target;

        target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", TextView.class);
        target.mPinneListview = Utils.findRequiredViewAsType(source, R.id.pinnedListView, "field 'mPinneListview'", EndlessListview.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mTagMiaoIndex = Utils.findRequiredViewAsType(source, R.id.tag_miao_index, "field 'mTagMiaoIndex'", FlowTagLetterIndexView.class);
        target.mTagMiaoIndexShow = Utils.findRequiredViewAsType(source, R.id.tag_miao_index_show, "field 'mTagMiaoIndexShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFridResultFragment target = this.target;
        // unbind may run only once: the target is cleared before the fields, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's hold on views that belong to the discarded
        // layout.
        target.mNoData = null;
        target.mPinneListview = null;
        target.mSwipeRefreshLayout = null;
        target.mTagMiaoIndex = null;
        target.mTagMiaoIndexShow = null;
    }
}
