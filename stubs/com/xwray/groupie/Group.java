// Stand-in for the Groupie library's Group; the real library is not served here.
package com.xwray.groupie;

/**
 * A run of adapter rows: a single Item is one row, a Section is its header plus its children.
 * The adapter shows groups as one flat list of items.
 */
public interface Group {
    int getItemCount();

    /** The item at a position inside this group, 0 &lt;= position &lt; getItemCount(). */
    Item<?> getItem(int position);

    /** Whoever shows this group; it is told when the group's rows change. */
    void setGroupDataObserver(GroupDataObserver observer);
}
