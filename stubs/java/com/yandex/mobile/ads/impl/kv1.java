// Stand-in for Yandex Mobile Ads internal class kv1 (shrunk): type only.
package com.yandex.mobile.ads.impl;

public class kv1 {
}
