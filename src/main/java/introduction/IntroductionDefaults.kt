/*
 * Holds the built-in introduction slides and the app-wide settings that IntroductionFragment and
 * its helpers read. IntroductionViewModel picks slides from this list by their 1-based position,
 * and the fragment reads the mutable ad and extra-screen fields each time it sets up its views.
 */
package introduction

import androidx.fragment.app.Fragment

import mini.moon.core.R
import mini.moon.core.presentation.model.introduction.Slide

object IntroductionDefaults {

    // 1-based numbers of the default slides
    fun pageNumbers(): ArrayList<Int> {
        // Builds a new slide list just to count it; with the four slides below this returns [1, 2,
        // 3, 4].
        val size = createSlides().size
        return ArrayList<Int>(size).apply {
            for (i in 1..size) add(i)
        }
    }

    val showExtraScreenText = R.string.introduction_default_show_extra_screen

    /**
     * Built once when the object is first used; remote-config numbers index into this list.
     */
    val slides = createSlides()

    /**
     * Ad keys shown when the introduction opens; null or empty shows none.
     */
    var adKeys: List<String>? = null

    /**
     * Stays null unless set elsewhere, and while null the fragment keeps the extra-screen link
     * hidden.
     */
    var extraScreenClass: Class<out Fragment>? = null

    var showFullScreenAd: Boolean = false

    /**
     * Positions do not follow the resource names: position 2 is the slide_3 set and position 4 is
     * the slide_2 set, so a remote-config number 2 selects the slide_3 texts.
     */
    fun createSlides(): List<Slide> = listOf(
        Slide(
            R.string.introduction_default_slide_1_title,
            R.string.introduction_default_slide_1_message,
            R.drawable.ic_introduction_default_1, listOf(R.string.app_name)
        ),
        Slide(
            R.string.introduction_default_slide_3_title,
            R.string.introduction_default_slide_3_message,
            R.drawable.ic_introduction_default_3
        ),
        Slide(
            R.string.introduction_default_slide_4_title,
            R.string.introduction_default_slide_4_message,
            R.drawable.ic_introduction_default_4,
            listOf(R.string.app_name)
        ),
        Slide(
            R.string.introduction_default_slide_2_title,
            R.string.introduction_default_slide_2_message,
            R.drawable.ic_introduction_default_2,
        )
    )
}
