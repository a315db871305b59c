package profiling

import android.content.Context
import androidx.profileinstaller.ProfileInstaller
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Posted with a delay after start-up (DispatchRunnable action 1). Kind 0, the only kind posted,
 * writes the app's ART profile on a one-thread background executor.
 */
class ProfileTask(private val context: Context?, private val kind: Int) : Runnable {
    override fun run() {
        val context = context!!
        ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
            .execute { ProfileInstaller.writeProfile(context) }
    }
}
