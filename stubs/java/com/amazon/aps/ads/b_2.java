// Stand-in for Amazon APS SDK internal class com.amazon.aps.ads.b_2 (shrunk, a paid-event listener;
// opcode 28 forwards revenue to the receiver): holds the opcode; no ad is ever paid for.
package com.amazon.aps.ads;

import com.google.android.gms.ads.OnPaidEventListener;

public class b_2 implements OnPaidEventListener {
    public final int opcode;

    public b_2(Object receiver, int opcode) {
        this.opcode = opcode;
    }
}
