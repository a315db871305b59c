/*
 * Drives MainActivity under Robolectric against a local SkinsServer fed from a 130-row data file,
 * and checks the skin lists and the skin detail screen through their views, view models, the
 * Koin-provided SkinRepo and Robolectric's toast, dialog and log shadows. Each test gets a fresh
 * data file, server and activity in setUp, and tearDown undoes all three. The helpers treat the
 * fragment in android.R.id.content as the current screen, change screens with main.navigate and
 * the back dispatcher, and poll with waitFor, because network replies arrive on other threads
 * while Robolectric's main looper only moves when the test idles it.
 */
package ui.skins

import al.SkinRepo
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.peltario.PeltaRioFragment
import app.peltario.SkinFullscreenFragment
import app.viewmodel.LauncherFragment
import billing.BillingRepository
import guide.HelpDialog
import mini.moon.iapv4.PurchaseActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mini.tools.dailyskins.R
import mini.tools.dailyskins.presentation.model.SkinUiModel
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import skinsserver.SkinsServer
import xk.Skin
import zk.SkinApiService
import java.io.File
import java.time.Duration

// Skin lists (search results, categories, paging, filter) and the skin detail (favourite, uninstall, actions).
@RunWith(RobolectricTestRunner::class)
class SkinScreensTest {

