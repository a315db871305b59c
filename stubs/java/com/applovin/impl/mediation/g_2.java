// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.g_2): records the call in Logcat.
package com.applovin.impl.mediation;

import android.util.Log;
import android.app.Activity;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;

public class g_2 {
    public static void b(g_2 self, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) { Log.d("AppLovin", "g_2.b " + listener); }
}
