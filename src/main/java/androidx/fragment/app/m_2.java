/*
 * Gives one 64x64 FaceLayout, and appends an object to a string.
 */
package androidx.fragment.app;

import faces.FaceLayout;

public final class m_2 {
    /** LEFT_LEG, 64x64. */
    public static FaceLayout a(int face) { return FaceLayout.ofBox(16, 48, 4, 12, 4, face); }

    /**
     * The object is turned into text, so null becomes "null".
     */
    public static String l(String s, Object o) { return s + o; }
}
