// Stand-in for the Bidon GAM adapter's banner implementation org.bidon.gam.impl.b_2:
// its request factory a, its demand d, the banner view f it loads, and the events it emits.
package org.bidon.gam.impl;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.adapter.DemandId;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Builds the request for a bid payload; no payload gives no request. */
    public static class RequestFactory {
        public AdManagerAdRequest a(String payload) {
            return payload == null ? null : new AdManagerAdRequest.Builder().build();
        }
    }

    public final RequestFactory a = new RequestFactory();
    public final DemandId d;
    public AdManagerAdView f;
    public final List<AdEvent> events = new ArrayList<>();

    public b_2(DemandId demandId) { this.d = demandId; }

    public void emitEvent(AdEvent event) { events.add(event); }
}
