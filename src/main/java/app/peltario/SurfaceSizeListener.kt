package app.peltario

import android.view.ViewTreeObserver
import android.widget.FrameLayout

// Once the container is measured, makes the skin surface a square as tall as the container.
class SurfaceSizeListener(
    private val layout: FrameLayout,
    private val fragment: PeltaRioFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout passes with a zero size are skipped. The listener stays attached until a real
        // size arrives.
        if (layout.measuredWidth > 0 && layout.measuredHeight > 0) {
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.binding.skinGLSurfaceView.layoutParams =
                fragment.binding.skinGLSurfaceView.layoutParams.apply {
                    // The side length comes from the container height, so a 600 px tall container
                    // gives a 600 × 600 surface. The height copies the width once it has been set.
                    width = fragment.binding.flSkinGLSurface.measuredHeight
                    height = width
                }
        }
    }
}
