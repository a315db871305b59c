/*
 * Saves a list of bitmaps as numbered PNG files in a per-id folder under the app's external
 * Downloads directory, then enqueues a one-time WorkManager job that receives the id, the tag and
 * the file count. Only op 8 does any work; any other op makes run do nothing.
 */
package com.applovin.impl.mediation

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import mini.tools.dailyskins.data.worker.MakeSkinPack

/**
 * The app's own work; [op] picks it.
 * 8: writes each bitmap as `skin_<i>.png` into the pack directory of [id] and enqueues [MakeSkinPack] for it.
 */
class q_2(
    private val bitmaps: ArrayList<Bitmap>,
    private val context: Context,
    private val id: String,
    private val tag: String,
    private val op: Int,
) : Runnable {
    override fun run() {
        when (op) {
            8 -> {
                val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), id + "_pack")
                // The result of mkdirs is not checked, so an existing folder is reused and a
                // folder that can't be made only fails later, when the first file is opened.
                dir.mkdirs()
                // Files are named by list index, so a size of 3 means skin_0.png to skin_2.png; a
                // file left by an earlier run with the same name is overwritten, and use closes
                // each stream even if compress throws.
                bitmaps.forEachIndexed { i, bitmap ->
                    File(dir, "skin_$i.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
                // The job gets only these three values; an empty list still enqueues a job, with
                // size 0.
                val input = Data.Builder().putString("id", id).putString("tag", tag).putInt("size", bitmaps.size).build()
                // This comes after the loop, so the job is enqueued only once every file has been
                // written.
                WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(MakeSkinPack::class.java).setInputData(input).build())
            }
        }
    }
}
