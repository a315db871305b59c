/*
 * Builds one face of the 128x128 left leg overlay box.
 */
package overlays;

import faces.FaceLayout;

public final class LegOverlay {
    /** LEFT_LEG_OVERLAY128, 128x128. */
    public static FaceLayout buildLegOverlayFace(int face) { return FaceLayout.ofBox(0, 96, 8, 24, 8, face); }
}
