package app.cubemap

import android.app.Application
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportImpl
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.media.kd_2
import com.vungle.ads.a0_2
import com.vungle.ads.u1_2
import crashreports.ReportSender
import database.QueryLoggingDatabase
import fonts.TypefaceCallback
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchRunnableTest {
    @Test
    fun appActionsDoTheirWork() {
        var delivered: Typeface? = null
        DispatchRunnable(0, TypefaceCallback { delivered = it }, Typeface.DEFAULT_BOLD).run()
        assertSame(Typeface.DEFAULT_BOLD, delivered)

        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val start = SystemClock.uptimeMillis()
        DispatchRunnable(1, ProfileInstallerInitializer(), RuntimeEnvironment.getApplication()).run()
        assertTrue(looper.nextScheduledTaskTime.toMillis() - start in 5000L..5999L)
        looper.idleFor(Duration.ofMillis(6000))
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)

        val service = Robolectric.buildService(JobInfoSchedulerService::class.java).get()
        DispatchRunnable(10, service, null).run()
        assertTrue(shadowOf(service).getIsJobFinished())
        assertFalse(shadowOf(service).getIsRescheduleNeeded())

        val context = TransportContext("crash")
        val latch = CountDownLatch(1)
        DispatchRunnable(15, ReportSender(TransportImpl<String>(context)), latch).run()
        assertEquals(0L, latch.count)
        assertEquals(context.withPriority(Priority.HIGHEST) to 1, TransportRuntime.getInstance().uploader.uploads.last())
        assertEquals(Priority.DEFAULT, context.priority)
    }

    @Test
    fun sdkActionsReachTheirStandIns() {
        DispatchRunnable(22, kd_2(), "x").run()
        assertEquals("kd_2.a x", ShadowLog.getLogsForTag("InMobi").last().msg)
        DispatchRunnable(99, a0_2(), u1_2()).run()
        assertTrue(ShadowLog.getLogsForTag("Vungle").last().msg.startsWith("a0_2.a.b"))
    }

    @Test
    fun wrongArgumentsFail() {
        assertThrows(ClassCastException::class.java) { DispatchRunnable(0, TypefaceCallback {}, "no typeface").run() }
        val latch = CountDownLatch(1)
        assertThrows(IllegalArgumentException::class.java) {
            DispatchRunnable(15, ReportSender(object : Transport<String> {}), latch).run()
        }
        assertEquals(1L, latch.count)
        assertThrows(NullPointerException::class.java) { DispatchRunnable(2, QueryLoggingDatabase(), "select 1").run() }
    }
}
