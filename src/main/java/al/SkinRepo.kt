package al

import common.Result
import kotlinx.coroutines.flow.Flow
import xk.Skin

interface SkinRepo {
    /** The stored copy of a skin (null data when it is not stored). */
    fun getSkin(id: String): Flow<Result<Skin?>>

    suspend fun updateSkins(vararg skins: Skin)

    /** Downloads the id list (blocking: call off the main thread). */
    fun refreshSkinIds(ignoreError: Boolean)

    fun getLocalSkinIds(): List<String>

    fun uninstallSkin(skin: Skin): Flow<Result<Unit>>

    suspend fun getSkinFeed(feed: String, page: Int): Flow<Result<List<Skin>>>

    /** "favorites" or "downloads" from the database. */
    fun getSkinsFlow(type: String): Flow<List<Skin>>

    /** Page (from 1) of the id list, 100 a page, newest first. */
    fun getLatestSkins(page: Int): Flow<Result<List<Skin>>>

    fun getCategorySkins(category: String): Flow<Result<List<Skin>>>

    fun getLastId(): Long

    fun searchSkins(query: String): Flow<Result<List<Skin>>>

    /** Ids of the installed skins. */
    suspend fun installedSkinIds(): Collection<String>

    /** Stores the skin as installed, so it shows in Downloads. */
    suspend fun saveInstalledSkin(skin: Skin)
}
