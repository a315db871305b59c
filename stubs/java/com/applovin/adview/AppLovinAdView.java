// Stand-in for AppLovin SDK's AppLovinAdView: type only.
package com.applovin.adview;

public class AppLovinAdView {
}
