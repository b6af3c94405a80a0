// Stand-in for the support library's fragment under its shrunk name, handing on to the platform's
// android.app.Fragment. It has no field or nested type named b, c or com: subclasses name those
// packages in full.
package b.l.a;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 extends android.app.Fragment {

    /** onCreateView. */
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onRequestPermissionsResult. */
    public void q0(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b0(inflater, container, savedInstanceState);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        q0(requestCode, permissions, grantResults);
    }

    /** requestPermissions. */
    public final void T0(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    /** getActivity. */
    public final Activity i() {
        return getActivity();
    }

    /** getResources. */
    public final Resources A() {
        return getResources();
    }

    /** setHasOptionsMenu. */
    public final void a1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    /** getArguments. */
    public final Bundle n() {
        return getArguments();
    }

    /** setArguments. */
    public final void Z0(Bundle args) {
        setArguments(args);
    }

    /** getFragmentManager. */
    public final j u() {
        return new j(getFragmentManager());
    }
}
