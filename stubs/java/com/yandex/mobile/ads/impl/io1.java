// Stand-in for Yandex Mobile Ads internal class io1 (shrunk): logs the call.
package com.yandex.mobile.ads.impl;

import android.graphics.RectF;
import android.util.Log;
import android.widget.ImageView;

public class io1 {
    public static void b(io1 target, RectF rect, ImageView view) { Log.d("Yandex", "io1.b " + rect); }
}
