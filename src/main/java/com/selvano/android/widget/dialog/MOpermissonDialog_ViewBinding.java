/*
 * ButterKnife Unbinder for MOpermissonDialog. The constructor looks up the required view with id
 * tv_title in the given view as a TextView, and Utils.findRequiredViewAsType throws when that view
 * is missing.
 */
package com.selvano.android.widget.dialog;

import com.selvano.android.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MOpermissonDialog_ViewBinding implements Unbinder {

    @UiThread
    public MOpermissonDialog_ViewBinding(MOpermissonDialog mOpermissonDialog, View view) {
        TextView tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
