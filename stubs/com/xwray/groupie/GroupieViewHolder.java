// Stand-in for the Groupie library's GroupieViewHolder; the real library is not served here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holds a row's view and the item bound to it. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public Item<?> getItem() {
        return item;
    }
}
