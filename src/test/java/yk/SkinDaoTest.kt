/*
 * Checks that SkinDao's favorites flow emits again after each insert and update, and reads back
 * downloads and single skins, on a plain Application instead of the app's own.
 */
package yk

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xk.Skin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SkinDaoTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun flowsEmitAgainWhenRowsChange() = runBlocking {
        val dao = SkinDao(RuntimeEnvironment.getApplication())
        val skin = Skin("5", "Blue Hood Ninja", "alex1", "1,5 mb")
        // An unlimited channel lets the collector on the IO thread send each emission without
        // blocking, and the first emission is the empty table.
        val favorites = Channel<List<Skin>>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.getFavorites().collect { favorites.send(it) } }
        assertEquals(listOf<Skin>(), favorites.receive())
        dao.insertSkins(skin.copy(favorite = 2L), Skin("6", favorite = 9L))
        // Skin 6 (favorite 9) comes before skin 5 (favorite 2), so favourites come out with the
        // larger value first.
        assertEquals(listOf("6", "5"), favorites.receive().map { it.id })
        // upsert replaces the row with the same id
        dao.updateSkins(skin.copy(filePath = "5_pack.mcpack"))
        assertEquals(listOf("6"), favorites.receive().map { it.id })
        assertEquals(listOf(skin.copy(filePath = "5_pack.mcpack")), dao.getDownloads().first())
        assertEquals(skin.copy(filePath = "5_pack.mcpack"), dao.getSkin("5").first())
        // An unknown id gives null instead of throwing.
        assertNull(dao.getSkin("7").first())
        // runBlocking waits for its child coroutines, so the endless collector must be cancelled
        // for the test to end.
        job.cancel()
    }
}
