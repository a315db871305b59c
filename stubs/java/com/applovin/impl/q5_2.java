// Stand-in for AppLovin SDK internal class com.applovin.impl.q5_2 (shrunk): type only.
package com.applovin.impl;

public class q5_2 {
}
