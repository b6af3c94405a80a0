// Stand-in for the support library's fragment transaction under its shrunk name, handing on to the
// platform's android.app.FragmentTransaction.
package b.l.a;

import android.app.FragmentTransaction;

public class n {
    private final FragmentTransaction transaction;

    n(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace, with a tag. */
    public n j(int containerViewId, d_2 fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** replace. */
    public n i(int containerViewId, d_2 fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack. */
    public n c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** detach. */
    public n g(d_2 fragment) {
        transaction.detach(fragment);
        return this;
    }

    /** attach. */
    public n d(d_2 fragment) {
        transaction.attach(fragment);
        return this;
    }

    /** commit. */
    public int e() {
        return transaction.commit();
    }
}
