// Stand-in for the mini.moon ads module's splash continuation (hj.d_2, shrunk name): the pending callback run when the ads are ready;
// it runs the action.
package hj;

import android.app.Activity;

public class d_2 implements Runnable {
    private final Runnable action;

    public d_2(Activity activity, Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
