// Stand-in for the support library's fragment manager under a shrunk name, handing on to the
// platform's android.app.FragmentManager.
package b.l.a;

import android.app.FragmentManager;

public class j {
    private final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction; like the support library's, it keeps its operations in order. */
    public n a() {
        return new n(manager.beginTransaction().setReorderingAllowed(false));
    }

    /** findFragmentByTag. */
    public d_2 c(String tag) {
        return (d_2) manager.findFragmentByTag(tag);
    }
}
