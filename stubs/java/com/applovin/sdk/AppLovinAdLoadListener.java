// Stand-in for AppLovin SDK's AppLovinAdLoadListener: type only.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
