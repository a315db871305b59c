/*
 * Turns the remote home-menu settings into SkinInfo entries in the same order. Each entry gets a
 * fresh random id, and none starts out selected.
 */
package mapper

import al.RemoteConfigRepo
import android.content.Context
import data.ItemType
import uimodel.SkinInfo
import java.util.UUID

class HomeUiModelMapper(val context: Context, val repository: RemoteConfigRepo) {

    /** An unknown entry type throws; the home screen then keeps its default menu. */
    fun mapMenuItems(settings: HomePositionSettings?): ArrayList<SkinInfo> =
        settings?.items.orEmpty().mapTo(ArrayList()) {
            // ItemType.valueOf throws for a name not in the enum: "FUNCTION" maps and any other
            // type fails; null settings give an empty list.
            SkinInfo(
                id = UUID.randomUUID().toString(),
                type = ItemType.valueOf(it.type),
                name = it.name,
                previewUrl = it.previewUrl,
                adUnitId = it.key,
                isSelected = false
            )
        }
}
