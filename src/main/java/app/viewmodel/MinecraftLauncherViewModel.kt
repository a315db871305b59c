/*
 * Holds one skin's screen state and gates its two actions, installing the skin into the game and
 * saving its bitmap to the gallery, behind a size-and-purchase check and a usage quota. Each
 * request coroutine first records the action as pending. It then asks for the skin pack when the
 * check demands a purchase, signals quota exhaustion, or runs the action. A collector started in
 * init watches purchased product ids, and once "skin" is among them it logs the purchase and
 * replays the pending action.
 */
package app.viewmodel

import action.SkinAction
import analytics.AnalyticsFactory
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import application.SkinsApplication
import base.BaseViewModel
import billing.BillingRepository
import com.amazon.aps.shared.util.a_2
import com.applovin.impl.mediation.q_2
import repository.CoreRemoteConfigRepo
import event.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import mapper.SkinUiModelMapper
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import al.RemoteConfigRepo
import al.SkinRepo
import usage.LimitedUsageManager

class MinecraftLauncherViewModel(
    skin: SkinUiModel,
    private val skinBitmap: Bitmap,
    private val skinUiModelMapper: SkinUiModelMapper,
    private val skinRepo: SkinRepo,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val billingRepository: BillingRepository,
    private val limitedUsageManager: LimitedUsageManager,
    private val coreRemoteConfigRepo: CoreRemoteConfigRepo,
) : BaseViewModel() {

    val skinState: MutableLiveData<SkinUiModel> = MutableLiveData(skin)
    val installTrigger: LiveEvent<Unit> = LiveEvent()
    val skinPackEvent = LiveEvent<String>()
    val statusMessage: MutableLiveData<String> = MutableLiveData("")
    /**
     * Read once at construction from isLimitEnabled; nothing in this class updates it afterwards.
     */
    @JvmField val limitReachedState: MutableLiveData<Boolean?> = MutableLiveData(limitedUsageManager.isLimitEnabled())

    /**
     * A remote value is used only when positive; otherwise the "download" limit's rewardAmount,
     * else 3, floored at 1. Example: remote 0 and no "download" entry gives 3.
     */
    val rewardAmount: Int = run {
        val configured = limitedUsageManager.remoteConfig
            .getLong("download_reward_amount")
            .takeIf { it > 0L }
        max(configured?.toInt() ?: limitedUsageManager.limits["download"]?.rewardAmount ?: 3, 1)
    }
    /**
     * The saved count under pref_download_remain_amount wins, and the initial amount is only its
     * default; both are clamped at 0. Example: nothing saved, remote 0 and a "download"
     * initialAmount of 5 gives 5, while a saved -2 gives 0.
     */
    val remainingAmount: MutableLiveData<Int> = run {
        val preferences = limitedUsageManager.preferences()
        val configured = limitedUsageManager.remoteConfig
            .getLong("download_initial_amount")
            .takeIf { it > 0L }
        val initialAmount = max(configured?.toInt() ?: limitedUsageManager.limits["download"]?.initialAmount ?: 3, 0)
        MutableLiveData(max(preferences.sharedPreferences().getInt("pref_download_remain_amount", initialAmount), 0))
    }

    val limitExceededEvent: LiveEvent<Unit> = LiveEvent()
    /**
     * Set to true when the quota is refused; it is never reset here.
     */
    val limitExceeded = AtomicBoolean(false)

    /**
     * Formatted once per view model, so every gallery save from this instance passes the same
     * timestamp.
     */
    val sessionTimestamp =
        SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    /**
     * Overwritten by each request before its checks, so a purchase replays only the most recent
     * request.
     */
    var pendingAction: SkinAction? = null

    init {
        // Collecting a StateFlow delivers its current value first, so the collector also runs once
        // at start with whatever ids are already stored.
        viewModelScope.launch {
            billingRepository.billingManager.purchasedProductIds.asStateFlow()
                .collect(PurchasedSkinCollector(this@MinecraftLauncherViewModel))
        }
    }

    /**
     * Throws if skinState is ever set to null; the constructor seeds it with a value.
     */
    val skin: SkinUiModel get() = skinState.value!!

    private suspend fun isExceededLimitSize(): Boolean {
        if (coreRemoteConfigRepo.isUnlocked()) return false
        val skin = skin
        val limitSize = remoteConfigRepo.skinSizeLimitMb()

        // Skins already installed skip the size test and go straight to the purchase checks.
        if (skin.id !in skinRepo.installedSkinIds()) {
            if (limitSize == null || limitSize <= 0.0) return false
            // Size text looks like "12,5 mb"; anything else counts as unknown.
            val sizeMb = skin.size
                .takeIf { it.endsWith(" mb", ignoreCase = true) }
                ?.removeSuffix(" mb")
                ?.replace(",", ".", false)
                ?.toDoubleOrNull()
            // Example: limit 10.0 and size "12,5 mb" parse to 12.5, which is at least 10, so the
            // purchase checks decide.
            if (sizeMb == null || !(sizeMb >= limitSize)) return false
        }
        if (this.skin.isPurchased) return false
        // An empty flow gives null, which counts as not purchasable.
        return billingRepository.isPurchasable("skin").firstOrNull() == true
    }

    private fun installSkin() {
        val context: Context = SkinsApplication.instance!!
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.killBackgroundProcesses("com.mojang.minecraftpe")
        Toast.makeText(context, R.string.dls_preparing_skin, Toast.LENGTH_SHORT).show()
        val skin = skin
        // A new single-thread executor is created on every call to run this task off the main
        // thread.
        Executors.newSingleThreadExecutor().execute(
            q_2(
                arrayListOf(skinBitmap),
                context,
                skin.id,
                "Daily Skins",
                8
            )
        )
    }

    fun onSkinInstalled() {
        // Persisting runs in a coroutine, while the UI state and the event below update
        // immediately.
        viewModelScope.launch { skinRepo.saveInstalledSkin(skinUiModelMapper.toEntity(skin)) }
        installTrigger.value = Unit
        // skin still reads the previous value here, so the copy changes only isInstalled.
        skinState.value = skin.copy(isInstalled = true)
        val context = SkinsApplication.instance!!
        val skinItem = skin.toAnalyticsParams().apply {
            this["api_version"] = Build.VERSION.SDK_INT.toString()
        }
        val bundle = Bundle().apply {
            skinItem.forEach { that -> putString(that.key, that.value) }
        }
        val firebaseAnalytics = AnalyticsFactory(context).create()
        // The event carries the skin's analytics params plus the device SDK level as api_version.
        firebaseAnalytics.tracker().logEvent(bundle, "success_install_skin")
    }

    fun saveToGallery() {
        val skin = skin
        val context = SkinsApplication.instance!!
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(a_2(context, skinBitmap, skin.name, sessionTimestamp))
    }

    /**
     * Order matters: pendingAction is set before any check, so a purchase prompted by the else
     * branch can resume the install.
     */
    fun requestInstallSkin() {
        viewModelScope.launch {
            pendingAction = SkinAction.INSTALL
            if (!isExceededLimitSize()) {
                // The quota check receives the remaining-count LiveData itself.
                if (limitedUsageManager.tryConsume(remainingAmount)) {
                    installSkin()
                } else {
                    limitExceeded.set(true)
                    limitExceededEvent.value = Unit
                }
            } else skinPackEvent.value = billingRepository.productInfo("skin").firstOrNull()
        }
    }

    /**
     * Same gating as requestInstallSkin, ending in a gallery save instead.
     */
    fun requestSaveToGallery() {
        viewModelScope.launch {
            pendingAction = SkinAction.GALLERY
            if (!isExceededLimitSize()) {
                if (limitedUsageManager.tryConsume(remainingAmount)) {
                    saveToGallery()
                } else {
                    limitExceeded.set(true)
                    limitExceededEvent.value = Unit
                }
            } else skinPackEvent.value = billingRepository.productInfo("skin").firstOrNull()
        }
    }

    private class PurchasedSkinCollector(
        private val viewModel: MinecraftLauncherViewModel
    ) : FlowCollector<List<String>> {

        override suspend fun emit(value: List<String>) {
            if (value.contains("skin")) {
                val context = SkinsApplication.instance!!
                val skinItem = viewModel.skinState.value
                    ?.toAnalyticsParams()

                val firebaseAnalytics = AnalyticsFactory(context).create()

                val bundle = Bundle().apply {
                    // With no skin in state, the bundle stays empty but the event is still logged.
                    skinItem?.forEach { that -> putString(that.key, that.value) }
                }
                firebaseAnalytics.tracker().logEvent(bundle, "success_purchase_skin")

                // pendingAction is not cleared, so every later emission containing "skin" repeats
                // the last requested action.
                when (viewModel.pendingAction) {
                    SkinAction.INSTALL -> viewModel.installSkin()
                    SkinAction.GALLERY -> viewModel.saveToGallery()
                    else -> Unit
                }
            }
        }
    }
}
