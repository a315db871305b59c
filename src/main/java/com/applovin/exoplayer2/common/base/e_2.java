/*
 * Maps a skin part's face index to its texture rectangle through FaceLayout.ofBox, and builds an
 * Analytics instance from a Context.
 */
package com.applovin.exoplayer2.common.base;

import faces.FaceLayout;

import analytics.Analytics;
import analytics.AnalyticsFactory;
import android.content.Context;

/**
 * For example, a(1) asks for the front face and gives FaceLayout(40, 8, 8, 8): x = 32 + 8 and y =
 * 0 + 8.
 */
public final class e_2 {
    /** HAT, 64x64. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(32, 0, 8, 8, 8, face); }

    /** LEFT_SLEEVE128, 128x128. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(96, 96, 8, 24, 8, face); }

    public static Analytics w(Context context) { return new AnalyticsFactory(context).create(); }
}
