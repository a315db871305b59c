// Stand-in for the mini.moon ads module's AdMob app-open ad manager: a process-lifecycle observer that
// never loads or shows an ad, so its close callback j never fires.
package mini.moon.ads;

import androidx.lifecycle.DefaultLifecycleObserver;

public class AdmobOpenAppManager implements DefaultLifecycleObserver {
    public static AdmobOpenAppManager k;

    public Runnable j;
}
