// Stand-in for NIM UIKit's OnItemChildClickListener
// (com.netease.nim.uikit.common.ui.recyclerview.listener), NetEase's chat UI library that was never
// published: a row click listener where only the wanted callbacks are overridden.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A SimpleClickListener whose callbacks other than onItemChildClick do nothing unless overridden.
 */
public abstract class OnItemChildClickListener<T extends RecyclerView.Adapter> extends SimpleClickListener<T> {

    @Override
    public void onItemClick(T adapter, View view, int position) {
    }

    @Override
    public void onItemLongClick(T adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(T adapter, View view, int position) {
    }
}
