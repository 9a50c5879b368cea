// Stand-in for the Groupie library's GroupieAdapter; the real library is not served here.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over groups, showing their items as one flat list. */
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();

    public GroupieAdapter() {
    }

    /** Shows these groups instead of the current ones and redraws every row. */
    public void replaceAll(@NonNull Collection<? extends Group> newGroups) {
        setGroups(newGroups);
        notifyDataSetChanged();
    }

    /**
     * Shows these groups instead of the current ones, notifying only the rows that differ:
     * rows are matched with isSameAs, and matched rows are rebound when hasSameContentAs is false.
     */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        final List<Item<?>> oldItems = flatItems();
        setGroups(newGroups);
        final List<Item<?>> newItems = flatItems();
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Item<?> oldItem = oldItems.get(oldPosition);
                Item<?> newItem = newItems.get(newPosition);
                return oldItem.getLayout() == newItem.getLayout() && newItem.isSameAs(oldItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return newItems.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** The item at a flat adapter position. */
    @NonNull
    public Item<?> getItem(int position) {
        int remaining = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (remaining < count) return group.getItem(remaining);
            remaining -= count;
        }
        throw new IndexOutOfBoundsException("Adapter has " + getItemCount() + " rows, asked for " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    /** Rows are typed by their layout resource. */
    @Override
    public int getItemViewType(int position) {
        // Groupie takes the type from Item.getViewType, which defaults to the layout; with no such
        // method here, rows of one layout always share a view type.
        return getItem(position).getLayout();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = itemForLayout(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        // Binds with the position only; Groupie also passes payloads and the adapter's item click
        // listeners, which this stub does not have.
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(@NonNull GroupieViewHolder holder) {
        Item item = holder.item;
        if (item != null) item.unbind(holder);
    }

    @Override
    public void onChanged(Group group) {
        // Redraws every row, whereas Groupie notifies only the changed group's range of rows.
        notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int offset = 0;
        for (Group g : groups) {
            if (g == group) {
                notifyItemRangeInserted(offset + positionStart, itemCount);
                return;
            }
            offset += g.getItemCount();
        }
        notifyDataSetChanged();
    }

    private void setGroups(Collection<? extends Group> newGroups) {
        for (Group group : groups) group.setGroupDataObserver(null);
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) group.setGroupDataObserver(this);
    }

    private List<Item<?>> flatItems() {
        List<Item<?>> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) items.add(group.getItem(i));
        }
        return items;
    }

    private Item<?> itemForLayout(int layout) {
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                Item<?> item = group.getItem(i);
                if (item.getLayout() == layout) return item;
            }
        }
        throw new IllegalStateException("No item with layout " + layout);
    }
}
