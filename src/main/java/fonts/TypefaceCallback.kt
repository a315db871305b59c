package fonts

import android.graphics.Typeface

/** Receives a typeface once it has been loaded (posted through DispatchRunnable action 0). */
fun interface TypefaceCallback {
    fun onTypefaceReady(typeface: Typeface?)
}
