/*
 * Defers work on a controller to a later run: run() calls a_2.d with the stored controller when
 * action is 0, and a_2.f.a with it for every other action value.
 */
package ads.tasks;

import com.inmobi.ads.controllers.a_2;

public final class AdControllerTask implements Runnable{
    public final int action;
    public final a_2 controller;

    public AdControllerTask(a_2 adViewController, int action) {
        this.action = action;
        this.controller = adViewController;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                a_2.d(this.controller);
                return;

            default:
                a_2.f.a(this.controller);
                return;
        }
    }
}
