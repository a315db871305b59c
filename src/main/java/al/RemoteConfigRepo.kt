package al

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fi.RemoteConfig
import mapper.HomePositionSettings
import xk.Skin

class RemoteConfigRepo(private val remoteConfig: RemoteConfig) {

    /** Featured skins, a JSON array of skins under "skins". */
    fun getSkins(): List<Skin> =
        Gson().fromJson<List<Skin>>(remoteConfig.getString("skins"), object : TypeToken<List<Skin>>() {}.type)
            ?: listOf()

    /** Skins at or above this size (mb) need the purchase; 0 or below turns the check off. */
    fun skinSizeLimitMb(): Double? = remoteConfig.getDouble("skin_size_limit_mb")

    fun spanCount(): Int = remoteConfig.getLong("home_span_count").toInt()

    /** Height of a home tile in dp. */
    fun itemSize(): Int = remoteConfig.getLong("home_item_size").toInt()

    /** The stored home menu (JSON under "home_menu"), null when none is set. */
    fun getHomeMenu(): HomePositionSettings? =
        Gson().fromJson(remoteConfig.getString("home_menu"), HomePositionSettings::class.java)
}
