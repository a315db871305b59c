// Stand-in for the 3D skin renderer's "set skin bitmap" (luthfipun minecraft3dskinrender, JitPack only): holds
// the texture it is given.
package renderer

import android.content.Context
import android.graphics.Bitmap

class SkinLayoutHelper(context: Context) {
    var bitmap: Bitmap? = null
        private set

    fun apply(bitmap: Bitmap) {
        this.bitmap = bitmap
    }
}
