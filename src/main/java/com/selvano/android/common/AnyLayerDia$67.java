/*
 * Item click handler that opens SearchHistoryAndSuggestActivity for the tapped recognition result
 * and passes the result's name as the search keyword.
 */
package com.selvano.android.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.common.adapter.PlantRecognitionAdapter;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;

class AnyLayerDia$67 implements BaseQuickAdapter.OnItemClickListener {

    final AnyLayerDia this$0;
    final Context val$context;
    final PlantRecognitionAdapter val$adapter;

    AnyLayerDia$67(final AnyLayerDia this$0, Context context, PlantRecognitionAdapter adapter) {
        this.this$0 = this$0;
        this.val$context = context;
        this.val$adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(val$context, SearchHistoryAndSuggestActivity.class);
        // The extra key "keywork" must match the key the search screen reads. The row comes from
        // the captured adapter's data, not from the adapter argument.
        intent.putExtra("keywork", val$adapter.getData().get(position).getName());
        val$context.startActivity(intent);
    }
}
