// Stand-in for the Groupie library's data-binding BindableItem; the real library is not served here.
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

/** An item whose row is a data-binding layout; subclasses bind the binding itself. */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<GroupieViewHolder<T>> {

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        if (binding == null) {
            throw new IllegalStateException("No data binding for the layout of " + getClass().getName());
        }
        return new GroupieViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
        viewHolder.binding.executePendingBindings();
    }

    public abstract void bind(@NonNull T viewBinding, int position);
}
