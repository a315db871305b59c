/*
 * Checks that each of the 24 BodyPart values carries the six FaceLayout rectangles derived from
 * its texture box, and that two face lookups reject the face numbers 0, 7 and -1.
 */
package skin.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.appcompat.widget.l_2;
import app.cubemap.CubeMapHelper;
import faces.FaceLayout;
import org.junit.Test;

public class BodyPartTest {
    // Box (u, v, w, h, d) of each part in the skin texture, in BodyPart order.
    private static final int[][] BOXES = {
            {0, 0, 8, 8, 8}, {32, 0, 8, 8, 8}, {16, 16, 8, 12, 4}, {16, 32, 8, 12, 4},
            {32, 48, 4, 12, 4}, {40, 16, 4, 12, 4}, {48, 48, 4, 12, 4}, {40, 32, 4, 12, 4},
            {16, 48, 4, 12, 4}, {0, 16, 4, 12, 4}, {0, 48, 4, 12, 4}, {0, 32, 4, 12, 4},
            {0, 0, 16, 16, 16}, {64, 0, 16, 16, 16}, {32, 32, 16, 24, 8}, {32, 64, 16, 24, 8},
            {64, 96, 8, 24, 8}, {80, 32, 8, 24, 8}, {96, 96, 8, 24, 8}, {80, 64, 8, 24, 8},
            {32, 96, 8, 24, 8}, {0, 32, 8, 24, 8}, {0, 96, 8, 24, 8}, {0, 64, 8, 24, 8}};

    @Test
    public void everyPartHasItsSixFacesAt64And128() {
        // BOXES has 24 rows, and each of the last twelve is the matching row of the first twelve
        // doubled, so this count also keeps BOXES[part.ordinal()] in range.
        assertEquals(24, BodyPart.values().length);
        for (BodyPart part : BodyPart.values()) {
            int[] b = BOXES[part.ordinal()];
            int u = b[0], v = b[1], w = b[2], h = b[3], d = b[4];
            // The first four faces sit side by side in row v + d, at u (width d), u + d (width w),
            // u + d + w (width d) and u + 2d + w (width w), each h high, while faces 5 and 6 sit
            // in row v, d high; the array lists them in face order 1 to 6. For the box {32, 64,
            // 16, 24, 8}, face 1 is (32 + 8, 64 + 8, 16, 24) = (40, 72, 16, 24), the value checked
            // for JACKET128 below.
            FaceLayout[] expected = {
                    new FaceLayout(u + d, v + d, w, h), new FaceLayout(u, v + d, d, h),
                    new FaceLayout(u + d + d + w, v + d, w, h), new FaceLayout(u + d + w, v + d, d, h),
                    new FaceLayout(u + d, v, w, d), new FaceLayout(u + d + w, v, w, d)};
            for (int i = 0; i < 6; i++) {
                // The message numbers faces from 1, matching the face numbers the lookups below
                // accept.
                assertEquals(part + " face " + (i + 1), expected[i], part.layers[i]);
            }
        }
        assertEquals(new FaceLayout(8, 8, 8, 8), BodyPart.HEAD.layers[0]);
        assertEquals(new FaceLayout(40, 72, 16, 24), BodyPart.JACKET128.layers[0]);
    }

    @Test
    public void faceIndexOutsideOneToSixThrows() {
        for (int face : new int[] {0, 7, -1}) {
            // Both lookups are expected to fail with a NullPointerException, not an index error,
            // for each of these out-of-range numbers.
            assertThrows(NullPointerException.class, () -> l_2.a(face));
            assertThrows(NullPointerException.class, () -> CubeMapHelper.buildFaceSpec(face));
        }
    }
}
