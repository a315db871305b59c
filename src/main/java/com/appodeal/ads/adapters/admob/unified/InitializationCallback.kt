/*
 * Handles the Google Mobile Ads initialization-complete callback in one of two ways, chosen by
 * opcode. Opcode 0 hands the status to UnifiedAdmobNetwork.a along with the target, cast as a
 * network listener. Any other opcode treats the target as an optional Runnable, walks every
 * adapter status and then runs it.
 */
package com.appodeal.ads.adapters.admob.unified

import com.appodeal.ads.AdNetworkInitializationListener
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class InitializationCallback(val target: Any?, val opcode: Int): OnInitializationCompleteListener {
    override fun onInitializationComplete(initialization: InitializationStatus) {
        when(opcode) {
            0 -> {
                UnifiedAdmobNetwork.a(target as AdNetworkInitializationListener, initialization)
            }
            else -> {
                // The target may be null in this branch.
                val runnable = target as Runnable?
                val adapters: Map<String, AdapterStatus> = initialization.adapterStatusMap
                for (adapter in adapters.keys) {
                    // Each key comes from the map itself, so the lookup finds its entry.
                    val status: AdapterStatus = adapters[adapter]!!
                    String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapter,
                        status.description,
                        status.latency
                    )
                }
                // This runs only after all adapter statuses have been visited. With a null target,
                // nothing runs.
                runnable?.run()
            }
        }
    }
}
