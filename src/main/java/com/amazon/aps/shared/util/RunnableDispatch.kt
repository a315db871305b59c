/*
 * Bundles one of many deferred calls into a single Runnable: the constructor stores an integer
 * opcode and up to three untyped arguments, and run() uses the opcode to pick a branch, casts the
 * arguments to the types that branch expects and forwards them to the matching call. Opcodes 0
 * through 24 each have their own branch, and any other value falls through to the final branch.
 * Nothing is checked at construction, so a mismatched opcode and argument set only fails when
 * run() executes.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Pair
import android.view.InputEvent
import android.widget.ImageView

import androidx.browser.customtabs.m_2

import b7.p_2

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.d5_2
import com.applovin.impl.f9_2
import com.applovin.impl.gc_2
import com.applovin.impl.q5_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.l_2
import com.applovin.impl.sdk.q_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.wq
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.appodeal.ads.j2_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.u1_2
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.inmobi.media.d6_2
import com.inmobi.media.fb_2
import com.inmobi.media.ib_2
import com.inmobi.media.w6_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.ue_2
import com.my.target.ca_2
import com.my.target.common.MyTargetConfig
import com.my.target.o1_2
import com.my.tracker.obfuscated.u_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import com.vungle.ads.internal.load.d_2
import com.yandex.mobile.ads.impl.io1
import com.yandex.mobile.ads.impl.kv1
import com.yandex.mobile.ads.impl.qg_2
import com.yandex.mobile.ads.impl.r5_2

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener
import io.bidmachine.media3.exoplayer.MediaSourceList
import io.bidmachine.media3.exoplayer.source.MediaLoadData

import java.util.List

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.config.BidonError
import org.json.JSONObject

import z9.k_2

/**
 * The opcode must match the argument types its branch casts to. A wrong type throws
 * ClassCastException, and a null cast to a non-null type throws, both only when run() executes.
 */
class RunnableDispatch(val opcode: Int, val first: Any?, val second: Any?, val third: Any?): Runnable {
    override fun run() {
        when(opcode) {
            0 -> {
                // The third argument is forwarded without a cast, so any value, including null,
                // reaches the callee.
                ApsAsyncUtil.a(first as ApsAsyncUtil.ApsExecutionListener, second as ApsResult<*>, third)
            }
            1 -> {
                d5_2.a(first as d5_2, second as com.applovin.impl.sdk.ad.b_2, third as m_2)
            }
            2 -> {
                gc_2.L(first as AppLovinAdViewEventListener, second as AppLovinAd, third as AppLovinAdView)
            }
            3 -> {
                AppLovinAdServiceImpl.b(first as AppLovinAdServiceImpl, second as AppLovinError, third as AppLovinAdLoadListener)
            }
            4 -> {
                l_2.b(first as l_2, second as com.applovin.impl.sdk.ad.b_2, third as Context)
            }
            5 -> {
                q_2.d(first as q_2, second as List<*>, third as InputEvent)
            }
            6 -> {
                ImageViewUtils.h(first as j_2, second as Bitmap, third as ImageView)
            }
            7 -> {
                wq.a_2.f(first as wq.a_2, second as f9_2, third as q5_2)
            }
            8 -> {
                // The second argument is ignored here. The first must satisfy both this cast and
                // the later cast to j2_2.
                val callback = first as u1_2.a_2
                val error = third as LoadingError
                // This renames whichever thread executes run(), and the name stays on that thread
                // after the branch returns.
                Thread.currentThread().name = "ApdAdObjectLoadAbort"
                (callback as j2_2).a.a(error)
            }
            9 -> {
                // As in opcode 0, the third argument is passed through uncast.
                Util.c(first as p_2, second as Runnable, third)
            }
            10 -> {
                com.inmobi.ads.controllers.a_2.a(first as com.inmobi.ads.controllers.a_2, second as Function0<*>, third as Function1<*, *>)
            }
            11 -> {
                d6_2.a(first as d6_2, second as ib_2, third as Context)
            }
            12 -> {
                fb_2.a(first as fb_2, second as w6_2, third as JSONObject)
            }
            13 -> {
                ue_2.P(first as ue_2, second as AdapterNativeAdData, third as AdapterNativeAdViewBinder)
            }
            14 -> {
                ca_2.b(first as ca_2, second as String, third as Context)
            }
            15 -> {
                o1_2.b(first as o1_2, second as MyTargetConfig, third as Context)
            }
            16 -> {
                com.my.tracker.obfuscated.p_2.h(first as com.my.tracker.obfuscated.p_2, second as com.my.tracker.obfuscated.p_2.c_2, third as List<*>)
            }
            17 -> {
                u_2.a(first as u_2, second as String, third as String)
            }
            18 -> {
                SdkProperties.a(first as IUnityAdsInitializationListener, second as UnityAds.UnityAdsInitializationError, third as String)
            }
            19 -> {
                d_2.a.b(first as d_2, second as k_2, third as com.vungle.ads.internal.network.d_2)
            }
            20 -> {
                io1.b(first as io1, second as RectF, third as ImageView)
            }
            21 -> {
                qg_2.e(first as qg_2, second as r5_2, third as kv1)
            }
            22 -> {
                InternalGAMFullscreenAd.c(first as InternalGAMFullscreenAd, second as Activity, third as InternalGAMFullscreenAdPresentListener)
            }
            23 -> {
                MediaSourceList.a_2.f(first as MediaSourceList.a_2, second as Pair<*, *>, third as MediaLoadData)
            }
            24 -> {
                // The receiver supplies the request factory, the demand id for errors, and the
                // field that keeps the created view.
                val receiver = first as org.bidon.gam.impl.b_2
                val params = second as org.bidon.gam.b_2
                val placementId = third as String
                val requestFactory = receiver.a
                // For an a_2 payload, the factory builds the request from params.f and may return
                // null. For c_2, an empty Ad Manager request is built. Any other subtype throws
                // NoWhenBranchMatchedException.
                val request = when (params) {
                    is org.bidon.gam.b_2.a_2 -> requestFactory.a(params.f)
                    is org.bidon.gam.b_2.c_2 -> AdManagerAdRequest.Builder().build()
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null request ends the load with a LoadFailed event, and no view is created or
                // stored.
                if (request == null) {
                    receiver.emitEvent(AdEvent.LoadFailed(
                        BidonError.IncorrectAdUnit(receiver.d.demandId, "payload")
                    ))
                } else {
                    // The view is built on the activity's application context rather than the
                    // activity itself.
                    val view = AdManagerAdView(params.activity.applicationContext)
                    // The view is stored on the receiver before loading starts, so callbacks fired
                    // during the load can find it.
                    receiver.f = view
                    val listener = org.bidon.gam.impl.a_2(receiver)
                    // Size, unit id and both listeners are set before loadAd so that every event
                    // from this load reaches the receiver.
                    view.setAdSize(params.adSize)
                    view.adUnitId = placementId
                    view.adListener = listener
                    // Paid events are routed through b_2 with selector 28 and the same receiver.
                    view.setOnPaidEventListener(com.amazon.aps.ads.b_2(receiver, 28))
                    view.loadAd(request)
                }
            }
            else -> {
                val lambda = first as en.h_2.a_2.a
                val reporter = second as en.d_2
                val error = third as Throwable

                // Opcodes other than 0 to 24 land here. They pass the lambda's enclosing instance
                // and the throwable to the reporter's b method.
                reporter.b(lambda.`this$0`, error)
            }
        }
    }
}
