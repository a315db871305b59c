// Stand-in for Unity Ads' UnityAds: its initialization error enum only.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }
}
