// Stand-in for the Groupie library's GroupDataObserver; the real library is not served here.
package com.xwray.groupie;

/** Told by a group when its rows change; positions are inside that group. */
public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);
}
