// Stand-in for the ProfileDecoration item decoration of an external decorations package; that code is not served here.
package ai.mindhub.zenicog.android.activities.patient.views.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid's inner spacing: horizontalSpace px between columns and verticalSpace px between rows,
 * nothing at the outer edges, with the columns kept equally wide.
 */
public class ProfileDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public ProfileDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % spans;
        outRect.left = column * horizontalSpace / spans;
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
        outRect.top = position >= spans ? verticalSpace : 0;
        outRect.bottom = 0;
    }
}
