/*
 * Runs one of many deferred calls on the target and argument objects it was given, choosing the
 * call by the action code fixed at construction. Actions 0 to 28 each select their own branch, and
 * every other code, including negative ones, takes the final branch. Each branch casts target and
 * argument to the types it expects, so a mismatch surfaces as ClassCastException only when run
 * executes, not when the runnable is built. Most branches forward both objects to a static method
 * of the target's class, while actions 1, 10 and 15 carry their own logic.
 */
package app.cubemap

import android.app.ApplicationExitInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.profileinstaller.ProfileInstallerInitializer
import com.amazon.device.ads.DTBAdMRAIDController
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.q_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.b8_2
import com.inmobi.media.g6_2
import com.inmobi.media.ib_2
import com.inmobi.media.ie_2
import com.inmobi.media.kd_2
import com.inmobi.media.s0_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.my.target.ja_2
import com.my.target.k1_2
import com.vungle.ads.u1_2
import crashreports.ReportSender
import database.QueryLoggingDatabase
import fonts.TypefaceCallback
import java.util.Random
import java.util.concurrent.CountDownLatch
import profiling.ProfileTask
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportImpl
import com.google.android.datatransport.runtime.TransportRuntime

/**
 * The three fields are public and fixed at construction. target and argument may be null wherever
 * a branch uses a nullable cast, and the null is then handed to the called method.
 */
@Suppress("unused")

class DispatchRunnable(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    /**
     * The when ends in an else branch, so every action code runs some call rather than being
     * ignored.
     */
    override fun run() {
        when (action) {
            0 -> (target as TypefaceCallback).onTypefaceReady(argument as Typeface?)
            1 -> {
                // The initializer is cast only to check its type; the posted task uses the context
                // argument instead.
                target as ProfileInstallerInitializer
                val context = argument as Context?
                val handler = if (Build.VERSION.SDK_INT >= 28)
                    Handler.createAsync(Looper.getMainLooper())
                else
                    Handler(Looper.getMainLooper())
                // The jitter is 0 to 999, so the task runs 5000 to 5999 ms later.
                val jitter = Random().nextInt(1000)
                handler.postDelayed(ProfileTask(context, 0), (jitter + 5000).toLong())
            }

            2 -> {
                target as QueryLoggingDatabase
                argument as String
                throw NullPointerException()
            }

            3 -> DTBAdMRAIDController.b(
                target as DTBAdMRAIDController?,
                argument as String?,
            )

            4 -> NativeCrashReporter.a(
                target as NativeCrashReporter?,
                argument as com.applovin.impl.sdk.e_2.b_2?,
            )

            5 -> com.applovin.impl.sdk.j_2.k(
                target as com.applovin.impl.sdk.j_2?,
                argument as AppLovinSdkInitializationConfiguration?,
            )

            6 -> com.applovin.impl.sdk.j_2.n(
                target as com.applovin.impl.sdk.j_2?,
                argument as String?,
            )

            7 -> com.applovin.impl.sdk.m_2.a(
                target as com.applovin.impl.sdk.m_2?,
                argument as Long?,
            )

            8 -> q_2.e(target as q_2?, argument as List<*>?)
            9 -> ImageViewUtils.c(argument as Uri?, target as ImageView?)
            10 -> {
                // Passing false tells the scheduler that the job is done and needs no
                // rescheduling.
                val service: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters?
                service.jobFinished(parameters, false)
            }

            11 -> DefaultAudioSink.a(target as AudioTrack?, argument as ConditionVariable?)
            12 -> DrmSessionEventListener.EventDispatcher.f(
                target as DrmSessionEventListener.EventDispatcher?,
                argument as DrmSessionEventListener?
            )

            13 -> VideoRendererEventListener.EventDispatcher.f(
                target as VideoRendererEventListener.EventDispatcher?,
                argument as VideoSize?
            )

            14 -> VideoRendererEventListener.EventDispatcher.b(
                target as VideoRendererEventListener.EventDispatcher?,
                argument as Exception?
            )

            // The upload runs synchronously on the thread that calls run, before the latch is
            // released.
            15 -> {
                val sender = target as ReportSender
                val latch = argument as CountDownLatch
                val priority = Priority.HIGHEST
                val transport = sender.transport
                // The transport context can only be read from a TransportImpl, so any other
                // transport is rejected before upload.
                if (transport !is TransportImpl<*>) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                // The upload uses a copy of the transport context raised to the highest delivery
                // priority.
                val transportContext = transport.transportContext.withPriority(priority)
                TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                // The latch is counted down only after upload returns, so a thread waiting on it
                // resumes after the upload call. An exception thrown earlier leaves the count
                // unchanged.
                latch.countDown()
            }

            16 -> com.inmobi.ads.controllers.a_2.b(
                target as com.inmobi.ads.controllers.a_2?,
                argument as ib_2?,
            )

            17 -> com.inmobi.ads.controllers.b_2.a(
                target as com.inmobi.ads.controllers.b_2?,
                argument as AdMetaInfo?,
            )

            18 -> com.inmobi.ads.controllers.e_2.p(
                target as com.inmobi.ads.controllers.e_2?,
                argument as Map<*, *>?,
            )

            19 -> com.inmobi.ads.controllers.e_2.q(
                target as com.inmobi.ads.controllers.e_2?,
                argument as ByteArray?,
            )

            20 -> b8_2.a(
                target as b8_2?,
                argument as ie_2?,
            )

            21 -> g6_2.a(
                target as g6_2?,
                argument as String?,
            )

            // This branch passes the argument on without any cast.
            22 -> kd_2.a(target as kd_2?, argument)
            23 -> s0_2.a(
                target as s0_2?,
                argument as ApplicationExitInfo?,
            )

            24 -> LevelPlayNativeAd.e(
                target as LevelPlayNativeAd?,
                argument as IronSourceError?,
            )

            25 -> ja_2.b(target as ja_2?, argument as Context?)
            26 -> k1_2.b(target as k1_2?, argument as Map<*, *>?)
            27 -> com.my.tracker.obfuscated.u_2.b(
                target as com.my.tracker.obfuscated.u_2?,
                argument as List<*>?,
            )

            // Action 28 and the else branch both take a u1_2 argument but call into different
            // classes.
            28 -> com.vungle.ads.w_2.a(
                target as com.vungle.ads.w_2?,
                argument as u1_2?,
            )

            else -> com.vungle.ads.a0_2.a.b(
                target as com.vungle.ads.a0_2?,
                argument as u1_2?,
            )
        }
    }
}
