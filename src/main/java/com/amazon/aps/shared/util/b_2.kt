/*
 * Carries an integer selector and two untyped arguments so one Runnable class can stand for many
 * different deferred calls. Most selectors cast c and d back to the types a single library helper
 * expects and forward to it, so a wrong type surfaces only as a ClassCastException when the task
 * runs. Selector 28 dismisses a progress dialog. Every unmatched value runs a start-up ad flow: it
 * makes sure the shared AdManager exists, then either shows ads for the full_splash placement or
 * hands the supplied continuation to callbacks or runs it directly. The flow also builds a
 * selector-28 instance of this class and passes it along.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner

import b7.l_2
import b7.p_2

import com.applovin.impl.sdk.i_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.a1_2
import com.inmobi.media.b7_2
import com.inmobi.media.g_2
import com.inmobi.media.j8_2
import com.inmobi.media.rb_2
import com.inmobi.media.tb_2
import com.inmobi.media.zc_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.th_2
import com.my.target.b5_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import io.bidmachine.media3.common.AdPlaybackState
import io.bidmachine.media3.common.util.NetworkTypeObserver
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import io.bidmachine.media3.extractor.SeekMap
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.AdPhaseParams

import java.io.IOException

import kotlin.jvm.functions.Function0

import mini.moon.ads.AdManager
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import mini.moon.ads.d_2

/**
 * Runnable that performs one of several deferred calls, selected by [b].
 */
class b_2 : Runnable {
    /**
     * Chooses the branch in run(): values 0 through 28 have named branches, and any other value
     * falls to the start-up ad flow.
     */
    @JvmField val b: Int
    /**
     * c and d are untyped, and the types they must hold depend entirely on b.
     */
    @JvmField val c: Any?
    @JvmField val d: Any?

    companion object {
        // The selectors are private, so callers outside this class pass raw integers to the
        // constructor.
        private const val ACTION_APS_ASYNC_EXECUTION = 0

        private const val ACTION_APPLOVIN_SDK_TASK = 1

        private const val ACTION_APPLOVIN_SDK_INITIALIZATION = 2

        private const val ACTION_APPLOVIN_SET_IMAGE_BITMAP = 3

        private const val ACTION_EXO_AUDIO_DECODER_COUNTERS =
            4

        private const val ACTION_EXO_DRM_EVENT = 5

        private const val ACTION_EXO_DOWNLOAD_HELPER_ERROR = 6

        private const val ACTION_EXO_UTIL_TASK = 7

        private const val ACTION_EXO_VIDEO_DECODER_COUNTERS = 8

        private const val ACTION_INMOBI_BANNER_CALLBACK =
            9

        private const val ACTION_INMOBI_CONTROLLER_AD_INFO = 10

        private const val ACTION_INMOBI_SECOND_CONTROLLER_AD_INFO = 11

        private const val ACTION_INMOBI_CONTROLLER_EVENT = 12

        private const val ACTION_INMOBI_MEDIA_STRING_EVENT = 13

        private const val ACTION_INMOBI_CONTEXT_TASK = 14

        private const val ACTION_INMOBI_LOADER_TASK = 15

        private const val ACTION_INMOBI_LISTENER_TASK = 16

        private const val ACTION_IRONSOURCE_TEST_SUITE = 17

        private const val ACTION_MY_TARGET_CONTEXT_TASK = 18

        private const val ACTION_UNITY_BIDDING_MANAGER = 19

        private const val ACTION_VUNGLE_PLATFORM_TASK = 20

        private const val ACTION_BID_MACHINE_NETWORK_TYPE_OBSERVER = 21

        private const val ACTION_BID_MACHINE_SEEK_MAP = 22

        private const val ACTION_BID_MACHINE_AD_PLAYBACK_STATE = 23

        private const val ACTION_BID_MACHINE_VIDEO_DECODER_COUNTERS = 24

        private const val ACTION_BID_MACHINE_FULL_SCREEN_AD_ERROR =
            25

        private const val ACTION_BID_MACHINE_AD_VIEW_ERROR =
            26

        private const val ACTION_BID_MACHINE_AD_PHASE =
            27

        // run() builds an instance with this value itself, inside the start-up flow.
        private const val ACTION_DISMISS_PROGRESS_DIALOG = 28
    }

    /**
     * The caller must pair b with arguments of exactly the types its branch casts to, because
     * nothing is checked until run().
     */
    constructor(b: Int, c: Any?, d: Any?) {
        this.b = b
        this.c = c
        this.d = d
    }

