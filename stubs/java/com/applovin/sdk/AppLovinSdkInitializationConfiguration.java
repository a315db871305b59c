// Stand-in for AppLovin SDK's AppLovinSdkInitializationConfiguration: type only.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
}
