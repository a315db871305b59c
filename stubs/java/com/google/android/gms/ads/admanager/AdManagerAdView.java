// Stand-in for Google Mobile Ads' AdManagerAdView: keeps what it is given and records the request
// passed to loadAd; it never loads or shows an ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Unlike the real class, this one is not an Android View, so it can't be put in a layout, and a
 * listener that is set is never called back.
 */
public class AdManagerAdView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    public AdManagerAdRequest loadedRequest;

    public AdManagerAdView(Context context) { }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void loadAd(AdManagerAdRequest request) {
        Log.d("GMA", "AdManagerAdView.loadAd " + adUnitId);
        loadedRequest = request;
    }
}
