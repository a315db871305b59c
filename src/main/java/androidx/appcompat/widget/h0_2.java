package androidx.appcompat.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Makes the gallery notification's channel (API 26+). */
public final class h0_2 {
    /** The channel id must equal the id the notification builder names. */
    public static NotificationChannel d(String name) {
        return new NotificationChannel("daily_skins_for_minecraft", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
