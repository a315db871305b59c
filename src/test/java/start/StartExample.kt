/*
 * Points SkinApiService at a locally started SkinsServer, builds SplashActivity through
 * Robolectric, then lets the main looper run so that posted and delayed work can move the app on.
 * It prints the activity's fragments, then walks the window's view tree through show, which prints
 * each clickable view as one button labelled with its texts and recurses into other view groups.
 * The finally block stops the server and Koin whatever happens.
 */
package start

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mini.tools.dailyskins.presentation.ui.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import skinsserver.SkinsServer
import zk.SkinApiService
import java.time.Duration

/**
 * Starts the app the way Android does (the manifest's Application, then the launcher activity) against the
 * skins-server replacement, and prints what the visible screen shows. Not part of the test run (README).
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        val server = SkinsServer()
        // start() gives the port, and the base URL must be set before the activity is built so
        // that its first requests reach the local server.
        SkinApiService.baseUrl = "http://127.0.0.1:${server.start()}/"
        try {
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Advances the main looper by two seconds of Robolectric time, running the messages
            // due in that span; no real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("${activity.javaClass.simpleName}: " + activity.supportFragmentManager.fragments.joinToString { it.javaClass.simpleName })
            show(activity.window.decorView)
        } finally {
            server.stop()
            // Koin refuses a second start while one is running, so it is stopped here for the next
            // Robolectric test.
            stopKoin()
        }
    }

    /**
     * Collects, depth first, the non-blank text of every shown TextView under v.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() })

    private fun show(view: View) {
        // A view with no visible area on screen is skipped together with all of its children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        // The resource entry name is the fallback label for a button without text; ids with no
        // entry name give an empty string instead of throwing.
        val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        when {
            // A clickable view is printed once with all of its descendants' texts joined, and its
            // children are not visited again.
            view.isClickable -> println("  [button] " + texts(view).joinToString(" ").ifEmpty { name })
            view is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
            else -> texts(view).forEach { println("  $it") }
        }
    }
}
