/*
 * Shows the install screen for one skin, with buttons that install it, open the game, save it to
 * the gallery or view the saved copy. The skin and its bitmap come from the fragment arguments
 * into a view model. Each button first logs an analytics event with the skin's parameters. Install
 * and open check that the game package is present, and below Android 10 install and save first ask
 * for external storage permission. The observers turn view model LiveData, the pack worker's
 * result sink and the session's unique WorkManager work into UI: messages, visibility toggles,
 * reward and premium dialogs, and a chooser for a finished pack.
 */
package app.viewmodel

import ah.RewardDialogHelper
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkManager
import com.karumi.dexter.Dexter
import ui.binding.InstallActionsBinding
import ek.FeatureHandler
import fi.RemoteConfig
import ij.ReportContext
import jj.CoreService
import mini.moon.ads.AdManager
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.common.advancedfeature.AdvancedFeature
import mini.tools.dailyskins.R
import mini.tools.dailyskins.data.worker.MakeSkinPack
import mini.tools.dailyskins.presentation.model.SkinUiModel
import mj.AdsLifecycle
import mj.PackViewModel
import mk.InstallController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rj.PermissionState
import ti.AnalyticsBuilder
import ti.EventLogger
import extensions.setSingleClickListener
import vj.BaseViewModelFragment
import wi.PremiumSkinDialog

class LauncherFragment : BaseViewModelFragment<InstallActionsBinding, MinecraftLauncherViewModel>(), FeatureHandler, AdsLifecycle {

    /**
     * Both arguments are read as Parcelables and handed to the view model factory in this order,
     * so they must match the order its definition expects; either is null when the arguments
     * bundle lacks that key.
     */
    override val viewModel: MinecraftLauncherViewModel by viewModel {
        parametersOf(arguments?.getParcelable<Parcelable>("arg_skin"), arguments?.getParcelable<Parcelable>("arg_skin_bitmap"))
    }

    override fun getLayoutId() = R.layout.dls_minecraft_launcher_fragment

    /**
     * Gives the data-binding layout the view model, so layout expressions can read its state
     * before any observer below runs.
     */
    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    private val analytics: CoreService by inject()
    private val permissions: PermissionState by inject()
    /**
     * installViewModel and skinViewModel are separate fragment-scoped view models, exposed to
     * FeatureHandler and AdsLifecycle through getInstallController and getPackViewModel.
     */
    private val installViewModel: InstallController by viewModel()
    private val skinViewModel: PackViewModel by viewModel()

    private val remoteConfig: RemoteConfig by inject()

