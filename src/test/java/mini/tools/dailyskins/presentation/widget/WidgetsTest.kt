/*
 * Builds CommonToolbar and DownloadView in code from Robolectric attribute sets and a themed
 * context, then drives their properties and clicks. The toolbar test covers the title and icons
 * taken from attributes, the click hooks and clearing them. The download view test walks one view
 * through no download, a download in progress and a finished one, recording which callback each
 * click reaches.
 */
package mini.tools.dailyskins.presentation.widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import org.robolectric.RuntimeEnvironment
import com.google.android.material.progressindicator.LinearProgressIndicator
import mini.tools.dailyskins.R
import mini.tools.dailyskins.data.entity.DownloadInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 17: the toolbar and the download button, inflated with XML attributes. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * Theme_Main supplies the theme attributes that the custom views resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Main)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun toolbarTakesTitleAndIconsFromAttributesAndCallsItsHooks() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Latest skins")
            .addAttribute(R.attr.startIcon, "@drawable/dls_ic_back")
            .build()
        val toolbar = CommonToolbar(context, attrs)
        assertEquals("Latest skins", toolbar.title.toString())
        assertEquals(R.drawable.dls_ic_back, toolbar.startIconRes)
        // With no end icon attribute, endIcon1Res is null rather than 0.
        assertNull(toolbar.endIcon1Res)

        val clicks = mutableListOf<String>()
        toolbar.setOnStartIconClick { clicks += "start" }
        // The start hook is set through a method, while the end hook is a property.
        toolbar.onEndIcon1Click = { clicks += "end" }
        toolbar.findViewById<View>(R.id.ivStart)!!.performClick()
        toolbar.ivEnd1.performClick()
        assertEquals(listOf("start", "end"), clicks)

        // the detail binding sets a null title before its skin arrives
        toolbar.title = null
        // A null title reads back as empty text.
        assertEquals("", toolbar.title.toString())
        toolbar.setOnStartIconClick(null)
        // Passing null removes the listener instead of leaving one that does nothing.
        assertTrue(!toolbar.findViewById<View>(R.id.ivStart)!!.hasOnClickListeners())
    }

    @Test
    fun downloadViewShowsDownloadProgressAndInstallStates() {
        val view = DownloadView(context, Robolectric.buildAttributeSet().build())
        val center = view.findViewById<TextView>(R.id.tvCenter)!!
        val info = view.findViewById<TextView>(R.id.tvDownloadInfo)!!
        val group = view.findViewById<Group>(R.id.groupDownloadInfo)!!
        val calls = mutableListOf<String>()
        view.onClickDownload = { calls += "download" }
        view.onClickCancel = { calls += "cancel" }
        view.onClickPlay = { calls += "play" }

        // With no info, the center label reads "Download", the info group is hidden, and a click
        // on the view goes to onClickDownload.
        view.downloadInfo = null
        assertEquals("Download", center.text.toString())
        assertEquals(View.GONE, group.visibility)
        view.performClick()

        // 512 of 2048 gives 25%, shown on the bar and at the start of the info text; during the
        // download the view itself has no click listener, only the cancel view does.
        view.downloadInfo = DownloadInfo(2, 512, 2048)
        assertEquals(View.GONE, center.visibility)
        assertEquals(View.VISIBLE, group.visibility)
        assertEquals(25, view.findViewById<LinearProgressIndicator>(R.id.progressBar)!!.progress)
        assertTrue(info.text.toString(), info.text.startsWith("25% ("))
        assertTrue(!view.hasOnClickListeners())
        view.findViewById<View>(R.id.tvCancel)!!.performClick()

        // With first value 8 and 2048 of 2048, the label shows the install string and a click goes
        // to onClickPlay.
        view.downloadInfo = DownloadInfo(8, 2048, 2048)
        assertEquals(View.VISIBLE, center.visibility)
        assertEquals(context.getString(mini.moon.recommendation.R.string.common_install), center.text.toString())
        view.performClick()
        // One call per state, in order, so no click reached the wrong callback.
        assertEquals(listOf("download", "cancel", "play"), calls)
    }
}
