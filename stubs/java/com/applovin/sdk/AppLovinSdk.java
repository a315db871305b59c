// Stand-in for the AppLovin SDK entry class (com.applovin.sdk.AppLovinSdk): the types only.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
    }
}
