// Stand-in for the support library's RecyclerView, with its nested types under their shrunk names,
// on the platform's GridView: one view per item, in one column or in the layout manager's span
// count of columns. It has no field or nested type named b, c or com: subclasses name those
// packages in full.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(n layoutManager) {
        setNumColumns(layoutManager.spanCount);
    }

    /** The adapter: k makes a holder, i binds it, c counts the items, g says they changed. */
    public abstract static class f<VH extends c0> extends BaseAdapter {

        public abstract VH k(ViewGroup parent, int viewType);

        public abstract void i(VH holder, int position);

        public abstract int c();

        public final void g() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return c();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder = k(parent, 0);
            i(holder, position);
            return holder.a;
        }
    }

    /** The view holder: a is the item's view. */
    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }
    }

    /** The layout manager. */
    public static class n {
        final int spanCount;

        n(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
