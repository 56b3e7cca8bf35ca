/*
 * Caches the six views of a guide page so the adapter binds without repeated lookups. tv_cancel
 * and tv_title are resolved through the imported library R class, and the other four through the
 * app's R. The inflated layout needs all of these ids, or the fields are null.
 */
package com.selvano.android.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.mycommonbase.R;

public class GuidePagerViewHolder extends RecyclerView.ViewHolder {
    public TextView tvCancel;
    public ImageView ivPicture;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvTodo;
    public ImageView ivTag;
    public GuidePagerViewHolder(View view) {
        super(view);
        tvCancel = view.findViewById(R.id.tv_cancel);
        ivPicture = view.findViewById(com.selvano.android.R.id.iv_picture);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubtitle = view.findViewById(com.selvano.android.R.id.tv_subtitle);
        tvTodo = view.findViewById(com.selvano.android.R.id.tv_todo);
        ivTag = view.findViewById(com.selvano.android.R.id.iv_tag);
    }
}
