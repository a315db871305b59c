package al

import android.app.Application
import common.Result
import fi.RemoteConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import mapper.SkinUiModelMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import skinsserver.SkinsServer
import yi.PrefsUtil
import yk.SkinDao
import yk.SkinPreferences
import zk.SkinApiService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinRepoImplTest {
    private val server = SkinsServer()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var prefs: SkinPreferences
    private lateinit var dao: SkinDao
    private lateinit var repo: SkinRepoImpl

    @Before
    fun setUp() {
        SkinApiService.baseUrl = "http://127.0.0.1:${server.start()}/"
        prefs = SkinPreferences(context)
        dao = SkinDao(context)
        repo = newRepo()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun newRepo() = SkinRepoImpl(context, RemoteConfigRepo(RemoteConfig()), SkinApiService.create(), dao, prefs)

    private fun <T> Flow<Result<T>>.result() = runBlocking { flowOn(Dispatchers.IO).first { it !is Result.Loading } }

    private fun <T> Flow<Result<T>>.data(): T = (result() as Result.Success<T>).data

    /** The server's data file rows: id, name, author, size, likes, days since upload, model. */
    private val rows = File(SkinsServer.DATA).readLines().filter { !it.startsWith("#") }.map { it.split("|") }

    @Test
    fun latestSkinsArePagesOfTheServerIdListNewestFirst() {
        val page1 = repo.getLatestSkins(1).data()
        assertEquals(100, page1.size)
        assertEquals(rows[0][0], page1[0].id)
        assertEquals(rows[0][1], page1[0].name)
        assertTrue(page1.zipWithNext().all { (a, b) -> a.id.toLong() > b.id.toLong() })
        assertEquals(rows[100][0], repo.getLatestSkins(2).data()[0].id)
        assertEquals(0, repo.getLatestSkins(4).data().size)
        assertEquals(rows[0][0].toLong(), prefs.latestId())
    }

    @Test
    fun idRefreshFallsBackAndKeepsThePreferenceRules() {
        repo.refreshSkinIds(false)
        val newest = rows[0][0].toLong()
        val rolledAt = PrefsUtil.getLong(prefs, "pref_old_last_id_updated_at")
        assertTrue(rolledAt > 0)
        server.stop()
        // ignoreError keeps the list it had
        repo.refreshSkinIds(true)
        assertEquals(newest.toString(), repo.skinIds[0])
        // otherwise the built-in id range replaces it, but the stored latest id never goes down
        repo.refreshSkinIds(false)
        assertEquals("1149560", repo.skinIds[0])
        assertEquals(newest, prefs.latestId())
        // the old last id rolls at most once a day
        assertEquals(rolledAt, PrefsUtil.getLong(prefs, "pref_old_last_id_updated_at"))
        prefs.preferences.edit().putLong("pref_old_last_id_updated_at", rolledAt - 25 * 3600 * 1000L).apply()
        repo.refreshSkinIds(true)
        assertEquals(newest, PrefsUtil.getLong(prefs, "pref_old_last_id"))
        assertEquals(newest, newRepo().getLastId())
        // the chunk request fails while the server is down
        assertTrue(repo.getLatestSkins(1).result() is Result.Error)
    }

    @Test
    fun lastIdDefaultsWhenNoneIsStored() {
        assertEquals(1149560L, repo.getLastId())
        prefs.preferences.edit().putLong("pref_old_last_id", -3).apply()
        assertEquals(1149560L, newRepo().getLastId())
    }

    @Test
    fun feedsAndSearchComeFromTheServer() = runBlocking {
        val top = repo.getSkinFeed("top_100", 1).data()
        assertEquals(100, top.size)
        assertEquals(rows.maxBy { it[4].toInt() }[0], top[0].id)
        assertEquals(100, repo.getSkinFeed("top_100", 3).data().size)
        assertEquals(0, repo.getSkinFeed("top_100", 4).data().size)
        // trending: last week's skins by likes, fetched in full from their ids
        val trending = repo.getSkinFeed("trending", 1).data()
        assertEquals(rows.filter { it[5].toInt() < 7 }.map { it[0] }.toSet(), trending.map { it.id }.toSet())
        assertTrue(trending.all { it.name.isNotEmpty() })
        assertEquals(rows[0][0], repo.getSkinFeed("latest_skins", 7).data()[0].id)
        assertEquals(0, repo.getSkinFeed("unknown", 1).data().size)
        val found = repo.searchSkins("red cape").data()
        assertEquals(rows.count { it[1].contains("Red Cape") }, found.size)
        assertTrue(found.all { it.name.contains("Red Cape") })
        assertEquals(100, repo.getCategorySkins("Community").data().size)
        assertEquals(0, repo.getCategorySkins("Other").data().size)
    }

    @Test
    fun favouritesDownloadsAndUninstall() = runBlocking {
        val skin = repo.searchSkins("red cape").data()[0].copy(favorite = 7L)
        repo.updateSkins(skin)
        assertEquals(listOf(skin), repo.getSkinsFlow("favorites").first())
        assertEquals(0, repo.getSkinsFlow("downloads").first().size)
        repo.saveInstalledSkin(skin)
        assertEquals(listOf(skin.id), repo.installedSkinIds().toList())
        val stored = repo.getSkin(skin.id).data()!!
        val model = SkinUiModelMapper(repo).map(stored)
        assertTrue(model.isInstalled)
        assertEquals(8, model.downloadInfo!!.status)
        assertEquals(stored, SkinUiModelMapper(repo).toEntity(model))
        repo.uninstallSkin(stored).data()
        assertEquals(0, repo.getSkinsFlow("downloads").first().size)
        assertEquals(listOf(skin.id), repo.getSkinsFlow("favorites").first().map { it.id })
        assertEquals(null, repo.getSkin("1").data())
        assertEquals(0, repo.getSkinsFlow("other").first().size)
    }
}
