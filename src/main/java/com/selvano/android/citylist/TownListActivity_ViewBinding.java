/*
 * Binds listViewProvince from the given root view, failing if it is missing or of another type;
 * unbind clears the field and throws if called a second time.
 */
package com.selvano.android.citylist;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvano.android.R;

public class TownListActivity_ViewBinding implements Unbinder {
    private TownListActivity target;

    @UiThread
    public TownListActivity_ViewBinding(TownListActivity target, View source) {
        this.target = target;

        target.listViewProvince = Utils.findRequiredViewAsType(source, R.id.listViewProvince, "field 'listViewProvince'", ListView.class);
    }

    @Override
    public void unbind() {
        TownListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast.
        this.target = null;

        target.listViewProvince = null;
    }
}
