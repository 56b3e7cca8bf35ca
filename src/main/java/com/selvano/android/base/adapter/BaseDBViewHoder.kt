package com.selvano.android.base.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.mycommonbase.R

class BaseDBViewHoder<BD : ViewDataBinding> protected constructor(view: View) : BaseViewHolder(view) {
    /**
     * Returns the binding stored as a tag on itemView.
     */
    val binding: BD
        get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as BD
}