    /**
     * JUnit makes a new instance for each test, so each test has its own server.
     */
    private val server = SkinsServer()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // 130 skins, newest (highest id) first; every tenth is a "Dragon"; likes rise with the row number
        val data = File.createTempFile("skins", ".txt").apply { deleteOnExit() }
        // Row i gets id 2000 - i, so row 1 is "Skin 1" with id 1999 and row 130 has id 1870; rows
        // 10, 20 … 130 are the 13 "Dragon" skins, and row 3 reads "1997|Skin 3|maker|1
        // kb|3|3|classic".
        data.writeText((1..130).joinToString("\n") { i ->
            "${2000 - i}|${if (i % 10 == 0) "Dragon $i" else "Skin $i"}|maker|1 kb|$i|${i % 5}|classic"
        })
        // The data file's path goes through a system property, set here before the server starts
        // and cleared in tearDown.
        System.setProperty("skins.server.data", data.path)
        // Set before the activity is built so that its requests reach this server's port.
        SkinApiService.baseUrl = "http://127.0.0.1:${server.start()}/"
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("skins.server.data")
        stopKoin()
    }

    /**
     * Runs 600 ms of main-looper time only; work on background threads may still be pending
     * afterwards, which is what waitFor is for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Checks the condition first, then alternates 20 ms of real sleep, which lets network threads
     * progress, with 50 ms of looper time that delivers their results; after 15 real seconds it
     * throws IllegalStateException naming what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Fails with a NullPointerException if no fragment fills the content view.
     */
    private fun screen() = main.supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * Throws ClassCastException while another screen, such as the detail, is shown.
     */
    private fun list(): SkinsFragment = screen() as SkinsFragment

    /**
     * Placeholder rows are left out, so sizes such as 100 and 130 count real skins only.
     */
    private fun names() = list().let { f ->
        (f.binding.rcvItems.adapter as SkinsAdapter).items.filterNot { it.isPlaceholder }.map { it.name }
    }

    /**
     * Waits until a new fragment has replaced the old one, finished loading and shows at least one
     * skin, so an empty list never satisfies it; the empty favorites list below is opened with
     * navigate instead.
     */
    private fun openList(type: String, query: String? = null): SkinsFragment {
        val before = screen()
        main.navigate(SkinsFragment.newInstance(type, query, type))
        waitFor("$type list") { screen() !== before && list().viewModel.loading.value == false && names().isNotEmpty() }
        return list()
    }

    private fun clickItem(index: Int) {
        val rv = list().binding.rcvItems
        // Returns null for a row that is not laid out, so only rows near the top of the list can
        // be tapped this way.
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    private fun detail(): PeltaRioFragment {
        // Waits for the skin's texture bitmap, not just for the detail fragment, since the tests
        // then read views that depend on it.
        waitFor("detail with texture") { (screen() as? PeltaRioFragment)?.viewModel?.bitmap?.value != null }
        return screen() as PeltaRioFragment
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Looked up from Koin on each use, so it only works between setUp and tearDown.
     */
    private val repo get() = GlobalContext.get().get<SkinRepo>()

    /**
     * Takes the first emission of the repository's flow and keeps only the ids.
     */
    private fun stored(type: String) = runBlocking { repo.getSkinsFlow(type).first().map { it.id } }

    private fun back() {
        // Goes through the back dispatcher so that the activity's own back handling runs.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun searchFromHomeShowsTheMatchingSkins() {
        // Leading and trailing spaces and capitals in the query must not prevent the match.
        main.findViewById<TextView>(R.id.tvSearch)!!.text = "  DRAGON "
        main.findViewById<View>(R.id.ivSearch)!!.performClick()
        waitFor("results") { screen() is SkinsFragment && names().isNotEmpty() }
        // The 13 Dragons from row 10 to row 130, newest (highest id, 1990) first.
        assertEquals((1..13).map { "Dragon ${it * 10}" }, names())
    }

    @Test
    fun categoryListsLoadFromServerAndDatabase() {
        openList("top_100")
        // Row 130 has the most likes (130), so it heads the top list, which holds only 100 of the
        // 130 skins.
        assertEquals("Dragon 130", names().first())
        assertEquals(100, names().size)
        openList("latest_skins")
        // Skin 1 has the highest id, 1999.
        assertEquals("Skin 1", names().first())
        // favorites and downloads come from the database: empty at first, with the empty state shown
        val before = screen()
        main.navigate(SkinsFragment.newInstance("favorites", null, "Favorites"))
        waitFor("favorites") { screen() !== before && list().viewModel.loading.value == false }
        waitFor("empty state") { list().binding.emptyState.visibility == View.VISIBLE }
    }

    @Test
    fun allSkinsPagesUntilTheLastPage() {
        // The first page holds 100 skins; scrolling to row 99 asks for the next page, which adds
        // the last 30.
        openList("all_skins")
        assertEquals(100, names().size)
        val rv: RecyclerView = list().binding.rcvItems
        rv.scrollToPosition(99)
        waitFor("page 2") { names().size == 130 }
        // Real sleep between the idles gives a late, duplicate page request time to arrive; the
        // size and distinct checks show that none was appended.
        rv.scrollToPosition(129)
        idle()
        Thread.sleep(300)
        idle()
        // the second page was short: it was the last one
        assertEquals(130, names().size)
        assertEquals(130, names().distinct().size)
    }

    @Test
    fun aFailedPageIsAskedAgainAndItsErrorShownOnce() {
        openList("all_skins")
        // With the server down, the page 2 request fails and shows one toast.
        server.stop()
        list().binding.rcvItems.scrollToPosition(99)
        waitFor("page 2 error") { ShadowToast.shownToastCount() == 1 }
        server.start()
        // Opening the detail and coming back recreates the list's views; the toast count must stay
        // at 1, so the old error is not shown again.
        list().binding.rcvItems.scrollToPosition(0)
        idle()
        clickItem(0)
        detail()
        back()
        assertEquals(1, ShadowToast.shownToastCount())
        // The failed page is requested again on the next scroll to the end and now loads.
        list().binding.rcvItems.scrollToPosition(99)
        waitFor("page 2") { names().size == 130 }
    }

    @Test
    fun removeAdsPurchaseMakesSkinTapsSkipTheInterstitialSlot() {
        openList("latest_skins")
        // Counts the "click_skin_item" messages logged under the Analytics tag, one per skin tap
        // that goes through the interstitial slot.
        fun slotsShown() = ShadowLog.getLogsForTag("Analytics").count { "click_skin_item" in it.msg }
        clickItem(0)
        detail()
        back()
        assertEquals(1, slotsShown())
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // Clicks the purchase screen's view tagged "binding_2", then completes the one purchase
        // request it made; single() fails unless the click made exactly one.
        purchase.window.decorView.findViewWithTag<View>("binding_2").performClick()
        GlobalContext.get().get<BillingRepository>().run { completePurchase(purchaseRequests.single()) }
        idle()
        clickItem(0)
        detail()
        // After the purchase, a second tap logs no further slot message.
        assertEquals(1, slotsShown())
    }

    @Test
    fun listFiltersByItsQuery() {
        val f = openList("all_skins")
        // "dra" matches the ten Dragons on the first page, rows 10 to 100.
        f.viewModel.searchQueryLiveData.value = "dra"
        idle()
        assertEquals(10, names().size)
        assertTrue(names().all { it.startsWith("Dragon") })
        // a page that arrives while the query is set keeps the skins the query hides
        f.viewModel.getAllSkins()
        waitFor("page 2") { names().size == 13 }
        f.viewModel.searchQueryLiveData.value = " "
        idle()
        assertEquals(130, names().size)
    }

    @Test
    fun serverErrorShowsTheErrorAndEmptyState() {
        // Stopped before navigating, so the list's first request fails.
        server.stop()
        main.navigate(SkinsFragment.newInstance("trending", null, "Trending"))
        waitFor("error") { screen() is SkinsFragment && list().viewModel.error.value != null }
        idle()
        assertEquals(View.VISIBLE, list().binding.emptyState.visibility)
        assertEquals(main.getString(R.string.dls_download_error_title), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingASkinOpensItsDetailWithASquarePreview() {
        openList("latest_skins")
        clickItem(0)
        val d = detail()
        idle()
        // The detail shows the skin's name in the toolbar, hides the shimmer once the texture is
        // loaded, sizes the GL view as a square and hides uninstall for a skin that is not
        // installed.
        assertTrue(texts(d.binding.toolbar).contains("Skin 1"))
        assertFalse(d.binding.shimmerSkin.isShimmerVisible)
        val lp = d.binding.skinGLSurfaceView.layoutParams
        assertTrue(lp.width > 0)
        assertEquals(lp.width, lp.height)
        assertEquals(View.GONE, d.binding.ivUninstall.visibility)
    }

    @Test
    fun heartTogglesTheSkinInAndOutOfFavorites() {
        openList("latest_skins")
        // The latest list is newest first, so row 1 is "Skin 2" with id 1998.
        clickItem(1)
        val d = detail()
        d.binding.ivFavorite.performClick()
        waitFor("favourite stored") { stored("favorites") == listOf("1998") }
        // A stored favourite has a non-null favorite value, and removal sets it back to null
        // below.
        assertNotNull(d.viewModel.skin.value!!.favorite)
        back()
        assertEquals(listOf("Skin 2"), openList("favorites").let { names() })
        clickItem(0)
        val again = detail()
        again.binding.ivFavorite.performClick()
        waitFor("favourite removed") { stored("favorites").isEmpty() }
        assertEquals(null, again.viewModel.skin.value!!.favorite)
    }

    @Test
    fun uninstallAsksAndOnlyYesClearsTheInstalledState() {
        // Stores "Skin 3" (id 1997) as installed with a file path, which puts it in the downloads
        // list.
        runBlocking { repo.saveInstalledSkin(Skin("1997", "Skin 3", "maker", "1 kb", null, "1997_pack.mcpack")) }
        openList("downloads")
        clickItem(0)
        val d = detail()
        idle()
        assertEquals(View.VISIBLE, d.binding.ivUninstall.visibility)
        d.binding.ivUninstall.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("1997"), stored("downloads"))
        idle()
        d.binding.ivUninstall.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the positive button removes the skin and hides the uninstall icon.
        waitFor("uninstalled") { stored("downloads").isEmpty() && d.binding.ivUninstall.visibility == View.GONE }
        assertEquals(main.getString(R.string.dls_uninstall_successful), ShadowToast.getTextOfLatestToast())
        // coming back from another screen does not say it again
        d.binding.ivFullscreen.performClick()
        idle()
        back()
        detail()
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun detailActionsOpenLauncherFullscreenAndGuide() {
        openList("latest_skins")
        clickItem(0)
        val d = detail()
        d.binding.downloadView.performClick()
        idle()
        val launcher = screen() as LauncherFragment
        // The launcher gets the tapped skin (Skin 1, id 1999) and its bitmap as arguments.
        assertEquals("1999", launcher.requireArguments().getParcelable<SkinUiModel>("arg_skin")!!.id)
        assertNotNull(launcher.requireArguments().getParcelable<android.graphics.Bitmap>("arg_skin_bitmap"))
        back()
        detail().binding.ivFullscreen.performClick()
        idle()
        assertTrue(screen() is SkinFullscreenFragment)
        back()
        detail().binding.ivGuide.performClick()
        idle()
        // The guide opens as a dialog fragment tagged "HelpDialog" rather than replacing the
        // screen.
        assertTrue(main.supportFragmentManager.findFragmentByTag("HelpDialog") is HelpDialog)
    }
}
