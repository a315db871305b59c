// Stand-in for AppLovin SDK's ImageViewUtils (shrunk static lambda bodies): logs the calls; b (set a bitmap) forwards to the view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.applovin.impl.sdk.j_2;

public class ImageViewUtils {
    public static void c(Uri uri, ImageView view) { Log.d("AppLovin", "ImageViewUtils.c " + uri); }

    public static void h(j_2 sdk, Bitmap bitmap, ImageView view) { Log.d("AppLovin", "ImageViewUtils.h " + bitmap); }

    public static void b(ImageView view, Bitmap bitmap) { view.setImageBitmap(bitmap); }

    public static void d(j_2 sdk, String url, ImageView view, Uri uri) { Log.d("AppLovin", "ImageViewUtils.d " + url); }
}
