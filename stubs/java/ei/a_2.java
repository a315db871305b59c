// Stand-in for the mini.moon ads module's splash-ad dialog fragment (ei.a_2, shrunk name): shows nothing
// and runs the action at once.
package ei;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

public class a_2 {
    public static final class a_3 {
        public static void a(FragmentManager fragmentManager, LifecycleOwner owner, String placement, boolean force, Runnable action) {
            action.run();
        }
    }
}
