/*
 * Packs up to four untyped arguments and an integer selector so one Runnable can carry any one of
 * several deferred calls. Most branches cast the fields back and forward them to a static helper
 * of an ad or media library. Each constructor fixes which field holds which argument, and run()
 * casts them back in that same layout, so a mismatch shows up only as a ClassCastException when
 * the task executes. Selector 11, and any value without its own branch, posts a download
 * notification, writes the bitmap to the app cache as PNG and enqueues a unique WorkManager job
 * keyed by the timestamp.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Pair
import android.widget.ImageView

import androidx.appcompat.app.v_2
import androidx.appcompat.widget.h0_2
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest

import com.applovin.impl.ce_2
import com.applovin.impl.d5_2
import com.applovin.impl.jw
import com.applovin.impl.mediation.g_2
import com.applovin.impl.nc_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.ud_2
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.appodeal.ads.c3_2
import com.appodeal.ads.g4_2
import com.appodeal.ads.u1_2
import mini.tools.dailyskins.R
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.my.target.ca_2
import com.yandex.mobile.ads.impl.yx

import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.source.MediaSource

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref.ObjectRef

import mini.tools.dailyskins.data.worker.DownloadBitmapToGallery

import androidx.work.WorkManager

/**
 * Runnable that performs one of several deferred calls, selected by [b].
 */
class a_2 : Runnable {
    /**
     * Selects the branch in run(): values 0 through 10 each have their own branch, and every other
     * value falls to the notification-and-download branch.
     */
    @JvmField val b: Int
    /**
     * c, d, f and g are untyped slots whose meaning depends on b. The constructor that set them
     * decides which argument sits in which slot, and run() must read them in the same layout.
     */
    @JvmField val c: Any?
    @JvmField val f: Any?
    @JvmField val g: Any?
    @JvmField val d: Any?

    companion object {
        // These selector values are private, so outside code that wants a given branch must pass
        // the raw integer through the generic constructor.
        private const val ACTION_APS_SEND_CONFIGURATION_REQUEST = 0

        private const val ACTION_APPLOVIN_RESPONSE_CALLBACK = 1

        private const val ACTION_APPLOVIN_AD_VIEW_ACTIVITY = 2

        private const val ACTION_APPLOVIN_ADAPTER_INITIALIZATION = 3

        private const val ACTION_APPLOVIN_DOWNLOAD_BITMAP = 4

        private const val ACTION_APPODEAL_NOTIFY_AD_LOAD_FAILED = 5

        private const val ACTION_EXO_LOAD_EVENT = 6

        private const val ACTION_MY_TARGET_IMAGES = 7

        private const val ACTION_YANDEX_IMAGE = 8

        private const val ACTION_BID_MACHINE_MEDIA_SOURCE_LIST_LOAD_EVENT = 9

        private const val ACTION_BID_MACHINE_MEDIA_PERIOD_EVENT =
            10

        // run() has no explicit branch for this value; it reaches the else branch, which holds the
        // download logic.
        private const val ACTION_DOWNLOAD_BITMAP_TO_GALLERY = 11
    }

    /**
     * Slot order is not argument order: the manager goes in c, the response in f, the activity in
     * g and the URL in d, matching the casts in the ad-view branch.
     */
    constructor(manager:d5_2,adResponse:com.applovin.impl.adview.a_2,context:Activity,url:String){
        this.b = ACTION_APPLOVIN_AD_VIEW_ACTIVITY
        this.c =manager
        this.f = adResponse
        this.g = context
        this.d = url
    }

    /**
     * Stores the title in d, the bitmap in g and the timestamp in f. The else branch of run() reads
     * the fields back in exactly this layout, and it casts c to Context.
     */
    constructor(context: ij.a_2, prepareBitmap: Bitmap, bitmapTitle: String, timestamp: String){
        this.b = ACTION_DOWNLOAD_BITMAP_TO_GALLERY

        this.c =context
        this.d = bitmapTitle
        this.g = prepareBitmap
        this.f = timestamp
    }

    /**
     * In this generic constructor b comes last while the slots come first. The caller must place
     * each argument in the slot its branch casts from, or run() throws a ClassCastException.
     */
    constructor(c: Any?, d: Any?, f: Any?, g: Any?, b: Int) {
        this.b = b
        this.c = c
        this.d = d
        this.f = f
        this.g = g
    }

    /**
     * The URL goes in d and the receiver in f, the reverse of the parameter order, because the
     * matching branch passes f before d to its helper.
     */
    constructor(
        imageLinks: ObjectRef<*>,
        receiver: yx,
        url: String,
        imageView: ImageView,
    ){
        this.b = ACTION_YANDEX_IMAGE
        this.c =imageLinks
        this.f = receiver
        this.d = url
        this.g = imageView
    }

