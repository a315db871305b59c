// Stand-in for the mini.moon ads module's splash continuation (hj.c_2, shrunk name): the callback run when the app-open ad closes;
// it runs the action.
package hj;

import android.app.Activity;

public class c_2 implements Runnable {
    private final Runnable action;

    public c_2(Activity activity, Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
