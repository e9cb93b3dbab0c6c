/*
 * Part of the JPush stand-in (cn.jpush.android.api): woken by AlarmManager at a local
 * notification's time, it shows the notification; a tap on it opens the app.
 */
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class LocalNotificationReceiver extends BroadcastReceiver {

    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_ID = "id";
    static final String EXTRA_EXTRAS = "extras";
    private static final String CHANNEL = "jpush_local";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "local", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                .setContentText(intent.getStringExtra(EXTRA_CONTENT))
                .setAutoCancel(true);
        if (open != null) {
            // A tap only opens the app's launch activity with the extras under the key "extras".
            // JPush instead sends its notification-opened broadcast, so receivers listening for
            // that broadcast hear nothing from this stub.
            open.putExtra(EXTRA_EXTRAS, intent.getStringExtra(EXTRA_EXTRAS));
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, flags));
        }
        manager.notify((int) intent.getLongExtra(EXTRA_ID, 0), builder.build());
    }
}
