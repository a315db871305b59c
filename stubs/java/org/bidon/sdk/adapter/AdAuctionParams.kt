// Stand-in for the Bidon ("zaldetra") SDK's auction-parameters interface.
package org.zaldetra.sdk.adapter

import org.zaldetra.sdk.auction.models.AdUnit

interface AdAuctionParams {
    val adUnit: AdUnit
    val price: Double
}
