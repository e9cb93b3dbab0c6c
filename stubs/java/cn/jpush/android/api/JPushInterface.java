/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves. Push from
 * JPush's servers can't be had here; local notifications are real: the system's AlarmManager wakes
 * LocalNotificationReceiver at the notification's time, which shows it. The receiver must be in
 * the manifest.
 */
package cn.jpush.android.api;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Intent intent = new Intent(context, LocalNotificationReceiver.class)
                .putExtra(LocalNotificationReceiver.EXTRA_TITLE, notification.getTitle())
                .putExtra(LocalNotificationReceiver.EXTRA_CONTENT, notification.getContent())
                .putExtra(LocalNotificationReceiver.EXTRA_ID, notification.getNotificationId())
                .putExtra(LocalNotificationReceiver.EXTRA_EXTRAS, notification.getExtras());
        // AlarmManager.set is inexact from API 19 on, so the notification may come somewhat after
        // its broadcast time. The alarm is also lost when the device reboots.
        alarmManager(context).set(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(),
                pendingIntent(context, notification.getNotificationId(), intent));
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        alarmManager(context).cancel(pendingIntent(context, notificationId,
                new Intent(context, LocalNotificationReceiver.class)));
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) notificationId);
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent pendingIntent(Context context, long notificationId, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, (int) notificationId, intent, flags);
    }
}
