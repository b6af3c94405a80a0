// Stand-in for the support library's GridLayoutManager: spanCount columns, scrolling vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.n {
    public static final int VERTICAL = 1;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(spanCount);
    }
}
