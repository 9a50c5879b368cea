// Stand-in for the CharacterDecoration item decoration of an external decorations package; that code is not served here.
package ai.mindhub.zenicog.android.activities.patient.views.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list's spacing: space px below every row but the last. */
public class CharacterDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CharacterDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? space : 0);
    }
}
