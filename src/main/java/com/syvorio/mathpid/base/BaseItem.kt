/*
 * Base Groupie item that keeps the current binding, position and context so subclasses can reach
 * them outside bind. The binding is set when the view holder is created and on bind, and is
 * cleared along with isInitialized on unbind.
 */
package com.syvorio.mathpid.base

import android.content.Context
import android.view.View

import androidx.databinding.ViewDataBinding

import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

abstract class BaseItem<T: ViewDataBinding> : BindableItem<T>() {
    lateinit var context: Context
    /**
     * Stays -1 until bind first runs, and keeps its last value after unbind.
     */
    var position = -1

    protected var isInitialized: Boolean = false

    var binding: T? = null

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> {
        val viewHolder = super.createViewHolder(itemView)

        binding = viewHolder.binding
        isInitialized = true

        return viewHolder
    }

    override fun bind(binding: T, position: Int) {
        this.binding = binding
        this.position = position
        context = binding.root.context

        isInitialized = true
    }

    override fun unbind(viewHolder: GroupieViewHolder<T>) {
        this.binding = null

        isInitialized = false

        super.unbind(viewHolder)
    }
}
