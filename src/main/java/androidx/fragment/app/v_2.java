/*
 * Gives the FaceLayout for a 64x64 and a 128x128 skin part from fixed FaceLayout.ofBox arguments.
 */
package androidx.fragment.app;

import faces.FaceLayout;

public final class v_2 {
    /** BODY, 64x64. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(16, 16, 8, 12, 4, face); }

    /** LEFT_LEG128, 128x128. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(32, 96, 8, 24, 8, face); }
}
