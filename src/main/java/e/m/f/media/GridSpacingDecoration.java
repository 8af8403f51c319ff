/*
 * Item decoration that divides a fixed spacing evenly across grid columns, optionally adding
 * spacing at the outer left and right edges.
 */
package e.m.f.media;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column assumes each item takes one span; with spanCount 3, position 4 lands in
        // column 1.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns get left/right of 30/10, 20/20 and 10/30.
            // Each inner gap is 10+20=30, and both outer edges are 30. Integer division truncates.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. Inner gaps stay 30 and
            // the outer edges are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Positions below spanCount form the first row, the only one given top spacing.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
