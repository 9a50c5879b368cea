// Stand-in for the Groupie library's Section; the real library is not served here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An optional header group followed by child groups, shown as consecutive rows. */
public class Section implements Group, GroupDataObserver {
    private Group header;
    private final List<Group> children = new ArrayList<>();
    private GroupDataObserver observer;

    public Section() {
    }

    public void setHeader(@NonNull Group header) {
        if (this.header != null) this.header.setGroupDataObserver(null);
        this.header = header;
        header.setGroupDataObserver(this);
        // Reports the whole section changed, where Groupie's Section notifies only the header rows
        // that changed, were inserted or were removed.
        if (observer != null) observer.onChanged(this);
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        children.add(group);
        group.setGroupDataObserver(this);
        if (observer != null) observer.onItemRangeInserted(this, start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        int start = getItemCount();
        int count = 0;
        for (Group group : groups) {
            children.add(group);
            group.setGroupDataObserver(this);
            count += group.getItemCount();
        }
        if (observer != null) observer.onItemRangeInserted(this, start, count);
    }

    @Override
    public int getItemCount() {
        int count = header == null ? 0 : header.getItemCount();
        for (Group child : children) count += child.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        int remaining = position;
        if (header != null) {
            if (remaining < header.getItemCount()) return header.getItem(remaining);
            remaining -= header.getItemCount();
        }
        for (Group child : children) {
            if (remaining < child.getItemCount()) return child.getItem(remaining);
            remaining -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException("Section has " + getItemCount() + " rows, asked for " + position);
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        // Keeps one observer, replaced on each call, where Groupie groups register and unregister
        // observers and can hold several.
        this.observer = observer;
    }

    private int offsetOf(Group group) {
        int offset = 0;
        if (header != null) {
            if (header == group) return 0;
            offset += header.getItemCount();
        }
        for (Group child : children) {
            if (child == group) return offset;
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void onChanged(Group group) {
        if (observer != null) observer.onChanged(this);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (observer == null) return;
        if (offset < 0) observer.onChanged(this);
        else observer.onItemRangeInserted(this, offset + positionStart, itemCount);
    }
}
