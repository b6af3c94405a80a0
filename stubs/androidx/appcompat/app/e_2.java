// Stand-in for the support library's activity under its shrunk name, on the platform's
// android.app.Activity.
package androidx.appcompat.app;

public class e_2 extends android.app.Activity {

    /** getSupportFragmentManager. */
    public b.l.a.j m() {
        return new b.l.a.j(getFragmentManager());
    }

    /** Back pops the fragment back stack first, as the support library's activity does. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
