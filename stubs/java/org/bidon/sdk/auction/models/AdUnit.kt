// Stand-in for the Bidon SDK's auction ad unit: price floor and the network's extra JSON.
package org.bidon.sdk.auction.models

import org.json.JSONObject

data class AdUnit(
    val pricefloor: Double,
    val extra: JSONObject?,
)
