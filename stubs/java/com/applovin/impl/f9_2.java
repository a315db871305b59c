// Stand-in for AppLovin SDK internal class com.applovin.impl.f9_2 (shrunk): type only.
package com.applovin.impl;

public class f9_2 {
}
