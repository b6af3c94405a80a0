// Stand-in for the support library's LinearLayoutManager: one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.n {

    public LinearLayoutManager(Context context) {
        super(1);
    }
}
