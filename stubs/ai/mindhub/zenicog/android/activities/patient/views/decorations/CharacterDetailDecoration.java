// Stand-in for the CharacterDetailDecoration item decoration of an external decorations package; that code is not served here.
package ai.mindhub.zenicog.android.activities.patient.views.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear list's spacing: edgeSpace px before the first row and after the last, itemSpace px
 * between rows, along the list's orientation (horizontal lists use left/right).
 */
public class CharacterDetailDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpace;
    private final int itemSpace;

    public CharacterDetailDecoration(int edgeSpace, int itemSpace) {
        this.edgeSpace = edgeSpace;
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int before = position == 0 ? edgeSpace : itemSpace / 2;
        int after = position == state.getItemCount() - 1 ? edgeSpace : itemSpace - itemSpace / 2;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean vertical = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) outRect.set(0, before, 0, after);
        else outRect.set(before, 0, after, 0);
    }
}
