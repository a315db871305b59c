// Stand-in for Google Mobile Ads' AdapterStatus: description and latency only.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
