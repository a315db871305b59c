package com.applovin.impl

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * The app's own fragment-result callback; [op] picks it.
 * 7: hands the result bundle to [c] (a `(Bundle) -> Unit`, the launcher's PurchaseSkinListener).
 */
class xs(private val op: Int, private val b: Any?, private val c: Any?, private val d: Any?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (op) {
            7 -> @Suppress("UNCHECKED_CAST") (c as (Bundle) -> Unit)(result)
        }
    }
}