    /**
     * The three launchers are registered as field initializers because the Activity Result API
     * rejects registration once the fragment has moved past creation; rewardLauncher is the one
     * handed to the reward dialog.
     */
    private val rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), io.bidmachine.media3.exoplayer.video.b_2(this, 2))

    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.amazon.aps.ads.activity.a_2(this, 28))

    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.applovin.impl.sdk.ad.h_2(this, 22))

    override fun getPackViewModel() = skinViewModel

    /**
     * These overrides only forward to the base fragment, so the interfaces get the same fragment
     * manager, view lifecycle owner and activity the base class uses.
     */
    override fun getFragmentManagerCompat(): FragmentManager {
        return super.getFragmentManagerCompat()

    }
    override fun getViewLifecycleOwnerCompat(): LifecycleOwner {
        return super.getViewLifecycleOwnerCompat()
    }
    override fun getHostActivity(): Activity {
        return super.getHostActivity()
    }

    /**
     * The injected PermissionState doubles as reward manager state, and showSuccessMessage reads
     * its two success flags from it.
     */
    override fun getRewardManagerState() = permissions
    override fun getInstallController() = installViewModel
    override fun getRemoveAdsButton(): View = binding.btnRemoveAds
    override fun getSuccessMessageRes(): Int? = R.string.dls_install_successful

    /**
     * Runs once the binding exists, so every lookup through binding here assumes the layout has
     * been inflated.
     */
    override fun setupViews() {
        val skin = viewModel.skin
        binding.toolbar.title = skin.name
        binding.toolbar.setOnStartIconClick { goBack() }
        setupRemoveAdsButton()
        // Opens the reward dialog before logging, and the click event carries an empty bundle with
        // no skin parameters.
        binding.tvRemainAmount.setSingleClickListener {
            showRewardDialog()
            val context = requireContext()
            if (context != null) {
                val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
                val bundle = Bundle()
                analytics.getTracker().logEvent(bundle, "click_launcher_remain_amount")
            }
        }
        // Order matters here: the click is logged, then the package check may stop the flow, and
        // only then does install start, either behind a storage permission prompt or directly.
        binding.btnInstall.setSingleClickListener {
            val context = requireContext()
            val params = viewModel.skin.toAnalyticsParams()
            if (context != null) {
                val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
                val bundle = Bundle()
                // Every skin analytics parameter is copied into the bundle as a string extra
                // before the event is logged.
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                analytics.getTracker().logEvent(bundle, "click_skin_install")
            }

            try {
                // The returned package info is ignored, because the call only serves as a presence
                // check: a missing package throws NameNotFoundException, which shows the error
                // dialog and returns from this click lambda alone.
                requireContext().packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                showMinecraftNotInstalledError()
                return@setSingleClickListener
            }

            // On API 28 the install goes through the Dexter WRITE_EXTERNAL_STORAGE check and its
            // listener, while on API 29 and above install is requested with no runtime storage
            // prompt.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Dexter.withContext(requireContext())
                    .withPermissions(WRITE_EXTERNAL_STORAGE)
                    .withListener(InstallPermissionListener(this@LauncherFragment))
                    .check()
            } else {
                viewModel.requestInstallSkin()
            }
        }
        // Uses the same presence check as install, then launches the game rather than installing
        // anything.
        binding.btnOpenMinecraft.setSingleClickListener {
            val context = requireContext()
            val params = viewModel.skin.toAnalyticsParams()
            if (context != null) {
                val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                analytics.getTracker().logEvent(bundle, "click_open_minecraft")
            }

            try {
                requireContext().packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                showMinecraftNotInstalledError()
                return@setSingleClickListener
            }

            // "this" is the clicked view here
            this.context?.let { cxt ->
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, and the !! turns that into an exception that the catch below
                    // reports as an open error.
                    val intent = cxt.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")!!
                    // NEW_TASK starts the game in its own task instead of stacking it on this
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    cxt.startActivity(intent)
                } catch (e: Throwable) {
                    showErrorMessage(getString(R.string.dls_open_minecraft_error))
                    // The failure is logged together with the caught throwable, so the error
                    // report carries its cause.
                    EventLogger.logError(cxt, "error_open_minecraft", e, null)
                }
            }
        }
        // Mirrors install: below Android 10 the save waits behind the storage permission prompt,
        // while newer versions save at once.
        binding.btnSaveToGallery.setSingleClickListener {
            val context = requireContext()
            val params = viewModel.skin.toAnalyticsParams()
            if (context != null) {
                val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                analytics.getTracker().logEvent(bundle, "click_save_to_gallery")
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Dexter.withContext(requireContext())
                    .withPermissions(WRITE_EXTERNAL_STORAGE)
                    .withListener(SaveToGalleryPermissionListener(this@LauncherFragment))
                    .check()
            } else {
                viewModel.requestSaveToGallery()
            }
        }
        // The observer on statusMessage shows this button only when the message is non-blank, and
        // this handler treats that message as the URI of the saved image.
        binding.btnViewSkin.setSingleClickListener {
            // "this" is the clicked view here
            if (this.context != null && isAdded) {
                try {
                    startActivity(Intent().apply {
                        action = Intent.ACTION_VIEW
                        // The read grant lets the viewer app open a content URI that it could not
                        // otherwise access.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        data = Uri.parse(viewModel.statusMessage.value)
                    })
                } catch (e: ActivityNotFoundException) {
                    showErrorMessage(getString(R.string.dls_gallery_app_not_found))
                    EventLogger.logError(requireContext(), "error_gallery_app_not_found", e, null)
                }
            }
            // The view event is logged whether or not a viewer was found.
            val context = requireContext()
            if (context != null) {
                val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
                val bundle = Bundle()
                analytics.getTracker().logEvent(bundle, "click_view_skin")
            }
        }
        // Loads ads into the bottom container with the two placement names given as arguments.
        binding.adContainer.loadAds("native_bottom_launcher", "banner_launcher", true)

        val context = requireContext()
        // The shared AdManager is created on first use, and every later caller reuses that one
        // instance.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context)
        }
        val adManager = AdManager.instance!!
        // The rewarded ad is preloaded under "reward_install", the same placement name that
        // showRewardDialog puts in its reward request.
        adManager.rewardedAds.load(requireActivity(), "reward_install", null)

        // Logs both a screen view and a plain event, each with the same name.
        EventLogger.logScreenView(requireContext(), "view_launcher")
        EventLogger.logEvent(requireContext(), "view_launcher", null)
    }



    override fun observeViewModel() {
        super.observeViewModel()

        // showSuccessMessage may display nothing, because it depends on the two success flags in
        // the permission state.
        viewModel.installTrigger.observe(viewLifecycleOwner) {
            showSuccessMessage(requireHostContext().getString(R.string.dls_install_successful))
        }
        viewModel.skinState.observe(viewLifecycleOwner, this::onSkinChanged)
        viewModel.skinPackEvent.observe(viewLifecycleOwner, this::requestBuySkin)
        // For example, once the saved image URI arrives, the description and view button both
        // appear, and a blank message hides both again.
        viewModel.statusMessage.observe(viewLifecycleOwner) {
            binding.tvSaveToGalleryDescription.isVisible = it.isNotBlank()
            binding.btnViewSkin.isVisible = it.isNotBlank()
        }

        // resultSink belongs to MakeSkinPack rather than to this fragment, and observing it with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        MakeSkinPack.resultSink.observe(viewLifecycleOwner, this::afterCreatePack)

        // listen for the infos of the unique skin work
        // The name is unique per session timestamp, so only the work enqueued in this session is
        // observed. Every spec ever enqueued under that name is listed, not just the newest.
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData("daily_skins_for_minecraft" + viewModel.sessionTimestamp)
            .observe(viewLifecycleOwner, SkinBitmapObserver(this))

        viewModel.limitExceededEvent.observe(viewLifecycleOwner) {
            showRewardDialog()
        }
        // For example, 2 uses the plural string, while both 1 and 0 use the singular one.
        viewModel.remainingAmount.observe(viewLifecycleOwner) {
            binding.tvRemainAmount.text = when {
                it > 1 -> {
                    getString(R.string.dls_remain_amount_plural, it)
                }
                else -> {
                    getString(R.string.dls_remain_amount_singular, it)
                }
            }
        }
        loadAds()

    }



    /**
     * pack.first is the built pack's URI and pack.second its skin id. Showing the chooser, the
     * toast and the installed callback all sit in one try, so any throw switches the screen to the
     * error toast and report instead.
     */
    private fun afterCreatePack(pack: android.util.Pair<Uri, Int>) {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                // Both read and write grants are set so that the app picked from the chooser can
                // use the pack URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                setDataAndType(pack.first, ".mcpack")
            }

            // Choosers that take an IntentSender exist only from API 22, and it is needed so the
            // pick can be sent back as a broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val notifyIntent = Intent("selected_app").apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    putExtra("skin_id", pack.second)
                }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
                // pack replaces the skin_id extra. FLAG_IMMUTABLE is only added from API 23, since
                // it does not exist earlier.
                val sender = PendingIntent.getBroadcast(requireContext(), 0, notifyIntent, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE).intentSender
                ChooserHelper.setChooserExtras(intent, getString(R.string.dls_choose_minecraft), sender)
                startActivity(Intent.createChooser(intent, getString(R.string.dls_choose_minecraft), sender))
            } else {
                startActivity(Intent.createChooser(intent, getString(R.string.dls_choose_minecraft)))
            }

            Toast.makeText(requireContext(), R.string.dls_skin_is_ready, Toast.LENGTH_SHORT).show()
            // Called only after startActivity has returned without throwing.
            viewModel.onSkinInstalled()
        } catch (e: Throwable) {
            Toast.makeText(requireContext(), R.string.dls_error_install_pack, Toast.LENGTH_SHORT).show()
            viewModel.recordError(e)
            val reportContext = ReportContext.instance!!
            val skin = viewModel.skin
            val params = skin.toAnalyticsParams()
            // The error report adds the API level and the exception message, with "Unknown error"
            // used when that message is null.
            params["api_version"] = Build.VERSION.SDK_INT.toString()
            params["message"] = e.message ?: "Unknown error"
            val analytics = AnalyticsBuilder(reportContext).build()
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            analytics.getTracker().logEvent(bundle, "error_install_skin")
        }

    }

    /**
     * Both views share the single canOpenMinecraft flag, so they always appear and hide together.
     */
    private fun onSkinChanged(model: SkinUiModel) {
        binding.tvDescription.isVisible = model.canOpenMinecraft
        binding.btnOpenMinecraft.isVisible = model.canOpenMinecraft
    }

    /**
     * The tag check keeps repeated skinPackEvent emissions from stacking several premium dialogs.
     * The result listener is only registered when a new dialog is shown, and it is tied to the
     * view lifecycle owner.
     */
    private fun requestBuySkin(unlockText: String) {
        requireContext()
        val manager = childFragmentManager
        val owner = viewLifecycleOwner
        val feature =
            AdvancedFeature("skin", false, R.string.dls_premium_skin_title, R.string.dls_premium_skin_message, null, unlockText, R.string.dls_premium_skin_yes, false)
        val purchaseListener = PurchaseSkinListener(this)
        if (manager.findFragmentByTag(PremiumSkinDialog::class.java.name) == null) {
            val dialog = PremiumSkinDialog()
            dialog.arguments = bundleOf("arg_advanced_feature" to feature)
            dialog.show(manager, PremiumSkinDialog::class.java.name)
            manager.setFragmentResultListener("rename_app_request_key", owner, com.applovin.impl.xs(7, null, purchaseListener, null))
        }
    }


    private fun showRewardDialog() {
        val context = requireContext()
        val title = getString(R.string.dls_reward_amount_title)
        // For example, a rewardAmount of 3 picks the plural message, and 1 picks the singular one.
        val format = if (viewModel.rewardAmount > 1) {
            getString(R.string.dls_reward_amount_message_plural, viewModel.rewardAmount)
        } else {
            getString(R.string.dls_reward_amount_message_singular, viewModel.rewardAmount)
        }
        // A null LiveData value counts as false here.
        val loadServer = getPackViewModel().loadServer.value == true
        // The request names the same "reward_install" placement that setupViews preloads, and it
        // shares the fragment's pre-registered rewardLauncher.
        RewardDialogHelper.show(context, childFragmentManager, viewLifecycleOwner, MiniRewardRequest("download", "reward_install", title, format, loadServer), rewardLauncher, RewardCallback(this))
    }

    /**
     * The alert offers install and dismiss actions. The logged message is the localized resource
     * string, so its value varies with the device language.
     */
    fun showMinecraftNotInstalledError() {
        showAlertDialog(R.string.dls_download_error_title, R.string.dls_minecraft_not_installed,
            mini.moon.recommendation.R.string.common_install, InstallAction(this), DismissAction(this))
        val context = requireContext()
        val params = viewModel.skin.toAnalyticsParams()
        params["message"] = getString(R.string.dls_minecraft_not_installed)
        if (context != null) {
            val analytics = com.applovin.exoplayer2.common.base.e_2.w(context)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            analytics.getTracker().logEvent(bundle, "error_skin_download")
        }
    }

    companion object {
        const val UNUSED_INDEX = 0
    }

    /**
     * The primary success display wins whenever its flag is set, and the secondary one is only
     * tried when primary is off. When both flags are off nothing is shown and false is returned,
     * which the installTrigger observer ignores.
     */
    fun showSuccessMessage(message: String): Boolean {
        val primaryEnabled = getRewardManagerState().isPrimarySuccessEnabled()
        var shown = true
        if (primaryEnabled) {
            showPrimarySuccess(message)
        } else if (getRewardManagerState().isSecondarySuccessEnabled()) {
            showSecondarySuccess(message)
        } else {
            shown = false
        }
        return shown
    }

}
