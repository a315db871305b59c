/*
 * Models one coin pack that Gson parses from JSON, with its type read through
 * GetCoinItemTypeAdapter. It also gives RecyclerView's DiffUtil a callback that matches packs by
 * id and compares them by their full value.
 */
package eldelin

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import mini.moon.core.data.entity.coin.CoinType
import mini.moon.core.data.entity.coin.GetCoinItemTypeAdapter

data class GetCoinItem(
    @SerializedName("id") val id: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("bonus") val bonus: Int,
    @SerializedName("price") val price: String,
    @JsonAdapter(GetCoinItemTypeAdapter::class) @SerializedName("type") val type: CoinType
) {

    val itemId
        get() = id

    /**
     * Sum of base and bonus coins, so amount 100 with bonus 20 gives 120.
     */
    val totalAmount
        get() = amount + bonus

    fun toQueryMap(): HashMap<String, String> {
        return hashMapOf("id" to id, "type" to type.value)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<GetCoinItem>() {

        override fun areItemsTheSame(
            oldItem: GetCoinItem,
            newItem: GetCoinItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Data-class equality compares all six constructor properties, so any change in icon,
         * price, counts or type counts as changed content.
         */
        override fun areContentsTheSame(
            oldItem: GetCoinItem,
            newItem: GetCoinItem
        ): Boolean = oldItem == newItem
    }
}
