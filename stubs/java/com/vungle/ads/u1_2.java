// Stand-in for Vungle SDK internal class com.vungle.ads.u1_2 (shrunk, an ad error): type only.
package com.vungle.ads;

public class u1_2 {
}
