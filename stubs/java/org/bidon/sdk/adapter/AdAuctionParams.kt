// Stand-in for the Bidon SDK's auction-parameters interface.
package org.bidon.sdk.adapter

import org.bidon.sdk.auction.models.AdUnit

interface AdAuctionParams {
    val adUnit: AdUnit
    val price: Double
}
