// Stand-in for IronSource SDK's AdapterNativeAdViewBinder: type only.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
