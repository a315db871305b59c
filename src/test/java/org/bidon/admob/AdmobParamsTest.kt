/*
 * Checks the Admob auction params that the b_2 and d_2 factories build from an AdUnit's price and
 * extras JSON: size, unit id, payload, bid price and toString. DeviceInfo.isTablet is static, so
 * tearDown resets it after each test.
 */
package org.bidon.admob

import android.app.Activity
import com.google.android.gms.ads.AdSize
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.auction.models.AdUnit

// Plain logic: the bare Application, so the app (and Koin) is not started.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdmobParamsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * 30 characters, more than the 20 that toString shows.
     */
    private val payload = "p".repeat(30)
    private val unit = AdUnit(1.25, JSONObject().put("ad_unit_id", "unit-1").put("payload", payload))

    @After
    fun tearDown() {
        DeviceInfo.isTablet = false
    }

    @Test
    fun bannerAndFullscreenParamsComeFromTheUnit() {
        val banner = b_2.a_2(activity, BannerFormat.Adaptive, 320f, unit)
        assertSame(AdSize.BANNER, banner.adSize)
        assertEquals("unit-1", banner.adUnitId)
        assertEquals(payload, banner.payload)
        assertEquals(1.25, banner.price, 0.0)
        // toString cuts the payload to its first 20 characters.
        assertEquals("AdmobBannerAuctionParams($unit, bidPrice=1.25, payload=${"p".repeat(20)})", banner.toString())
        DeviceInfo.isTablet = true
        // adSize changes after isTablet is switched on the same object, so it is worked out on
        // each read rather than fixed when the params are built.
        assertSame(AdSize.LEADERBOARD, banner.adSize)

        val fullscreen = d_2.a_2(activity, unit)
        assertEquals("unit-1", fullscreen.adUnitId)
        // d_2's b_2 prints only the unit, while the params from a_2 also print price and payload,
        // as the next test shows.
        assertEquals("AdmobFullscreenAdAuctionParams($unit)", d_2.b_2(activity, unit).toString())
    }

    @Test
    fun missingExtraOrKeyGivesNull() {
        // Extras without a "payload" key give a null payload, not an exception.
        val noPayload = AdUnit(0.5, JSONObject().put("ad_unit_id", "u"))
        assertNull(b_2.a_2(activity, BannerFormat.Banner, 0f, noPayload).payload)
        assertEquals("AdmobFullscreenAdAuctionParams($noPayload, bidPrice=0.5, payload=null)",
            d_2.a_2(activity, noPayload).toString())
        // Null extras, or an empty JSON object, give a null unit id.
        assertNull(d_2.b_2(activity, AdUnit(0.5, null)).adUnitId)
        assertNull(b_2.c_2(activity, BannerFormat.Banner, 0f, AdUnit(0.5, JSONObject())).adUnitId)
    }
}
