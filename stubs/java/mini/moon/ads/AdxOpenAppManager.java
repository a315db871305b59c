// Stand-in for the mini.moon ads module's AdX app-open ad manager: a process-lifecycle observer that
// never loads or shows an ad, so its close callback i never fires.
package mini.moon.ads;

import androidx.lifecycle.DefaultLifecycleObserver;

public class AdxOpenAppManager implements DefaultLifecycleObserver {
    public static AdxOpenAppManager j;

    public Runnable i;
}
