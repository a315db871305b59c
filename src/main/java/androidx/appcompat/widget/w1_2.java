/*
 * Gives the FaceLayout of a 64x64 and a 128x128 skin part; the face index passes through
 * unchanged.
 */
package androidx.appcompat.widget;

import faces.FaceLayout;

public final class w1_2 {
    /** JACKET, 64x64. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(16, 32, 8, 12, 4, face); }

    /** RIGHT_LEG_OVERLAY128, 128x128. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(0, 64, 8, 24, 8, face); }
}
