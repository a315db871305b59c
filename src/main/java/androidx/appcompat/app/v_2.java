/*
 * Gives the FaceLayout for one 128x128 and one 64x64 skin part, and joins two strings.
 */
package androidx.appcompat.app;

import faces.FaceLayout;

public final class v_2 {
    /** BODY128, 128x128. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(32, 32, 16, 24, 8, face); }

    /** LEFT_SLEEVE, 64x64. */
    public static FaceLayout b(int face) { return FaceLayout.ofBox(48, 48, 4, 12, 4, face); }

    /**
     * Java's string concatenation writes a null argument as "null".
     */
    public static String p(String a, String b) { return a + b; }
}
