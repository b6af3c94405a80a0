// Stand-in for a file download library under its shrunk name (not served here): m(context) starts a
// request builder.
package c.b.a;

import android.content.Context;

public class a_2 {

    public static c.b.a.b.a_2 m(Context context) {
        return new c.b.a.b.a_2();
    }
}
