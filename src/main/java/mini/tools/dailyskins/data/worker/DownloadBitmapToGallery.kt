/*
 * A WorkManager job that decodes a cached PNG, writes it to the shared Pictures collection and
 * reports the resulting content Uri. doWork reads the cache file, builds the display name from the
 * input data and hands both to saveToGallery, which picks the MediaStore path for the device's API
 * level. Any exception along the way is logged and becomes a failed result.
 */
package mini.tools.dailyskins.data.worker

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the skin image that com.amazon.aps.shared.util.a_2 cached in cacheDir/cachesource.png to the
 * gallery (Pictures), named from the input "name" (skin title) and "timestamp". On success the output
 * holds the saved image's Uri string under "uri".
 */
class DownloadBitmapToGallery(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = try {
        // decodeStream returns null for bytes that are not an image, while a missing file throws
        // instead; both end in failure.
        val bitmap = File(applicationContext.cacheDir, "cachesource.png").inputStream().use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("the cached skin image does not decode")
        // Missing keys read as null and appear as the text null; for example, name Steve with no
        // timestamp gives Steve_null.png.
        val fileName = inputData.getString("name") + "_" + inputData.getString("timestamp") + ".png"
        val uri = saveToGallery(bitmap, fileName)
        Result.success(Data.Builder().putString("uri", uri.toString()).build())
    } catch (e: Exception) {
        Log.e("DownloadBitmapToGallery", "saving the skin to the gallery failed", e)
        Result.failure()
    }

    private fun saveToGallery(bitmap: Bitmap, fileName: String): Uri {
        val resolver = applicationContext.contentResolver
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        // From API 29 the image is inserted first and then written through the returned Uri, with
        // no direct file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("the gallery refused the image")
            (resolver.openOutputStream(uri) ?: throw IOException("cannot write $uri")).use {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return uri
        }
        // Below API 29 the file goes to the public Pictures directory and is then registered.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        // The mkdirs result is ignored; if the directory is still absent, the FileOutputStream
        // below throws.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("the gallery refused $file")
    }
}
