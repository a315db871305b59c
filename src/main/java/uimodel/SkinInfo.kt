package uimodel

import data.ItemType

/** A home-menu entry; adUnitId is the skin-list type it opens (all_skins, latest_skins, ...). */
data class SkinInfo(
    val id: String,
    val type: ItemType,
    val name: String,
    val previewUrl: String,
    val adUnitId: String,
    val isSelected: Boolean
)
