/*
 * Gives the FaceLayout for one 64x64 and one 128x128 skin part through FaceLayout.ofBox.
 */
package androidx.appcompat.widget;

import faces.FaceLayout;

public final class l_2 {
    /** HEAD, 64x64. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(0, 0, 8, 8, 8, face); }

    /** RIGHT_ARM128, 128x128. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(80, 32, 8, 24, 8, face); }
}
