// Stand-in for androidx.recyclerview's GridLayoutManager: tells RecyclerView to lay its items out in equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

/** Items in rows of {@code spanCount} equal-width cells; a row is as tall as its tallest item. */
public class GridLayoutManager extends LinearLayoutManager {

    final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
    }
}
