/*
 * Runs the skin-pack worker MakeSkinPack end to end under the WorkManager configured in setUp, and
 * checks the .mcpack archive it leaves in the app's external downloads directory. pack() starts
 * the work, by default through q_2 with opcode 8 or else through a given Runnable. It then waits
 * on MakeSkinPack.resultSink for the result with its id, checks the provider authority and that
 * the temporary folder is gone, and returns every archive entry as text. Other tests check the
 * 64x32 texture conversion in SkinBitmaps and the download quota in LimitedUsageManager.
 */
package mini.tools.dailyskins.data.worker

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.applovin.impl.mediation.q_2
import fi.RemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import skintools.SkinBitmaps
import usage.LimitedUsageManager
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class MakeSkinPackTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Single background thread for WorkManager's task executor, shut down after each test.
     */
    private val background = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        // setExecutor runs work inline on the calling thread while internal tasks go to the
        // background thread; setDelegate makes WorkManager.getInstance return this instance.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor(background).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // FileProvider caches its roots statically; each Robolectric test has other directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        // Stops the task thread so tests do not leave threads running.
        background.shutdown()
    }

    /** 64x64 (or 64x32) opaque texture; slim arms leave the 4th arm column (x 54-55) transparent. */
    private fun texture(slim: Boolean = false, height: Int = 64) = Bitmap.createBitmap(64, height, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.GREEN)
        // Only rows 16..31 of those two columns become transparent; every other pixel stays opaque
        // green.
        if (slim) for (x in 54..55) for (y in 16..31) setPixel(x, y, Color.TRANSPARENT)
    }

    /** Runs the pack as the launcher does (q_2 op 8 then the worker) and returns the archive's entries. */
    private fun pack(id: String, vararg bitmaps: Bitmap, start: Runnable = q_2(arrayListOf(*bitmaps), app, id, "Daily Skins", 8)): Map<String, String> {
        // An android.util.Pair holding the shared file Uri and the pack id as an Int.
        var result: Pair<Uri, Int>? = null
        // The sink is shared by all packs, so only the result whose second value equals this id is
        // kept; observeForever needs no lifecycle owner.
        MakeSkinPack.resultSink.observeForever { if (it.second == id.toInt()) result = it }
        start.run()
        // Polls for up to 10 seconds, idling the main looper so that LiveData posts from the
        // worker are delivered.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("com.example.dailyskinsformcpe.provider", result!!.first.authority)
        val archive = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), id + "_pack.mcpack")
        // The unpacked folder, for example 301_pack for id 301, must be gone once the archive is
        // written.
        assertFalse(File(archive.parentFile, id + "_pack").exists())
        // Reads every entry as text, PNGs included; only the entry names and the JSON and lang
        // texts are compared.
        return ZipFile(archive).use { zip -> zip.entries().toList().associate { it.name to zip.getInputStream(it).reader().readText() } }
    }

    private fun geometries(entries: Map<String, String>): List<String> {
        val skins = JSONObject(entries.getValue("skins.json")).getJSONArray("skins")
        // Returns one geometry name per skin, in skins.json order.
        return (0 until skins.length()).map { skins.getJSONObject(it).getString("geometry") }
    }

    @Test
    fun oneSkinPackHasManifestTextsAndSkinsJson() {
        val entries = pack("301", texture())
        // One skin gives one PNG plus the manifest, skins.json and one lang file.
        assertEquals(setOf("manifest.json", "skins.json", "skin_0.png", "texts/en_US.lang"), entries.keys)
        val header = JSONObject(entries.getValue("manifest.json")).getJSONObject("header")
        assertEquals("Daily Skins 301", header.getString("name"))
        // Lang keys use the id: skin 0 is titled "301 skin 1", numbered from 1, and the pack
        // "Daily Skins: 301".
        assertEquals("skin.301.skin0=301 skin 1\nskinpack.301=Daily Skins: 301", entries.getValue("texts/en_US.lang"))
        assertEquals(listOf("geometry.humanoid.custom"), geometries(entries))
        assertEquals("Daily Skins 301 Skins", JSONObject(entries.getValue("skins.json")).getString("serialize_name"))
    }

    @Test
    fun twoSkinsClassicAndSlimGiveValidJson() {
        // The fully opaque texture gets the classic geometry, and the one with transparent arm
        // columns gets the slim one.
        assertEquals(listOf("geometry.humanoid.custom", "geometry.humanoid.customSlim"),
            geometries(pack("302", texture(), texture(slim = true))))
    }

    @Test
    fun missingLastSkinStillGivesValidJson() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // else a missing file decodes too
        // Only skin_0.png is written while size says 2, so the second skin's file is missing.
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "304_pack").apply { mkdirs() }
            .resolve("skin_0.png").outputStream().use { texture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The work is enqueued directly rather than through q_2, so the worker finds the folder
        // exactly as prepared here.
        val input = Data.Builder().putString("id", "304").putString("tag", "Daily Skins").putInt("size", 2).build()
        val entries = pack("304", start = Runnable {
            WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(MakeSkinPack::class.java).setInputData(input).build())
        })
        // The missing skin is left out, leaving one entry and still valid JSON.
        assertEquals(listOf("geometry.humanoid.custom"), geometries(entries))
    }

    @Test
    fun legacyTextureIsClassicAndConvertsByMirroringTheRightLimbs() {
        // A 64x32 texture with one marked pixel on the leg and one on the arm.
        val legacy = texture(height = 32).apply { setPixel(4, 20, Color.RED); setPixel(44, 20, Color.BLUE) }
        assertTrue(SkinBitmaps.isLegacyFormat(legacy))
        val modern = SkinBitmaps.toModernFormat(legacy)
        assertEquals(64, modern.height)
        assertFalse(SkinBitmaps.isLegacyFormat(modern))
        // front faces: leg (4,20) -> (20..23,52) mirrored, arm (44,20) -> (36..39,52) mirrored
        assertEquals(Color.RED, modern.getPixel(23, 52))
        assertEquals(Color.BLUE, modern.getPixel(39, 52))
        // Mirroring maps leg x 4..7 to 23..20, so (4,20) lands at 23 while x 20 takes the green
        // pixel from x 7.
        assertEquals(Color.GREEN, modern.getPixel(20, 52))
        // The converted legacy texture is packed with the classic geometry.
        assertEquals(listOf("geometry.humanoid.custom"), geometries(pack("303", legacy)))
    }

    @Test
    fun quotaCountsDownAndRewardAddsBack() {
        // Uses a fresh RemoteConfig; the quota is held in the remaining LiveData and also written
        // to preferences.
        val usage = LimitedUsageManager(app, RemoteConfig())
        val remaining = MutableLiveData(2)
        // Starting at 2, two consumes succeed and bring it to 0; the third fails.
        assertTrue(usage.tryConsume(remaining))
        assertTrue(usage.tryConsume(remaining))
        assertFalse(usage.tryConsume(remaining))
        // The stored count is 0; reading it with -1 as the default makes a missing key fail the
        // check.
        assertEquals(0, usage.preferences().sharedPreferences().getInt("pref_download_remain_amount", -1))
        // The reward sets 0 + 3 = 3 in both the LiveData and preferences.
        usage.addReward(remaining, 3)
        assertEquals(3, remaining.value)
        assertEquals(3, usage.preferences().sharedPreferences().getInt("pref_download_remain_amount", -1))
    }
}
