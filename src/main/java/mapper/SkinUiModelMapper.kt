/*
 * Converts stored skins to UI models and back. map takes the texture URL from the id and the
 * installed state from the file path. It marks a skin as new when its numeric id is above the
 * repository's last id. toEntity stores the installed state as a file name built from the id.
 */
package mapper

import al.SkinRepo
import android.app.DownloadManager
import mini.tools.dailyskins.data.entity.DownloadInfo
import mini.tools.dailyskins.presentation.model.SkinUiModel
import xk.Skin
import zk.SkinApiService

/**
 * The colour keeps alpha at FF and the low 24 bits of the id's hash, so the same id always gets
 * the same opaque colour; a non-numeric id counts as 0.
 */
class SkinUiModelMapper(private val skinRepo: SkinRepo) {

    /**
     * Keeps the input's order and size.
     */
    fun mapList(skins: List<Skin>): List<SkinUiModel> = skins.map { map(it) }

    /** An installed skin (file path set) gets the finished download state; ids above the old last id are new. */
    fun map(skin: Skin): SkinUiModel = SkinUiModel(
        skin.id,
        skin.name,
        skin.favorite,
        skin.author,
        skin.size,
        0xFF000000.toInt() or (skin.id.hashCode() and 0xFFFFFF),
        SkinApiService.textureUrl(skin.id),
        skin.filePath?.let { DownloadInfo(DownloadManager.STATUS_SUCCESSFUL, 0L, 0L) },
        (skin.id.toLongOrNull() ?: 0L) > skinRepo.getLastId(),
        skin.filePath != null,
        false,
        false,
        false
    )

    /**
     * An installed model gets the file name "<id>_pack.mcpack", for example "42_pack.mcpack"; the
     * last three UI flags are not kept.
     */
    fun toEntity(model: SkinUiModel): Skin = Skin(
        model.id,
        model.name,
        model.author,
        model.size,
        model.favorite,
        if (model.isInstalled) model.id + "_pack.mcpack" else null
    )
}
