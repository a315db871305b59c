// Stand-in for ExoPlayer 2's DownloadHelper (com.google.android.exoplayer2.offline.DownloadHelper): records the call in Logcat.
package com.google.android.exoplayer2.offline;

import android.util.Log;
import java.io.IOException;

public class DownloadHelper {
    public static void c(DownloadHelper self, IOException error) { Log.d("ExoPlayer", "DownloadHelper.c " + error); }
}
