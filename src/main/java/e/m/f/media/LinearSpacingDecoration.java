/*
 * Decoration for a horizontal list. Middle items get endSpacing on the right only, and the first
 * item also gets a start edge on its left. The last item gets the start edge on its left and a 14
 * dp end edge on its right. Vertical offsets are always zero.
 */
package e.m.f.media;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {

    public int endSpacing;
    public int startEdgeSpacing;
    public int endEdgeSpacing;

    public LinearSpacingDecoration(int endSpacingPx) {
        endSpacing = endSpacingPx;
        // Both edge spacings are fixed at 14 dp, converted to pixels once here, while endSpacingPx
        // arrives already in pixels.
        startEdgeSpacing = SizeUtils.dp2px(14.0F);
        endEdgeSpacing = SizeUtils.dp2px(14.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A single item is both first and last, but this branch wins, so it gets endSpacing rather
        // than the end edge.
        if (position == 0) {
            outRect.left = startEdgeSpacing;
            outRect.right = endSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.left = startEdgeSpacing;
            outRect.right = endEdgeSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        } else {
            outRect.left = 0;
            outRect.right = endSpacing;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
