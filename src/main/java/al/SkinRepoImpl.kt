/*
 * Serves skin data by combining a local DAO, a remote API service, remote config and shared
 * preferences, and wraps most outputs as result flows. A downloaded space-separated id list fills
 * skinIds, and its first entry can raise the stored latest id. lastId starts from preferences and
 * is replaced by the stored latest id at most once a day. Installation state lives in each skin's
 * filePath: saving sets a .mcpack name and uninstalling clears it.
 */
package al

import common.asResult
import android.content.Context
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import xk.Skin
import yi.PrefsUtil
import yk.SkinDao
import yk.SkinPreferences
import zk.SkinApiService
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.URL

class SkinRepoImpl(
    private val context: Context,
    private val remoteConfigRepo: RemoteConfigRepo,
    internal val skinApiService: SkinApiService,
    private val skinDao: SkinDao,
    private val skinSharedPreferences: SkinPreferences
) : SkinRepo {

    internal var skinIds = ArrayList<String>()
    /**
     * Falls back to 1149560 when the stored value is zero or negative, the same upper bound
     * fillSkinIds counts down from.
     */
    private var lastId = PrefsUtil.getLong(skinSharedPreferences, "pref_old_last_id").takeIf { it > 0L } ?: 1149560L

    override fun getSkin(id: String) = skinDao.getSkin(id).distinctUntilChanged().asResult()

    override suspend fun updateSkins(vararg skins: Skin) {
        skinDao.updateSkins(*skins)
    }

    /**
     * If the download fails and ignoreError is true, skinIds keeps its previous contents; if
     * false, it is rebuilt from the full range. Prefs are updated on every path, including just
     * before a fill failure is rethrown.
     */
    override fun refreshSkinIds(ignoreError: Boolean) {

        val skinsListString = try {
            downloadSkinIds()
        } catch (t: Throwable) {
            null
        }

        if (skinsListString != null) {
            // The first token becomes the candidate latest id checked in updateSkinPrefs.
            skinIds = ArrayList(skinsListString.split(" "))
        } else if (!ignoreError) {
            // Download failed: fall back to the full id range
            try {
                fillSkinIds()
            } catch (t: Throwable) {
                updateSkinPrefs()
                throw t
            }
        }
        updateSkinPrefs()
    }

    private fun downloadSkinIds(): String {
        val url = URL(SkinApiService.baseUrl + "cacheskins/community.txt")
        val urlConnection = url.openConnection()
        urlConnection.setRequestProperty("Accept-Encoding", "identity")
        urlConnection.connectTimeout = 15000
        urlConnection.readTimeout = 15000
        urlConnection.connect()
        val input = BufferedInputStream(urlConnection.getInputStream())
        // The response is copied to skins.txt in the cache dir, overwriting any earlier copy, then
        // read back.
        val outputFile = File(context.cacheDir, "skins.txt")
        val output = FileOutputStream(outputFile)
        val data = ByteArray(1024)
        var count: Int
        try {
            while (input.read(data).also { count = it } > 0) {
                output.write(data, 0, count)
            }
            output.flush()
        } finally {
            output.close()
            input.close()
        }
        // Only the first line is returned; if the file is empty, readLine gives null, the !!
        // throws, and refreshSkinIds treats that as a failed download.
        BufferedReader(InputStreamReader(outputFile.inputStream(), Charsets.UTF_8)).use { bufferedReader -> return bufferedReader.readLine()!! }
    }

    private fun fillSkinIds() {
        skinIds.clear()
        // Yields 1149560 ids in descending order, so the first element is the largest.
        for (i in 1149560 downTo 1) {
            val id = i.toString()
            skinIds.add(id)
        }
    }

    private fun updateSkinPrefs() {
        val timeMillis = System.currentTimeMillis()
        val lastUpdateTime =
            PrefsUtil.getLong(skinSharedPreferences, "pref_old_last_id_updated_at")
        // Refresh the stored old last id at most once a day
        if (timeMillis - lastUpdateTime > 24 * 60 * 60 * 1000) {
            lastId = skinSharedPreferences.latestId()
            skinSharedPreferences.preferences.edit().putLong("pref_old_last_id", lastId).apply()
            skinSharedPreferences.preferences.edit()
                .putLong("pref_old_last_id_updated_at", timeMillis).apply()
        }

        // Returns early when skinIds is empty or its first entry is not numeric.
        val newLastId = skinIds.firstOrNull()?.toLongOrNull() ?: return
        // The stored latest id only moves upward.
        if (newLastId > skinSharedPreferences.latestId()) {
            skinSharedPreferences.preferences.edit().putLong("pref_latest_id", newLastId).apply()
        }
    }

    override fun getLocalSkinIds() = remoteConfigRepo.getSkins().map { it.id }

    override fun uninstallSkin(skin: Skin) = flow {
        skinDao.insertSkins(skin.copy(filePath = null))
        emit(Unit)
    }.asResult()

    /**
     * "latest_skins" ignores the page argument and always loads page 1.
     */
    override suspend fun getSkinFeed(feed: String, page: Int) =
            if (feed == "latest_skins") getLatestSkins(1) else flow { emit(loadSkinList(feed, page)) }.asResult()

    override fun getSkinsFlow(type: String) = when (type) {
        "favorites" -> skinDao.getFavorites()
        "downloads" -> skinDao.getDownloads()
        else -> flowOf(listOf())
    }.distinctUntilChanged()

    override fun getLatestSkins(page: Int) = flow(LatestSkinsCoroutine(this, page)).asResult()

    override fun getCategorySkins(category: String) = flow(CategorySkinsCoroutine(this, category)).asResult()

    override fun getLastId() = lastId

    override fun searchSkins(query: String) = flow {
        val skins = skinApiService.searchSkins("search_skins_new_2", "Community", query)
        emit(skins)
    }.asResult()

    private suspend fun loadSkinList(feed: String, page: Int): List<Skin> {
        return when (feed) {
            "top_100" -> skinApiService.getTopLikes("get_top_likes_new", "Community", page)
            "trending" -> {
                // Fetches top skins by day with 7 as the extra argument, then loads their full
                // records in one call using the comma-joined ids.
                val skins = skinApiService.getTopSkins("get_top_skins_by_day", "Community", page, 7)
                skinApiService.getSkins("get_skins_chunk", "Community", skins.joinToString(",") { it.id })
            }
            else -> listOf()
        }
    }

    /**
     * Reads only the first emission of the downloads flow, as a snapshot.
     */
    override suspend fun installedSkinIds() = skinDao.getDownloads().first().map { it.id }

    /** The file path marks the skin installed: the .mcpack the pack worker builds for it. */
    override suspend fun saveInstalledSkin(skin: Skin) {
        // For example, id 42 is stored with filePath "42_pack.mcpack".
        skinDao.insertSkins(skin.copy(filePath = skin.id + "_pack.mcpack"))
    }

}
