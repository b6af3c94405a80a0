// Stand-in for the support library's permission check under its shrunk name (ContextCompat).
package b.h.d;

import android.content.Context;
import android.os.Process;

public class a_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
