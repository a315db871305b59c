// Stand-in for the mini.moon ads module's interstitial manager (mini.moon.ads.d_2, shrunk name): no remote
// ad settings (config answers null / disabled); showing runs the continuations at once.
package mini.moon.ads;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public class d_2 {
    public final Config b = new Config();

    public void a(Activity activity, String placement, List<?> units, Object management, Runnable onDone, Runnable onDismiss) {
        onDismiss.run();
        onDone.run();
    }

    public static class Config {
        public Settings a() {
            return null;
        }

        public boolean b() {
            return false;
        }
    }

    public static class Settings {
        /** Placement name to its ad units. */
        public Map<String, ?> b;
        public Extra a;
    }

    public static class Extra {
        /** Show the splash ad in a dialog fragment. */
        public Boolean q;
    }
}
