/*
 * Returns a NotificationCompat builder bound to a progress channel, creating that channel first if
 * the system does not have it yet. It needs API 26 because NotificationChannel exists only from
 * Android O onward.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

abstract class NotificationHelper {
    companion object {
        @JvmStatic
        @RequiresApi(api = 26)
        fun createProgressNotification(
            context: Context,
            importance: Int
        ): NotificationCompat.Builder {
            var notificationChannel: NotificationChannel? = null
            val notificationManager = context.getSystemService("notification") as NotificationManager
            // The channel is created only when it is missing, so the importance argument applies
            // only on the first call; later calls with another value skip this block.
            if (notificationManager.getNotificationChannel("com.example.noise_reducer_v3_notification_channel_progress") == null) {
                notificationChannel = NotificationChannel(
                    "com.example.noise_reducer_v3_notification_channel_progress",
                    "Progress",
                    importance
                )
                notificationChannel.description = "Progress"
                notificationManager.createNotificationChannel(notificationChannel)
            }
            return NotificationCompat.Builder(context, "com.example.noise_reducer_v3_notification_channel_progress")
        }
    }
}
