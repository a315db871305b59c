// Stand-in for Vungle SDK internal class com.vungle.ads.internal.network.d_2 (shrunk, a network response): type only.
package com.vungle.ads.internal.network;

public class d_2 {
}
