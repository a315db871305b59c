package mapper

import com.google.gson.annotations.SerializedName

/** The remote home menu: its entries in display order. */
data class HomePositionSettings(@SerializedName("items") val items: List<HomePosition>) {

    /** type names a data.ItemType; key is the entry's skin list type (or ad unit). */
    data class HomePosition(
        @SerializedName("type") val type: String,
        @SerializedName("key") val key: String,
        @SerializedName("name") val name: String,
        @SerializedName("preview_url") val previewUrl: String
    )
}
