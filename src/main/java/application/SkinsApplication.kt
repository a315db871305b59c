package application

import androidx.work.Configuration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The app's Application: the one instance behind every Application name the code uses, and the
 * starter of Koin. WorkManager initialises itself on first use from [getWorkManagerConfiguration].
 */
class SkinsApplication : ij.a_2(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@SkinsApplication)
                modules(appModule)
            }
        }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        var instance: SkinsApplication? = null
    }
}
