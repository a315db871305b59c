// Stand-in for the publisher's rewarded-ad request model (mini.moon ads module, not served).
package mini.moon.ads.rewarded.model

data class MiniRewardRequest(
    val type: String,
    val placement: String,
    val title: String,
    val message: String,
    val loadServer: Boolean
)
