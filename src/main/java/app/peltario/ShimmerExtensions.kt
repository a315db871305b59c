package app.peltario

import com.facebook.shimmer.ShimmerFrameLayout

// Starts the shimmer over the layout's child.
fun ShimmerFrameLayout.show() = showShimmer(true)

// Stops the shimmer; the child stays visible.
fun ShimmerFrameLayout.hide() = hideShimmer()
