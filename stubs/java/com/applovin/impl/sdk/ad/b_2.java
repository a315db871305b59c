// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.ad.b_2 (shrunk, an ad): type only.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
