// Stand-in for the mini.moon ads module's splash check (hj.e_2, shrunk name): whether the splash-ad flow
// may run now; with no ad SDK there is nothing to wait for.
package hj;

import android.app.Activity;

public class e_2 {
    public static boolean b(Activity activity) {
        return true;
    }
}
