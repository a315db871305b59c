/*
 * Covers the first-run introduction that SplashActivity shows before MainActivity: slides chosen
 * by remote config, the next/start and skip buttons, back press and an optional extra-screen link.
 * launch() builds the splash, idles the looper and returns the binding of its single
 * IntroductionFragment. opened() reads the next started activity. MarketingRepo is read back to
 * see whether the intro was marked shown, which decides whether a later start skips it. tearDown
 * resets the static extra screen class and stops Koin.
 */
package introduction

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapter.SlidePagerAdapter
import databinding.CoreIntroductionFragmentBinding
import fi.RemoteConfig
import guide.HelpGuideFragment
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.dailyskins.presentation.ui.main.MainActivity
import mini.tools.dailyskins.presentation.ui.main.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.MarketingRepo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroductionTest {

    @After
    fun tearDown() {
        // extraScreenClass is static, so a value set by one test would otherwise reach the next.
        IntroductionDefaults.extraScreenClass = null
        stopKoin()
    }

    /**
     * Lets posted tasks run, so the effects of page changes and clicks are visible before
     * asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun launch(): Pair<SplashActivity, CoreIntroductionFragmentBinding> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // Throws unless the splash holds exactly one fragment and that fragment is
        // IntroductionFragment.
        val intro = splash.supportFragmentManager.fragments.single() as IntroductionFragment
        return splash to intro.binding as CoreIntroductionFragmentBinding
    }

    /**
     * Takes the next started activity off Robolectric's queue, so a second call sees the one after
     * it.
     */
    private fun opened(splash: SplashActivity) = shadowOf(splash).nextStartedActivity.component!!.className

    @Test
    fun firstStartShowsConfiguredSlidesThenMainScreen() {
        // Pages follow the configured order, not the slide numbers: slide 3 ("Install") comes
        // before slide 1 ("Welcome").
        GlobalContext.get().get<RemoteConfig>().values["introduction_slides"] = "3,9,1"
        val (splash, b) = launch()
        // numbers are 1-based, 9 is unknown and skipped
        val pages = (b.viewPager.adapter as SlidePagerAdapter).fragments
        assertEquals(2, pages.size)
        assertEquals(listOf("Install", "Put skins into Minecraft with Daily Skins."), texts(pages[0].requireView()))
        assertEquals(listOf("Welcome", "Thousands of skins in Daily Skins."), texts(pages[1].requireView()))
        assertEquals("Next", b.btnNextOrStart.text.toString())

        b.btnNextOrStart.performClick(); idle()
        assertEquals(1, b.viewPager.currentItem)
        // On the last page the button reads "Get started" and skip is hidden.
        assertEquals("Get started", b.btnNextOrStart.text.toString())
        assertEquals(View.GONE, b.btnSkip.visibility)

        b.btnNextOrStart.performClick(); idle()
        // A click on the last page starts MainActivity and finishes the splash.
        assertEquals(MainActivity::class.java.name, opened(splash))
        assertTrue(splash.isFinishing)

        // the next start goes straight to the main screen
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, opened(again))
        assertTrue(again.isFinishing)
    }

    @Test
    fun skipLeavesWithDefaultSlides() {
        val (splash, b) = launch()
        // With no config there are four default slides and no extra-screen link.
        assertEquals(4, b.viewPager.adapter!!.count)
        assertEquals(View.GONE, b.tvShowExtraScreen.visibility)
        b.btnSkip.performClick(); idle()
        assertEquals(MainActivity::class.java.name, opened(splash))
        // Skip marks the introduction as shown, just as finishing the slides does.
        assertTrue(MarketingRepo(splash).isIntroductionShown())
    }

    @Test
    fun backPressFinishesWithoutMarkingShown() {
        val (splash, _) = launch()
        // Back leaves without marking the intro shown, so a later start would show it again.
        splash.onBackPressedDispatcher.onBackPressed()
        assertTrue(splash.isFinishing)
        assertFalse(MarketingRepo(splash).isIntroductionShown())
    }

    @Test
    fun extraScreenLinkOpensItsFragment() {
        // With the flag on and a class set, the link reads "More" and opens that class inside
        // IntentActivity.
        GlobalContext.get().get<RemoteConfig>().values["introduction_extra_screen_enabled"] = true
        IntroductionDefaults.extraScreenClass = HelpGuideFragment::class.java
        val (splash, b) = launch()
        assertEquals("More", b.tvShowExtraScreen.text.toString())
        b.tvShowExtraScreen.performClick()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(IntentActivity::class.java.name, intent.component!!.className)
        // Starting the captured intent shows the given fragment class as the host's only fragment.
        val host = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        idle()
        assertTrue(host.supportFragmentManager.fragments.single() is HelpGuideFragment)
    }
}
