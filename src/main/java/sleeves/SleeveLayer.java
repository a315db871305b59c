/*
 * Builds single faces of the 64x64 left leg overlay and the 128x128 right sleeve boxes.
 */
package sleeves;

import faces.FaceLayout;

public final class SleeveLayer {
    /** LEFT_LEG_OVERLAY, 64x64. */
    public static FaceLayout buildLegOverlayFace(int face) { return FaceLayout.ofBox(0, 48, 4, 12, 4, face); }

    /** RIGHT_SLEEVE128, 128x128. */
    public static FaceLayout buildSleeveFace(int face) { return FaceLayout.ofBox(80, 64, 8, 24, 8, face); }
}
