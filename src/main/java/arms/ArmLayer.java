/*
 * Gives the FaceLayout for a 64x64 sleeve and a 128x128 arm through FaceLayout.ofBox.
 */
package arms;

import faces.FaceLayout;

public final class ArmLayer {
    /** RIGHT_SLEEVE, 64x64. */
    public static FaceLayout buildSleeveFace(int face) { return FaceLayout.ofBox(40, 32, 4, 12, 4, face); }

    /** LEFT_ARM128, 128x128. */
    public static FaceLayout buildArmFace(int face) { return FaceLayout.ofBox(64, 96, 8, 24, 8, face); }
}
