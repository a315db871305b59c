// Stand-in for IronSource SDK's AdapterNativeAdData: type only.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