    /**
     * Each cast is unchecked, so a bad pairing fails on the thread that runs the task, not where
     * the task was built.
     */
    override fun run() {
        when (b) {
            ACTION_APS_ASYNC_EXECUTION -> {
                ApsAsyncUtil.b(c as ApsAsyncUtil.ApsReturnRunnable<Any?>, d as ApsAsyncUtil.ApsExecutionListener)
            }
            ACTION_APPLOVIN_SDK_TASK -> i_2.a(c as i_2, d as String)
            ACTION_APPLOVIN_SDK_INITIALIZATION -> j_2.j(
                c as j_2,
                d as AppLovinSdk.SdkInitializationListener
            )
            ACTION_APPLOVIN_SET_IMAGE_BITMAP -> ImageViewUtils.b(c as ImageView, d as Bitmap)
            ACTION_EXO_AUDIO_DECODER_COUNTERS -> {
                AudioRendererEventListener.EventDispatcher.i(
                    c as AudioRendererEventListener.EventDispatcher,
                    d as DecoderCounters
                )
            }
            ACTION_EXO_DRM_EVENT -> {
                DrmSessionEventListener.EventDispatcher.a(
                    c as DrmSessionEventListener.EventDispatcher,
                    d as DrmSessionEventListener
                )
            }
            ACTION_EXO_DOWNLOAD_HELPER_ERROR -> DownloadHelper.c(c as DownloadHelper, d as IOException)
            ACTION_EXO_UTIL_TASK -> Util.a(c as p_2, d as l_2)
            ACTION_EXO_VIDEO_DECODER_COUNTERS -> {
                VideoRendererEventListener.EventDispatcher.c(
                    c as VideoRendererEventListener.EventDispatcher,
                    d as DecoderCounters
                )
            }
            ACTION_INMOBI_BANNER_CALLBACK -> {
                InMobiBanner.a(
                    c as InMobiBanner,
                    d as Function0<*>
                )
            }
            ACTION_INMOBI_CONTROLLER_AD_INFO -> {
                com.inmobi.ads.controllers.b_2.b(
                    c as com.inmobi.ads.controllers.b_2,
                    d as AdMetaInfo
                )
            }
            ACTION_INMOBI_SECOND_CONTROLLER_AD_INFO -> {
                com.inmobi.ads.controllers.c_2.y(
                    c as com.inmobi.ads.controllers.c_2,
                    d as AdMetaInfo
                )
            }
            ACTION_INMOBI_CONTROLLER_EVENT -> e_2.s(
                c as e_2,
                d as zc_2
            )
            ACTION_INMOBI_MEDIA_STRING_EVENT -> {
                a1_2.b(
                    c as g_2,
                    d as String
                )
            }
            ACTION_INMOBI_CONTEXT_TASK -> {
                b7_2.a(
                    c as b7_2,
                    d as Context
                )
            }
            // c is passed through without a cast, so this branch accepts any value or null in that
            // slot.
            ACTION_INMOBI_LOADER_TASK -> j8_2.a(
                c,
                d as j8_2
            )
            ACTION_INMOBI_LISTENER_TASK -> {
                rb_2.a(
                    c as rb_2,
                    d as tb_2
                )
            }
            ACTION_IRONSOURCE_TEST_SUITE -> th_2.c(
                c as th_2,
                d as TestSuiteActivity
            )
            ACTION_MY_TARGET_CONTEXT_TASK -> b5_2.a(c as b5_2, d as Context)
            ACTION_UNITY_BIDDING_MANAGER -> BiddingBaseManager.b(c as BiddingBaseManager, d as String)
            ACTION_VUNGLE_PLATFORM_TASK -> {
                com.vungle.ads.internal.platform.a_2.a(
                    c as com.vungle.ads.internal.platform.a_2,
                    d as i0.a_2
                )
            }
            ACTION_BID_MACHINE_NETWORK_TYPE_OBSERVER -> {
                NetworkTypeObserver.a(
                    c as NetworkTypeObserver,
                    d as NetworkTypeObserver.Listener
                )
            }
            ACTION_BID_MACHINE_SEEK_MAP -> {
                io.bidmachine.media3.exoplayer.source.l_2.d(
                    c as io.bidmachine.media3.exoplayer.source.l_2,
                    d as SeekMap
                )
            }
            ACTION_BID_MACHINE_AD_PLAYBACK_STATE -> {
                AdsMediaSource.c_2.a(
                    c as AdsMediaSource.c_2,
                    d as AdPlaybackState
                )
            }
            ACTION_BID_MACHINE_VIDEO_DECODER_COUNTERS -> {
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.i(
                    c as io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                    d as io.bidmachine.media3.exoplayer.DecoderCounters
                )
            }
            ACTION_BID_MACHINE_FULL_SCREEN_AD_ERROR -> {
                FullScreenAd.b(
                    c as FullScreenAd,
                    d as io.bidmachine.rendering.model.Error
                )
            }
            ACTION_BID_MACHINE_AD_VIEW_ERROR -> {
                AdView.v(
                    c as AdView,
                    d as io.bidmachine.rendering.model.Error
                )
            }
            ACTION_BID_MACHINE_AD_PHASE -> {
                io.bidmachine.rendering.internal.controller.b_2.a(
                    c as io.bidmachine.rendering.internal.controller.b_2,
                    d as AdPhaseParams
                )
            }
            ACTION_DISMISS_PROGRESS_DIALOG -> {
                // A null c is allowed and skips the dismiss. d is cast as non-null, however, so
                // the activity must always be supplied.
                val dialog: Dialog? = c as ProgressDialog?
                val activity = d as Activity
                // The dialog is dismissed only while it is still showing and the activity is not
                // finishing.
                if (dialog != null && dialog.isShowing && !activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            else -> {


                // This is the start-up flow, reached for any selector without its own branch. c
                // must be the Activity, and d the continuation to run once ad handling is done or
                // skipped.
                val activity = c as Activity
                val action = d as Runnable
                // hj.e_2.b chooses between two set-ups. The other path does not run the
                // continuation here but hands it to callbacks.
                if (hj.e_2.b(activity)) {
                    // The shared AdManager is created lazily on first use and reused after that.
                    if (AdManager.f == null) {
                        AdManager.f = AdManager(activity)
                    }
                    val adManager = AdManager.f!!
                    // These non-null assertions throw if the singletons were not set before this
                    // task runs, so they must be initialised earlier.
                    th.l_2.d!!
                    val onceOpenAd = AdmobOpenAppManager.k!!
                    // Both open-app managers are registered as observers of the process lifecycle.
                    // The lifecycle registry ignores an observer that is added a second time.
                    val lifecycleManager = ProcessLifecycleOwner.get().lifecycle
                    lifecycleManager.addObserver(onceOpenAd)
                    val adxOnceOpenManager = AdxOpenAppManager.j!!
                    lifecycleManager.addObserver(adxOnceOpenManager)
                    // The value held in AdManager.a is cast unchecked to d_2, so it must be of
                    // that type.
                    val interManager = adManager.a.value as d_2
                    val managementManager = adManager.b()
                    val config = interManager.b
                    val settings = config.a()
                    // If settings are missing or config.b() returns false, the continuation runs
                    // at once and no splash ad is tried.
                    if (settings != null && config.b()) {
                        val placements = settings.b
                        // Ad units configured for the splash placement, if any
                        val list: List<*>? = if (placements != null && placements.containsKey("full_splash")) {
                            placements["full_splash"]!! as List<*>
                        } else {
                            null
                        }
                        // A missing entry and an empty list both skip the ad and run the
                        // continuation at once. For example, placements {"full_splash": []} takes
                        // the empty-list branch.
                        if (list == null) {
                            action.run()
                        } else if (list.isEmpty()) {
                            action.run()
                        } else {
                            // The fragment-based path is taken only for a FragmentActivity whose
                            // settings.a?.q is true. A null settings.a counts as false.
                            if (activity is androidx.fragment.app.FragmentActivity && settings.a?.q == true) {
                                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                                ei.a_2.a_3.a(supportFragmentManager, activity, "full_splash", false, action)
                            } else {
                                // The call receives a copy of the unit list, the continuation, and
                                // a selector-28 instance of this class built with a null dialog
                                // and this activity.
                                interManager.a(
                                    activity,
                                    "full_splash", list.toList(), managementManager, action,
                                    b_2(ACTION_DISMISS_PROGRESS_DIALOG, null, activity)
                                )
                            }
                        }
                    } else {
                        action.run()
                    }
                    // adManager.a(null) is called whichever path was taken above, after the
                    // continuation has been run or handed off.
                    adManager.a(null)
                } else {
                    if (AdManager.f == null) {
                        AdManager.f = AdManager(activity)
                    }
                    val adManager = AdManager.f!!
                    // On this path the continuation is not run directly. It is wrapped in an
                    // hj.c_2 and an hj.d_2, both built from the activity and the action.
                    val lifecycleCallback = hj.c_2(activity, action)
                    th.l_2.d!!

                    val onceOpenAd = AdmobOpenAppManager.k!!
                    // Both open-app managers receive the same callback object, so both refer to
                    // the same continuation.
                    onceOpenAd.j = lifecycleCallback
                    val adxOnceOpenManager = AdxOpenAppManager.j!!
                    adxOnceOpenManager.i = lifecycleCallback
                    adManager.a(hj.d_2(activity, action))
                }


            }

        }
    }
}
