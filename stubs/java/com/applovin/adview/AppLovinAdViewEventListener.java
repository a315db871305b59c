// Stand-in for AppLovin SDK's AppLovinAdViewEventListener: type only.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
