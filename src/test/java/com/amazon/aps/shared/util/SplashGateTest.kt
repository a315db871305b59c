/*
 * Runs b_2 runnables built with different opcodes and checks their side effects on the activity, a
 * progress dialog, an image view and the AdManager singleton. Each test gets a fully set-up
 * activity. tearDown clears AdManager.instance and stops Koin, so state from one test does not
 * reach the next.
 */
package com.amazon.aps.shared.util

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import mini.moon.ads.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 23: b_2's progress-dialog dismiss (op 28), splash-interstitial gate (ops >= 29) and an SDK opcode. */
@RunWith(RobolectricTestRunner::class)
class SplashGateTest {
    /**
     * setup() drives create, start and resume, so the dialogs below can be shown on a live window.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() {
        AdManager.instance = null
        stopKoin()
    }

    @Test
    fun splashGateRunsTheActionOnce() {
        var runs = 0
        // Opcode 99 runs the action exactly once and leaves AdManager.instance equal to what
        // AdManager.get returns for this activity.
        b_2(99, activity, Runnable { runs++ }).run()
        assertEquals(1, runs)
        assertSame(AdManager.instance, AdManager.get(activity))
    }

    @Test
    fun splashGateNeedsTheAdsModuleStarted() {
        // With th.l_2.d cleared, opcode 29 throws NullPointerException instead of running the
        // action.
        th.l_2.d = null
        assertThrows(NullPointerException::class.java) { b_2(29, activity, Runnable {}).run() }
    }

    @Test
    fun dismissClosesAShowingDialogWhileTheActivityLives() {
        // A null dialog must not throw.
        b_2(28, null, activity).run()
        val dialog = ProgressDialog(activity).apply { show() }
        b_2(28, dialog, activity).run()
        assertFalse(dialog.isShowing)

        val kept = ProgressDialog(activity).apply { show() }
        // Once the activity is finishing, the same call leaves the dialog showing.
        activity.finish()
        b_2(28, kept, activity).run()
        assertTrue(kept.isShowing)
    }

    @Test
    fun imageOpcodeReachesTheView() {
        val view = ImageView(activity)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        b_2(3, view, bitmap).run()
        assertSame(bitmap, (view.drawable as BitmapDrawable).bitmap)
    }
}
