// Stand-in for AppLovin SDK internal AppLovinError: type only.
package com.applovin.impl.sdk;

public class AppLovinError {
}
