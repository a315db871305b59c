// Stand-in for Amazon APS SDK internal class com.amazon.aps.ads.b_2 (shrunk, a paid-event listener;
// opcode 28 forwards revenue to the receiver): holds the receiver and opcode.
package com.amazon.aps.ads;

import com.google.android.gms.ads.OnPaidEventListener;

public class b_2 implements OnPaidEventListener {
    public final Object receiver;
    public final int opcode;

    public b_2(Object receiver, int opcode) {
        this.receiver = receiver;
        this.opcode = opcode;
    }
}
