// Stand-in for AppLovin SDK's AppLovinAd: type only.
package com.applovin.sdk;

public interface AppLovinAd {
}
