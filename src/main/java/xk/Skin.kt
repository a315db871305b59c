package xk

/**
 * A skin as the server sends it (Gson) and as the database stores it. favorite is the time it was
 * marked (null = not a favourite); filePath is set while the skin is installed (the Downloads list).
 */
data class Skin(
    val id: String = "",
    val name: String = "",
    val author: String = "",
    val size: String = "",
    val favorite: Long? = null,
    val filePath: String? = null
)
