package mini.moon.core.data.entity.coin

/** How a coin pack is sold; value is its name in the config JSON (the store's product types). */
enum class CoinType(val value: String) {
    INAPP("inapp"),
    SUBS("subs")
}
