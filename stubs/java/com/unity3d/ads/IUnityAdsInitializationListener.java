// Stand-in for Unity Ads' IUnityAdsInitializationListener: the failure callback only.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
