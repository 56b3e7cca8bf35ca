/*
 * Connects one row holder of the contact-result list to the views of its inflated row, looking
 * each up by id and expected type in the constructor and clearing those references in unbind. A
 * missing id or a view of another type makes the constructor fail right away instead of leaving a
 * null field.
 */
package com.selvano.android.yunxin.recentcontacts;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.mycommonbase.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class AddFridResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddFridResultAdapter.ViewHolder target;

    @UiThread
    public AddFridResultAdapter$ViewHolder_ViewBinding(AddFridResultAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name goes into the error raised when the row has no view with this id.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", HeadImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvAddSta = Utils.findRequiredViewAsType(source, R.id.tv_add_sta, "field 'mTvAddSta'", TextView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFridResultAdapter.ViewHolder target = this.target;
        // A second unbind call fails fast here; clearing the target first means the fields are
        // nulled only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeadIcon = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvAddSta = null;
        target.space = null;
    }
}
