/*
 * Holds auction parameters for fullscreen AdMob ads, built from an Activity and an AdUnit. Both
 * classes take the unit's price floor as price and ad_unit_id from its extra JSON, and a_2 also
 * reads a payload.
 */
package org.bidon.admob

import android.app.Activity
import org.bidon.sdk.adapter.AdAuctionParams
import org.bidon.sdk.auction.models.AdUnit

interface d_2 : AdAuctionParams {
    val activity: Activity

    class a_2(
        override val activity: Activity,
        override val adUnit: AdUnit,
    ) : d_2 {
        override val price = adUnit.pricefloor
        val adUnitId: String? = adUnit.extra?.optString("ad_unit_id", null)
        /**
         * Null when extra is absent or lacks a payload key; toString shows at most its first 20
         * characters.
         */
        val payload: String? = adUnit.extra?.optString("payload", null)

        override fun toString(): String {
            return "AdmobFullscreenAdAuctionParams($adUnit, bidPrice=$price, payload=${payload?.take(20)})"
        }
    }

    class b_2(
        override val activity: Activity,
        override val adUnit: AdUnit,
    ) : d_2 {
        override val price = adUnit.pricefloor
        val adUnitId: String? = adUnit.extra?.optString("ad_unit_id", null)

        override fun toString(): String {
            return "AdmobFullscreenAdAuctionParams($adUnit)"
        }
    }
}
