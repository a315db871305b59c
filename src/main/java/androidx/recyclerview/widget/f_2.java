/*
 * Gives two FaceLayouts; HEAD128's arguments are twice those of HEAD in l_2, and the face passes
 * through unchanged.
 */
package androidx.recyclerview.widget;

import faces.FaceLayout;

public final class f_2 {
    /** HEAD128, 128x128. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(0, 0, 16, 16, 16, face); }

    /** RIGHT_LEG_OVERLAY, 64x64. */
    public static FaceLayout c(int face) { return FaceLayout.ofBox(0, 32, 4, 12, 4, face); }
}
