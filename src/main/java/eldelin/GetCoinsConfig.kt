/*
 * Gson wrapper for the list of coin packs under the items key.
 */
package eldelin

import com.google.gson.annotations.SerializedName

data class GetCoinsConfig(
    @SerializedName("items") val items: List<GetCoinItem>
)
