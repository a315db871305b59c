/*
 * Gives the face rectangles of two more skin boxes through FaceLayout.ofBox, plus a helper that
 * appends two values to a builder and returns its whole text.
 */
package com.applovin.impl;

import faces.FaceLayout;

/**
 * For example, b(2) asks for the right face and gives FaceLayout(40, 20, 4, 12), with y = 16 + 4.
 */
public final class gu {
    /** HAT128, 128x128. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(64, 0, 16, 16, 16, face); }

    /** RIGHT_ARM, 64x64. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(40, 16, 4, 12, 4, face); }

    /**
     * The builder keeps both appends, so the result also holds any text it had before; a null o or
     * s appends "null".
     */
    public static String r(StringBuilder builder, Object o, String s) {
        builder.append(o);
        builder.append(s);
        return builder.toString();
    }
}
