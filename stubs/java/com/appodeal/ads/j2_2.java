// Stand-in for Appodeal SDK internal class com.appodeal.ads.j2_2 (shrunk load-abort callback): holds
// the listener a that is told of the load failure.
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public class j2_2 implements u1_2.a_2 {
    public interface Listener {
        void a(LoadingError error);
    }

    public final Listener a;

    public j2_2(Listener a) { this.a = a; }
}
