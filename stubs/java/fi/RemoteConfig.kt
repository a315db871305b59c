// Stand-in for the remote config back end (Firebase Remote Config behind the publisher's fi.RemoteConfig):
// nothing is fetched; every key answers the app's default below, or a value a test puts into `values`.
package fi

class RemoteConfig {

    val values = HashMap<String, Any>(
        mapOf(
            "skin_size_limit_mb" to 10.0,
            "home_span_count" to 2L,
            "home_item_size" to 160L
        )
    )

    fun getString(key: String): String = values[key] as? String ?: ""

    fun getLong(key: String): Long = (values[key] as? Number)?.toLong() ?: 0L

    fun getDouble(key: String): Double = (values[key] as? Number)?.toDouble() ?: 0.0

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false
}
