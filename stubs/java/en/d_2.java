// Stand-in for a shrunk SDK class en.d_2 (reports an error for an en.h_2.a_2): logs the call.
package en;

import android.util.Log;

public class d_2 {
    public void b(h_2.a_2 owner, Throwable error) { Log.d("en", "d_2.b " + error); }
}
