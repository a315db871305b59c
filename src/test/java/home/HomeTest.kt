/*
 * Drives the home screen end to end inside MainActivity against a local SkinsServer, with remote
 * config values set per test before the activity starts. Helpers launch MainActivity, idle the
 * main looper, read the fragment shown in android.R.id.content and collect the visible texts of
 * the tile views. Each test then clicks a tile, icon or search view and checks which fragment or
 * activity follows. The search tests also run CommonEditTextActivity from the captured intent and
 * feed its result back to MainActivity.
 */
package home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import fi.RemoteConfig
import guide.HelpDialog
import guide.HelpGuideFragment
import mini.moon.common.edittext.CommonEditTextActivity
import mini.tools.dailyskins.R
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
import org.robolectric.Shadows.shadowOf
import skinsserver.SkinsServer
import ui.skins.SkinsFragment
import zk.SkinApiService
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, which tearDown stops.
     */
    private val server = SkinsServer()

    @Before
    fun setUp() {
        // start() returns the bound port, which becomes the API base URL before any screen loads.
        SkinApiService.baseUrl = "http://127.0.0.1:${server.start()}/"
        // small tiles, so the whole menu is laid out
        GlobalContext.get().get<RemoteConfig>().values["home_item_size"] = 30L
    }

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's app start can start it again.
        server.stop()
        stopKoin()
    }

    /**
     * Runs the main-looper tasks due within one simulated second, so posted fragment transactions
     * and callbacks happen before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first walk that keeps only the text of shown TextViews, so hidden labels are not
     * counted.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Depth-first search returning the first view of the given type, the receiver itself included.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun start(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Fails with ClassCastException if the first screen is not HomeFragment.
        return main to main.screen() as HomeFragment
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * Reads the RecyclerView's current child views, not its adapter, so only tiles that have been
     * laid out are seen.
     */
    private fun tiles(home: HomeFragment) = home.binding!!.rvSkins.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun menuMergesStoredEntriesAndTileOpensItsList() {
        // A stored menu of two FUNCTION entries, in which "trending" carries the stored name "Hot"
        // and so replaces the default "Trending" label.
        GlobalContext.get().get<RemoteConfig>().values["home_menu"] =
            """{"items":[{"type":"FUNCTION","key":"trending","name":"Hot","preview_url":""},
                {"type":"FUNCTION","key":"mine","name":"Mine","preview_url":""}]}"""
        val (main, home) = start()
        // missing defaults in front, the stored order kept
        assertEquals(
            listOf("All skins", "Latest skins", "Top 100", "Favorites", "Downloads", "Hot", "Mine"),
            tiles(home).map { texts(it).single() }
        )
        // Index 3 is "Favorites" in the merged list, so the SkinsFragment that opens must show
        // that title.
        tiles(home)[3].performClick(); idle()
        assertTrue(main.screen() is SkinsFragment)
        assertTrue(texts(main.screen().requireView()).contains("Favorites"))
    }

    @Test
    fun defaultMenuHasSixCategories() {
        val (_, home) = start()
        assertEquals(
            listOf("All skins", "Latest skins", "Trending", "Top 100", "Favorites", "Downloads"),
            tiles(home).map { texts(it).single() }
        )
    }

    @Test
    fun startIconOpensHelpMenuWhoseHelpShowsTheGuide() {
        val (main, home) = start()
        // ivStart sits inside the ivTools view rather than directly in the fragment root.
        home.binding!!.ivTools.findViewById<View>(R.id.ivStart)!!.performClick(); idle()
        val help = main.screen() as HelpGuideFragment
        help.requireView().findViewWithTag<View>("help").performClick(); idle()
        // The guide is shown as a child HelpDialog of the help fragment.
        val guide = help.childFragmentManager.fragments.filterIsInstance<HelpDialog>().single()
        val lines = texts(guide.requireView())
        assertEquals(listOf("Step 1", "Step 2", "Step 3", "Step 4"), lines.filter { it.startsWith("Step") })
        assertTrue(lines.contains("Open a skin and tap Download."))
    }

    @Test
    fun searchBoxOpensEditorAndItsTextComesBack() {
        val (main, home) = start()
        home.binding!!.tvSearch.text = "creeper"
        // A click on the text view starts the editor for a result, with the current text as its
        // input.
        home.binding!!.tvSearch.performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CommonEditTextActivity::class.java.name, request.component!!.className)

        val editor = Robolectric.buildActivity(CommonEditTextActivity::class.java, request).setup().get()
        val field = editor.window.decorView.find(EditText::class.java)!!
        assertEquals("creeper", field.text.toString())
        // Leading and trailing spaces and capitals are passed back unchanged in the editor's
        // result.
        field.setText("  Red Cape ")
        editor.window.decorView.find(Button::class.java)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).resultIntent); idle()
        // The box shows the returned text exactly as typed, spaces and capitals included.
        assertEquals("  Red Cape ", home.binding!!.tvSearch.text.toString())
        // the search ran with the normalized query
        assertTrue(main.screen() is SkinsFragment)
        // The list title shows "  Red Cape " trimmed and lowercased to "red cape".
        assertTrue(texts(main.screen().requireView()).contains("red cape"))
    }

    @Test
    fun blankSearchOpensEditorInstead() {
        val (main, home) = start()
        home.binding!!.tvSearch.text = "   "
        // A blank query on the search icon starts the editor and stays on HomeFragment, so no
        // search runs.
        home.binding!!.ivSearch.performClick(); idle()
        assertEquals(CommonEditTextActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(main.screen() is HomeFragment)
    }
}
