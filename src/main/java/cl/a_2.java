package cl;

import android.app.NotificationChannel;

/** A setting on the gallery notification's channel; the channel keeps its defaults. */
public final class a_2 {
    public static void g(NotificationChannel channel) {
    }
}
