// Stand-in for the Bidon GAM adapter's banner AdListener org.bidon.gam.impl.a_2: holds its banner.
package org.bidon.gam.impl;

import com.google.android.gms.ads.AdListener;

public class a_2 extends AdListener {
    public final b_2 banner;

    public a_2(b_2 banner) { this.banner = banner; }
}
