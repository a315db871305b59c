// Stand-in for Yandex Mobile Ads internal class r5_2 (shrunk): type only.
package com.yandex.mobile.ads.impl;

public class r5_2 {
}
