/*
 * Drives LauncherFragment inside a real MainActivity under Robolectric and checks the install,
 * gallery, open-game, reward and premium paths through its buttons, texts and started intents.
 * minecraft() registers the game with the package manager and remaining() sets the download quota.
 * The WorkManager set up before each test runs its work on one background thread, and waitFor
 * keeps idling the main looper until results come back. Reward and billing come from stubs whose
 * state, static or held by Koin, the tests drive by hand.
 */
package app.viewmodel

import ah.RewardDialogHelper
import al.SkinRepo
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import billing.BillingRepository
import kotlinx.coroutines.runBlocking
import mini.moon.iapv4.PurchaseActivity
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import wi.PremiumSkinDialog
import zk.SkinApiService
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LauncherFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val background = Executors.newSingleThreadExecutor()
    private lateinit var main: MainActivity
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        SkinApiService.baseUrl = "http://127.0.0.1:9/"
        // Workers run inline on the single background thread; the last constructor argument asks
        // for a test database, and setDelegate makes this instance the one WorkManager.getInstance
        // returns.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor(background).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // FileProvider caches its roots statically; each Robolectric test has other directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        // a screen left running would keep observing the app's static pack results
        screens.forEach { it.pause().stop().destroy() }
        // Koin's GlobalContext is static and outlives each test's application, so it is stopped
        // here rather than carried into the next test.
        stopKoin()
        background.shutdown()
    }

    /**
     * Size is display text with a comma decimal;
     * sizeTextRuleAgainstTheTenMbLimitComesBeforeTheQuota shows that "10 mb" and above take the
     * premium path, so the default "0,5 mb" goes straight to the quota.
     */
    private fun skin(id: String, size: String = "0,5 mb", installed: Boolean = false) =
        SkinUiModel(id, "Skin $id", null, "me", size, 0, null, null, false, installed, false, false, false)

    private fun texture() = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }

    /**
     * Registers the game package with a MAIN/LAUNCHER activity in the shadow package manager;
     * without it, Install shows the missing-game dialog instead of building a pack.
     */
    private fun minecraft() {
        val main = ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = main.packageName })
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * commit() writes synchronously, so the quota is stored before launch() creates the screen;
     * tests that skip this see the starting "3 downloads left".
     */
    private fun remaining(amount: Int) = app.getSharedPreferences("limited_usage", Context.MODE_PRIVATE).edit()
        .putInt("pref_download_remain_amount", amount).commit()

    /**
     * Destroys the previous screen first so only one screen reacts and premiumShown() finds a
     * single LauncherFragment, which lets one test relaunch several times.
     */
    private fun launch(model: SkinUiModel) {
        screens.forEach { it.pause().stop().destroy() }
        screens.clear()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        main.navigate(LauncherFragment().apply { arguments = bundleOf("arg_skin" to model, "arg_skin_bitmap" to texture()) })
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper between sleeps because background results are delivered on it; after
     * 10 s the final assertTrue fails the test instead of hanging.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    private fun view(id: Int): View = main.findViewById<View>(id)!!
    private fun click(id: Int) { view(id).performClick(); idle() }
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun started(): Intent? = shadowOf(main).nextStartedActivity

    private fun positive(dialog: Dialog?) = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        else -> (dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
    }.performClick()

    /**
     * Pops started intents until a chooser turns up; generateSequence stops at the first null, so
     * this returns null when none was started and drops any other intents it passes.
     */
    private fun chooser(): Intent? = generateSequence { started() }.firstOrNull { it.action == Intent.ACTION_CHOOSER }

    @Test
    fun installBuildsPackOpensChooserAndMarksInstalled() {
        minecraft()
        launch(skin("101"))
        assertEquals("3 downloads left", text(R.id.tvRemainAmount))
        click(R.id.btnInstall)
        var pick: Intent? = null
        // pick keeps the first chooser found, since chooser() consumes the queue and a later poll
        // would give null.
        waitFor { pick = pick ?: chooser(); pick != null }
        val pack = pick!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.example.dailyskinsformcpe.provider", pack.data!!.authority)
        waitFor { view(R.id.btnOpenMinecraft).isShown }
        // The install took one download: 3 before, 2 after.
        assertEquals("2 downloads left", text(R.id.tvRemainAmount))
        waitFor { runBlocking { "101" in GlobalContext.get().get<SkinRepo>().installedSkinIds() } }
    }

    @Test
    fun minecraftMissingShowsDialogWhoseInstallOpensTheStore() {
        launch(skin("102"))
        click(R.id.btnInstall)
        positive(ShadowDialog.getLatestDialog())
        idle()
        assertEquals(Uri.parse("market://details?id=com.mojang.minecraftpe"), started()!!.data)
        assertEquals("3 downloads left", text(R.id.tvRemainAmount))
    }

    @Test
    fun saveToGalleryThenViewSkinOpensTheSavedImage() {
        launch(skin("103"))
        click(R.id.btnSaveToGallery)
        waitFor { view(R.id.btnViewSkin).isShown }
        click(R.id.btnViewSkin)
        val viewIntent = generateSequence { started() }.first { it.action == Intent.ACTION_VIEW }
        assertTrue(viewIntent.data.toString().isNotBlank())
        assertEquals("2 downloads left", text(R.id.tvRemainAmount))
    }

    @Test
    fun openMinecraftStartsTheGame() {
        minecraft()
        launch(skin("104", installed = true))
        click(R.id.btnOpenMinecraft)
        assertEquals("com.mojang.minecraftpe", started()!!.component!!.packageName)
    }

    @Test
    fun noDownloadsLeftOffersRewardWhichAddsDownloadsAndReplaysTheInstall() {
        minecraft()
        remaining(0)
        launch(skin("105"))
        // RewardDialogHelper is a static object kept across tests, so the callback is cleared
        // before the click to tell whether this install set it.
        RewardDialogHelper.pendingReward = null
        click(R.id.btnInstall)
        waitFor { RewardDialogHelper.pendingReward != null }
        // With quota 0 the click only stores the reward callback: the count stays at 0 and no
        // chooser is started until the reward is invoked.
        assertEquals("0 download left", text(R.id.tvRemainAmount))
        assertEquals(null, chooser())
        RewardDialogHelper.pendingReward!!.invoke()
        // the reward adds 3 and replays the install, which takes one
        var pick: Intent? = null
        waitFor { pick = pick ?: chooser(); pick != null }
        assertEquals("2 downloads left", text(R.id.tvRemainAmount))
    }

    @Test
    fun premiumSkinNeedsPurchaseWhichReplaysInstall() {
        minecraft()
        remaining(0)
        launch(skin("106", size = "12,5 mb"))
        RewardDialogHelper.pendingReward = null
        click(R.id.btnInstall)
        // the size gate comes before the quota: the premium dialog, not the reward dialog
        waitFor { premiumShown() }
        assertEquals(null, RewardDialogHelper.pendingReward)
        positive(ShadowDialog.getLatestDialog())
        idle()
        val billing = GlobalContext.get().get<BillingRepository>()
        // The positive button only records a purchase request for product "skin"; the stub
        // completes nothing, so no chooser follows yet.
        assertEquals(listOf("skin"), billing.purchaseRequests)
        assertEquals(null, chooser())
        // Emitting "skin" as purchased replays the install, and the count stays at 0, so a bought
        // premium skin uses no download.
        billing.completePurchase("skin")
        var pick: Intent? = null
        waitFor { pick = pick ?: chooser(); pick != null }
        assertEquals("0 download left", text(R.id.tvRemainAmount))
    }

    @Test
    fun removeAdsOpensThePurchaseScreen() {
        launch(skin("107"))
        click(R.id.btnRemoveAds)
        assertEquals(PurchaseActivity::class.java.name, started()!!.component!!.className)
        // Robolectric does not start the activity named by an intent, so PurchaseActivity is built
        // by hand to press the view tagged binding_2, which the assertion shows requests
        // "remove_ads".
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        purchase.window.decorView.findViewWithTag<View>("binding_2").performClick()
        assertEquals(listOf("remove_ads"), GlobalContext.get().get<BillingRepository>().purchaseRequests)
    }

    /**
     * single() throws unless exactly one LauncherFragment is attached to the current screen; the
     * dialog is looked up in its child fragment manager by its class-name tag.
     */
    private fun premiumShown() = main.supportFragmentManager.fragments.filterIsInstance<LauncherFragment>().single()
        .childFragmentManager.findFragmentByTag(PremiumSkinDialog::class.java.name) != null

    @Test
    fun sizeTextRuleAgainstTheTenMbLimitComesBeforeTheQuota() {
        minecraft()
        remaining(0)
        // Cases traced at quota 0: "12,5 mb" and "10 mb" give the premium dialog, so the limit is
        // inclusive; "9,5 mb" and the unparseable "large" fall through to the quota, which at 0
        // stores a reward callback.
        for ((size, premium) in listOf("12,5 mb" to true, "10 mb" to true, "9,5 mb" to false, "large" to false)) {
            launch(skin("108", size = size))
            RewardDialogHelper.pendingReward = null
            click(R.id.btnInstall)
            waitFor { premiumShown() || RewardDialogHelper.pendingReward != null }
            assertEquals(size, premium, premiumShown())
            assertEquals(size, !premium, RewardDialogHelper.pendingReward != null)
        }
    }
}
