/*
 * Inflates every row from one layout resource through data binding, so all rows share a single
 * view type.
 */
package io.dradevo.bindingadapter

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Single layout adapter
 */
open class SingleTypeAdapter<T>(layoutRes: Int = 0) : BindingViewAdapter<T>() {

    private var layoutRes: Int = layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Relies on inflater being set; RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)
        return BindingViewHolder<ViewDataBinding>(binding)
    }
}
