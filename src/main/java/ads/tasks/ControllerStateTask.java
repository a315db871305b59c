/*
 * Runnable that carries a controller and an action code; run() passes the controller to e_2.m when
 * the code is 0 and to e_2.l for any other code.
 */
package ads.tasks;

import com.inmobi.ads.controllers.e_2;

public final class ControllerStateTask implements Runnable{

    public final int action;
    public final e_2 controller;

    public ControllerStateTask(e_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {

            case 0:
                e_2.m(this.controller);
                return;

            default:
                e_2.l(this.controller);
                return;
        }
    }

}
