// Stand-in for a Yandex Mobile Ads internal (com.yandex.mobile.ads.impl.yx): records the call in Logcat.
package com.yandex.mobile.ads.impl;

import android.util.Log;
import android.widget.ImageView;
import kotlin.jvm.internal.Ref;

public class yx {
    public static void e(Ref.ObjectRef<?> links, yx self, String url, ImageView view) { Log.d("Yandex", "yx.e " + links); }
}
