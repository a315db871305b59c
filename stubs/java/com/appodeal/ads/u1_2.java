// Stand-in for Appodeal SDK internal class com.appodeal.ads.u1_2 (shrunk, an ad object) with its
// nested callback type a_2: types only.
package com.appodeal.ads;

public class u1_2 {
    public interface a_2 {
    }
}
