/*
 * Keeps the app running as an Android foreground service while processing happens. Each start
 * command builds a notification from the app name and a localized message, whose tap reopens
 * MainActivity, and promotes the service to the foreground with it. Binding hands out the one
 * ServiceBinder held by this service.
 */
package com.draranor.noise_reducer_v3.domain.foregroundService;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.ipc.ServiceBinder;
import app.language2.LanguageManager;
import app.notification.NotificationHelper;
import app.util2.AppInfo;

import com.draranor.noise_reducer_v3.mainActivity.MainActivity;

public final class ForegroundProcessingService extends Service {
    public final ServiceBinder binder = new ServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind when a client binds again after every
        // client has unbound.
        return true;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        String title = AppInfo.appName;
        String message = LanguageManager.getStrings().processingNotificationText;

        // CLEAR_TOP with SINGLE_TOP brings a running MainActivity to the front instead of stacking
        // a new one, and the boolean extra lets it tell a notification tap from a normal launch.
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.putExtra("FROM_NOTIFICATION_KEY", true);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, and
        // FLAG_IMMUTABLE stops other apps from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = NotificationHelper.createProgressNotification(this, 3);
        notificationBuilder.setSmallIcon(2131230939)
                .setOngoing(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT);

        // configured but never posted
        NotificationHelper.createProgressNotification(this, 4)
                .setSmallIcon(2131230939)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setDefaults(Notification.DEFAULT_ALL);

        Notification notification = notificationBuilder.build();

        // This runs before the null check below, so even a start that is about to stop itself
        // first satisfies the foreground-service requirement.
        startForeground(150, notification);

        // A null intent means the system restarted the service after killing it; the service then
        // removes its notification and stops instead of running with no work.
        if (intent == null){
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which brings
        // back the null-intent case above.
        return START_STICKY;
    }


}
