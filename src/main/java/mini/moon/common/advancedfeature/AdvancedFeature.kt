package mini.moon.common.advancedfeature

import java.io.Serializable

/** A paid feature offered in a dialog: its product key, texts and the price text to unlock it. */
data class AdvancedFeature(
    val key: String,
    val flag1: Boolean,
    val titleRes: Int,
    val messageRes: Int,
    val iconRes: Int?,
    val unlockText: String?,
    val yesRes: Int,
    val flag2: Boolean,
) : Serializable
