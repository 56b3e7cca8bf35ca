/*
 * Item click handler for a quick-phrase list. It closes the layer and hands the tapped phrase's
 * name and description to the callback as two string arguments.
 */
package com.selvano.android.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.common.adapter.QuickPhrasesAdapter;
import com.selvano.android.common.impl.AnylayerCallBack;

import per.goweii.anylayer.Layer;

class AnyLayerDia$73 implements BaseQuickAdapter.OnItemClickListener {

    /**
     * this$0 is a strong reference to outer object AnyLayerDia.this
     */
    final AnyLayerDia this$0;
    final Layer val$anyLayer;
    final AnylayerCallBack val$callback;
    final QuickPhrasesAdapter val$adapter;

    AnyLayerDia$73(AnyLayerDia this$0, Layer anyLayer, AnylayerCallBack callback, QuickPhrasesAdapter adapter) {
        this.this$0 = this$0;
        this.val$anyLayer = anyLayer;
        this.val$callback = callback;
        this.val$adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dismissal comes first, so the callback runs while the layer is already closing.
        val$anyLayer.dismiss();
        // Both strings are read by position from the captured adapter's data.
        val$callback.setAnylayerCallBack(val$adapter.getData().get(position).getName(), val$adapter.getData().get(position).getDescribe());
    }
}
