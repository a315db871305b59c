/*
 * Describes auction parameters for an AdMob banner. The interface maps the chosen BannerFormat to
 * an AdSize and exposes the Activity. Two classes fill it from an AdUnit, taking the price floor
 * as price and reading ad_unit_id from the unit's extra JSON; a_2 also reads a payload, while c_2
 * does not.
 */
package org.bidon.admob

import android.app.Activity
import com.google.android.gms.ads.AdSize
import org.bidon.sdk.adapter.AdAuctionParams
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.auction.models.AdUnit

interface b_2 : AdAuctionParams {
    val bannerFormat: BannerFormat
    val adSize: AdSize
        get() = when (bannerFormat) {
            BannerFormat.Banner -> AdSize.BANNER
            BannerFormat.LeaderBoard -> AdSize.LEADERBOARD
            BannerFormat.MRec -> AdSize.MEDIUM_RECTANGLE
            // Adaptive has no fixed size here, so tablets get LEADERBOARD and other devices get
            // BANNER.
            BannerFormat.Adaptive -> if (DeviceInfo.isTablet) AdSize.LEADERBOARD else AdSize.BANNER
        }
    val activity: Activity

    class a_2(
        override val activity: Activity,
        override val bannerFormat: BannerFormat,
        containerWidth: Float,
        override val adUnit: AdUnit
    ) : b_2 {
        override val price = adUnit.pricefloor
        /**
         * Null when extra is null, or when it has no ad_unit_id key, since optString then returns
         * the given null fallback.
         */
        val adUnitId: String? = adUnit.extra?.optString("ad_unit_id", null)
        val payload: String? = adUnit.extra?.optString("payload", null)

        override fun toString(): String {
            // The payload is cut to its first 20 characters, so a long payload adds at most 20
            // characters to this string.
            return "AdmobBannerAuctionParams($adUnit, bidPrice=$price, payload=${payload?.take(20)})"
        }
    }

    class c_2(
        override val activity: Activity,
        override val bannerFormat: BannerFormat,
        containerWidth: Float,
        override val adUnit: AdUnit
    ) : b_2 {
        override val price = adUnit.pricefloor
        val adUnitId: String? = adUnit.extra?.optString("ad_unit_id", null)
        override fun toString(): String {
            return "AdmobBannerAuctionParams($adUnit)"
        }
    }
}
