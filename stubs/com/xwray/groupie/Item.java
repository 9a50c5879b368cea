// Stand-in for the Groupie library's Item; the real library is not served here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/** One adapter row: its layout, its view holder, and how it binds. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Called when the row's view is recycled; the holder forgets this item. */
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.item = null;
    }

    /** Whether other stands for the same row (used by update to keep rows in place). */
    public boolean isSameAs(@NonNull Item<?> other) {
        return equals(other);
    }

    /** Whether other shows the same content (a same row with other content is rebound). */
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        // A single item never changes its row count.
    }
}
