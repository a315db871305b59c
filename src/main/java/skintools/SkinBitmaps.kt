package skintools

import android.graphics.Bitmap
import android.graphics.Color

/** Minecraft skin texture checks: legacy 64x32 layout, its 64x64 form, classic (4 px) or slim (3 px) arms. */
object SkinBitmaps {

    /** A legacy texture is half as tall as wide (64x32). */
    @JvmStatic
    fun isLegacyFormat(bitmap: Bitmap): Boolean = bitmap.height * 2 == bitmap.width

    /** The 64x64 form of a legacy texture: the left leg and left arm are the right ones mirrored. */
    @JvmStatic
    fun toModernFormat(bitmap: Bitmap): Bitmap {
        val size = bitmap.width
        val scale = size / 64
        val pixels = IntArray(size * size)
        bitmap.getPixels(pixels, 0, size, 0, 0, size, bitmap.height)
        // (x, y, dx, dy, w, h): the face at (x, y) goes mirrored to (x + dx, y + dy)
        val faces = arrayOf(
            intArrayOf(4, 16, 16, 32, 4, 4), intArrayOf(8, 16, 16, 32, 4, 4),
            intArrayOf(0, 20, 24, 32, 4, 12), intArrayOf(4, 20, 16, 32, 4, 12),
            intArrayOf(8, 20, 8, 32, 4, 12), intArrayOf(12, 20, 16, 32, 4, 12),
            intArrayOf(44, 16, -8, 32, 4, 4), intArrayOf(48, 16, -8, 32, 4, 4),
            intArrayOf(40, 20, 0, 32, 4, 12), intArrayOf(44, 20, -8, 32, 4, 12),
            intArrayOf(48, 20, -16, 32, 4, 12), intArrayOf(52, 20, -8, 32, 4, 12)
        )
        for (face in faces) {
            val (x, y, dx, dy) = face.map { it * scale }
            val w = face[4] * scale
            for (row in 0 until face[5] * scale) for (col in 0 until w) {
                pixels[(y + dy + row) * size + x + dx + w - 1 - col] = pixels[(y + row) * size + x + col]
            }
        }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
    }

    /** Classic arms are 4 px wide: the right arm's last back column (x 54, y 20) is painted only there. */
    @JvmStatic
    fun isClassicModel(bitmap: Bitmap): Boolean {
        val scale = bitmap.width / 64
        return Color.alpha(bitmap.getPixel(54 * scale, 20 * scale)) != 0
    }
}
