package ij

import android.app.Application
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager

/**
 * The app's base Application. On start it sets up the ads module's singletons that the splash gate
 * (com.amazon.aps.shared.util.b_2) asserts are present.
 */
open class a_2 : Application() {
    override fun onCreate() {
        super.onCreate()
        th.l_2.d = th.l_2()
        AdmobOpenAppManager.k = AdmobOpenAppManager()
        AdxOpenAppManager.j = AdxOpenAppManager()
    }
}
