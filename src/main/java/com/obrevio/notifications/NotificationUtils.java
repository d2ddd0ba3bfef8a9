/*
 * Builds and posts one notification per call. It ensures the channel exists and copies the
 * caller's intent, so the original is left untouched. It then wraps the copy in a PendingIntent
 * and uses the timestamp for both the shown time and the notification id.
 */
package com.obrevio.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.obrevio.R;
import com.obrevio.activities.HomeActivity;

/**
 * Posts the pushed messages as system notifications; a tap opens the given intent.
 */
public class NotificationUtils {

    private static final String CHANNEL = "messages";

    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating one again with the same id keeps the existing
        // channel, so repeating this on every message needs no check.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(intent);
        // An intent without a target component falls back to HomeActivity, so a bare intent still
        // opens the app.
        if (open.getComponent() == null) {
            open.setClass(context, HomeActivity.class);
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target and drops the screens
        // above it, instead of stacking a new copy.
        open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(context, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A null or "0" timestamp means now; any other value is read as milliseconds since the
        // epoch.
        long when = "0".equals(timeStamp) || timeStamp == null ? System.currentTimeMillis() : Long.parseLong(timeStamp);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(message == null ? "" : message)
                .setWhen(when)
                .setAutoCancel(true)
                .setContentIntent(pending);
        // The id is the time folded into int range, so a time of 1000 gives id 1000. A message
        // with the same time replaces the earlier one; a different time gets its own slot.
        manager.notify((int) (when % Integer.MAX_VALUE), builder.build());
    }
}
