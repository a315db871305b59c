/*
 * Under Robolectric, checks that the call in savesTheSkinToTheGallery posts a notification, writes
 * the bitmap to cachesource.png and enqueues unique work named after the skin id. That work then
 * inserts a PNG into MediaStore and reports its URI in its output. The cached PNG is the worker's
 * input: the second test runs DownloadBitmapToGallery without it and expects failure. WorkManager
 * is swapped for an instance whose work runs on one daemon thread and is polled by awaitFinished.
 */
package com.amazon.aps.shared.util

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import mini.tools.dailyskins.data.worker.DownloadBitmapToGallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 10/23: a_2's gallery branch (notification, cache PNG, unique work) and the gallery worker. */
@RunWith(RobolectricTestRunner::class)
class GallerySaveTest {
    /**
     * Daemon, so the thread never keeps the JVM alive after the tests.
     */
    private val background = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    private lateinit var app: ij.a_2
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ij.a_2
        // The worker runs synchronously on one background thread (build recipe), in a fresh test database.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor(background).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        workManager = WorkManager.getInstance(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles the main looper each round so work posted there can progress, and single() needs
     * exactly one work item under the name. After 10 s the current, unfinished info is returned,
     * so the caller's state assertion fails and shows the real state.
     */
    private fun awaitFinished(name: String): WorkInfo {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfosForUniqueWork(name).get(10, TimeUnit.SECONDS).single()
            if (info.state.isFinished || System.currentTimeMillis() > deadline) return info
            Thread.sleep(10)
        }
    }

    @Test
    fun savesTheSkinToTheGallery() {
        val skin = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val resolver = shadowOf(app.contentResolver)
        // The first image inserted in a fresh test gets id 1; its bytes are caught here.
        val expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        val gallery = ByteArrayOutputStream()
        // The shadow resolver sends whatever is written to that URI into gallery, so the saved
        // bytes can be decoded below.
        resolver.registerOutputStream(expected, gallery)

        a_2(app, skin, "Red Cape", "123").run()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(441)
        assertEquals("Skin: Red Cape", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("daily_skins_for_minecraft", notification.channelId)
        // A red pixel in the decoded cache file shows the bitmap itself was written there as the
        // worker's input.
        assertEquals(Color.RED, BitmapFactory.decodeFile(File(app.cacheDir, "cachesource.png").path).getPixel(1, 1))

        // The unique name is the prefix plus the skin id: "daily_skins_for_minecraft" + "123".
        val info = awaitFinished("daily_skins_for_minecraft123")
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertTrue(info.tags.contains("daily_skins_for_minecraft123"))
        assertEquals(expected.toString(), info.outputData.getString("uri"))
        val values = resolver.insertStatements.single().contentValues
        // The display name joins title and id with an underscore: "Red Cape" and "123" give "Red
        // Cape_123.png".
        assertEquals("Red Cape_123.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size())
        assertEquals(Color.RED, saved.getPixel(2, 2))
    }

    @Test
    fun workFailsWithoutACachedImage() {
        File(app.cacheDir, "cachesource.png").delete()
        val request = OneTimeWorkRequest.Builder(DownloadBitmapToGallery::class.java).build()
        // Waiting on result makes sure the unique work is registered before awaitFinished queries
        // it.
        workManager.enqueueUniqueWork("gallery", ExistingWorkPolicy.REPLACE, request).result.get(10, TimeUnit.SECONDS)
        assertEquals(WorkInfo.State.FAILED, awaitFinished("gallery").state)
    }
}
