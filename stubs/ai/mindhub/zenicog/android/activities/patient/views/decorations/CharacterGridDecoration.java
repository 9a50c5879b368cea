// Stand-in for the CharacterGridDecoration item decoration of an external decorations package; that code is not served here.
package ai.mindhub.zenicog.android.activities.patient.views.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid's spacing: space px at the grid's edges and between all columns and rows, with the
 * columns kept equally wide.
 */
public class CharacterGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CharacterGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % spans;
        outRect.left = space - column * space / spans;
        outRect.right = (column + 1) * space / spans;
        outRect.top = position < spans ? space : 0;
        outRect.bottom = space;
    }
}
