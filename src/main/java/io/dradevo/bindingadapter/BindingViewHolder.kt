/*
 * Holds a data binding and uses its root as the item view.
 */
package io.dradevo.bindingadapter

import androidx.databinding.ViewDataBinding

class BindingViewHolder<in T : ViewDataBinding>(val binding: ViewDataBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
