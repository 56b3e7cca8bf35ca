/*
 * Base adapter that binds each entry of an ObservableList into a data-binding holder. Subclasses
 * create the holders, and inflater and items must be assigned before use.
 */
package io.dradevo.bindingadapter

import android.view.LayoutInflater

import androidx.databinding.ObservableList

abstract class BindingViewAdapter<T> : androidx.recyclerview.widget.RecyclerView.Adapter<BindingViewHolder<*>>() {

    protected lateinit var inflater: LayoutInflater
    protected lateinit var items: ObservableList<Any>
    var variableId: Int = 0

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = items[position]
        holder.binding.setVariable(BR.valueVariableId, item)
        holder.binding.setVariable(BR.textVariableId, null)
        // Applies the bindings now, so the row is correct before it is measured.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
