// Stand-in for the Bidon GAM adapter's banner auction params org.bidon.gam.b_2: a_2 is
// the bidding form with its payload f, c_2 the plain form.
package org.bidon.gam;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;

public abstract class b_2 {
    private final Activity activity;
    private final AdSize adSize;

    b_2(Activity activity, AdSize adSize) {
        this.activity = activity;
        this.adSize = adSize;
    }

    public Activity getActivity() { return activity; }

    public AdSize getAdSize() { return adSize; }

    public static final class a_2 extends b_2 {
        public final String f;

        public a_2(Activity activity, AdSize adSize, String payload) {
            super(activity, adSize);
            this.f = payload;
        }
    }

    public static final class c_2 extends b_2 {
        public c_2(Activity activity, AdSize adSize) { super(activity, adSize); }
    }
}
