package ads.tasks

import android.app.Application
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.adapters.admob.unified.InitializationCallback
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTasksTest {
    private fun lastCall() = ShadowLog.getLogsForTag("InMobi").last().msg

    @Test
    fun tasksReachTheControllerByIndex() {
        AdControllerTask(a_2(), 0).run()
        assertEquals("a_2.d", lastCall())
        AdControllerTask(a_2(), 7).run()
        assertEquals("a_2.f.a", lastCall())
        ControllerStateTask(e_2(), 0).run()
        assertEquals("e_2.m", lastCall())
        ControllerStateTask(e_2(), -1).run()
        assertEquals("e_2.l", lastCall())
    }

    @Test
    fun initializationCompletionRunsTheRunnableOrNotifies() {
        var reads = 0
        val adapter = object : AdapterStatus {
            override fun getDescription(): String = "ready".also { reads++ }
            override fun getLatency() = 5
        }
        var runs = 0
        InitializationCallback(Runnable { runs++ }, 1)
            .onInitializationComplete(InitializationStatus { mapOf("a" to adapter, "b" to adapter) })
        assertEquals(1 to 2, runs to reads)
        InitializationCallback(null, 1).onInitializationComplete(InitializationStatus { emptyMap() })

        var finished = false
        InitializationCallback(AdNetworkInitializationListener { finished = true }, 0)
            .onInitializationComplete(InitializationStatus { emptyMap() })
        assertTrue(finished)
        assertThrows(ClassCastException::class.java) {
            InitializationCallback(Runnable {}, 0).onInitializationComplete(InitializationStatus { emptyMap() })
        }
    }
}
