/*
 * Plain RecyclerView view holder that only wraps the item view passed in.
 */
package com.selvano.android.base.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