    /**
     * Every cast is unchecked. A wrong type in any slot throws on whichever thread runs the task,
     * not where the task was built.
     */
    override fun run() {
        when (b) {
            ACTION_APS_SEND_CONFIGURATION_REQUEST -> APSNetworkManager.a(
                c as APSNetworkManager,
                d as String,
                f as String,
                g as String
            )
            ACTION_APPLOVIN_RESPONSE_CALLBACK -> ce_2.a_2.b(
                c as ce_2.a_2,
                d as ce_2,
                f as nc_2,
                g as ud_2
            )
            ACTION_APPLOVIN_AD_VIEW_ACTIVITY -> d5_2.b(
                c as d5_2,
                f as com.applovin.impl.adview.a_2,
                g as Activity,
                d as String
            )
            ACTION_APPLOVIN_ADAPTER_INITIALIZATION -> g_2.b(
                c as g_2,
                d as MaxAdapter.OnCompletionListener,
                f as MaxAdapterInitializationParameters,
                g as Activity
            )
            ACTION_APPLOVIN_DOWNLOAD_BITMAP -> ImageViewUtils.d(
                c as j_2,
                d as String,
                f as ImageView,
                g as Uri
            )
            ACTION_APPODEAL_NOTIFY_AD_LOAD_FAILED -> {
                val manager = c as g4_2
                val adRequest = d as c3_2
                val adObject = f as u1_2
                // The executing thread is renamed before the call, and the name stays set after
                // the call returns.
                Thread.currentThread().name = "ApdNotifyAdLoadFailed"
                manager.a_6.g(adRequest, adObject)
            }
            ACTION_EXO_LOAD_EVENT -> MediaSourceEventListener.EventDispatcher.f(
                c as MediaSourceEventListener.EventDispatcher,
                d as MediaSourceEventListener,
                f as LoadEventInfo,
                g as MediaLoadData
            )
            ACTION_MY_TARGET_IMAGES -> ca_2.a(
                c as ca_2,
                d as List<*>,
                f as Map<*,*>,
                g as Context
            )
            ACTION_YANDEX_IMAGE -> yx.e(
                c as ObjectRef<*>,
                f as yx,
                d as String,
                g as ImageView
            )
            ACTION_BID_MACHINE_MEDIA_SOURCE_LIST_LOAD_EVENT -> MediaSourceList.a_2.e(
                c as MediaSourceList.a_2,
                d as Pair<*,*>,
                f as io.bidmachine.media3.exoplayer.source.LoadEventInfo,
                g as io.bidmachine.media3.exoplayer.source.MediaLoadData
            )
            ACTION_BID_MACHINE_MEDIA_PERIOD_EVENT -> io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.e(
                c as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher,
                d as io.bidmachine.media3.exoplayer.source.MediaSourceEventListener,
                f as MediaSource.MediaPeriodId,
                g as io.bidmachine.media3.exoplayer.source.MediaLoadData
            )
            else -> {
                // This branch runs for selector 11 and for any value without its own branch. The
                // bitmap constructor accepts an ij.a_2, so this cast succeeds only if that object
                // is also a Context.
                val context=c as Context
                val bitmapTitle= d as String
                val prepareBitmap=g as Bitmap
                val timestamp=f as String
                val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, "daily_skins_for_minecraft")
                val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Notification channels exist only from API 26, so on older versions no channel is
                // created and the builder's channel id has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    jw.i()
                    val channel: NotificationChannel = h0_2.d(context.getString(R.string.app_name))
                    cl.a_2.g(channel)
                    manager.createNotificationChannel(
                        channel
                    )
                }

                builder.setSmallIcon(mini.tools.dailyskins.R.mipmap.ic_launcher)
                // The launcher icon is decoded from resources on every run to serve as the large
                // icon.
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, mini.tools.dailyskins.R.mipmap.ic_launcher))
                val now = System.currentTimeMillis()
                builder.setWhen(now)
                builder.setAutoCancel(true)
                builder.setContentTitle("Skin: $bitmapTitle")
                builder.setContentText("Downloading...")
                // Because the notification id is fixed, each new download replaces the previous
                // download notification instead of adding another. Auto-cancel removes it when the
                // user taps it.
                manager.notify(441, builder.build())
                // The bitmap is written at full quality to a single fixed cache file, so a later
                // run overwrites it. Write failures are only printed, and the work request below
                // is still enqueued.
                try {
                    FileOutputStream(File(context.cacheDir, "cachesource.png")).use { fos ->
                        prepareBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        fos.flush()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }


                // The title is stored under "name" and the timestamp under "timestamp".
                val mapOfPairs = mapOf("name" to bitmapTitle, "timestamp" to timestamp)
                // The one-shot request receives only the name and the timestamp as input data, not
                // the bitmap.
                val requestBuilder = OneTimeWorkRequest.Builder(DownloadBitmapToGallery::class.java)
                val workManager = WorkManager.getInstance(context)
                // The same name, built from the timestamp, is the unique-work name and the added
                // tag. With REPLACE below, enqueuing the same name again replaces any pending work
                // under that name.
                val workName = v_2.p("daily_skins_for_minecraft", timestamp)
                requestBuilder.addTag(workName)
                requestBuilder.setInputData(Data.Builder().putAll(mapOfPairs).build())

                val workRequest = requestBuilder.build()
                // The work runs asynchronously, so this branch returns as soon as the request is
                // queued.
                workManager.enqueueUniqueWork(
                    workName,
                    androidx.work.ExistingWorkPolicy.REPLACE,
                    listOf(workRequest)
                )

            }
        }
    }

}
