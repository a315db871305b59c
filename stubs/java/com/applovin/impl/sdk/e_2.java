// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.e_2 (shrunk): only its nested type b_2 is used.
package com.applovin.impl.sdk;

public class e_2 {
    public static class b_2 {
    }
}
