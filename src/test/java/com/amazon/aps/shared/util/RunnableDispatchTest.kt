/*
 * Exercises RunnableDispatch, which is built from an opcode, a target and two arguments and acts
 * only when run() is called. Each test builds a dispatcher by hand, runs it and then inspects the
 * target. Opcode 24 is driven with a banner object and params from b_2's a_2 or c_2 factories, and
 * opcode 18 with a Unity Ads initialization listener. A wrong target type, or opcode 99, is
 * expected to fail with ClassCastException. The bare Application keeps the app's own startup out
 * of these tests.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdSize
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds.UnityAdsInitializationError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.bidon.gam.b_2
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.adapter.DemandId
import org.bidon.sdk.config.BidonError

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RunnableDispatchTest {
    /**
     * The activity is built but never taken through create; it is only passed to the params
     * factories.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Test
    fun opcode24LoadsTheBanner() {
        val banner = org.bidon.gam.impl.b_2(DemandId("gam"))
        // With a payload, the banner gets a view carrying the size and unit id, an a_2 ad listener
        // wrapping this same banner, a paid-event listener whose opcode is 28, and a request that
        // was loaded.
        RunnableDispatch(24, banner, b_2.a_2(activity, AdSize.BANNER, "bid"), "unit-1").run()
        val view = banner.f!!
        assertSame(AdSize.BANNER, view.adSize)
        assertEquals("unit-1", view.adUnitId)
        assertSame(banner, (view.adListener as org.bidon.gam.impl.a_2).banner)
        assertEquals(28, (view.onPaidEventListener as com.amazon.aps.ads.b_2).opcode)
        assertNotNull(view.loadedRequest)

        val plain = org.bidon.gam.impl.b_2(DemandId("gam"))
        // c_2 takes no payload argument, yet a load still happens, so a missing payload is not an
        // error on this path.
        RunnableDispatch(24, plain, b_2.c_2(activity, AdSize.LEADERBOARD), "unit-2").run()
        assertNotNull(plain.f!!.loadedRequest)

        val noPayload = org.bidon.gam.impl.b_2(DemandId("gam"))
        // A null payload on the a_2 path gives no view and exactly one LoadFailed event, whose
        // IncorrectAdUnit cause names demand "gam" and message "payload".
        RunnableDispatch(24, noPayload, b_2.a_2(activity, AdSize.BANNER, null), "unit-3").run()
        assertNull(noPayload.f)
        val error = (noPayload.events.single() as AdEvent.LoadFailed).cause as BidonError.IncorrectAdUnit
        assertEquals("gam" to "payload", error.demandId to error.message)
    }

    @Test
    fun sdkOpcodeReachesItsStandIn() {
        var failure: Pair<UnityAdsInitializationError, String>? = null
        val listener = IUnityAdsInitializationListener { e, message -> failure = e to message }
        // The enum error and the message reach the listener's failure callback unchanged.
        RunnableDispatch(18, listener, UnityAdsInitializationError.INTERNAL_ERROR, "boom").run()
        assertEquals(UnityAdsInitializationError.INTERNAL_ERROR to "boom", failure)
    }

    @Test
    fun wrongArgumentsFail() {
        // A String target for opcode 24, and any target for opcode 99, fail with
        // ClassCastException rather than being ignored.
        assertThrows(ClassCastException::class.java) { RunnableDispatch(24, "no banner", null, null).run() }
        assertThrows(ClassCastException::class.java) { RunnableDispatch(99, "x", null, null).run() }
    }
}
