/*
 * Verifies that createProgressNotification registers its "Progress" channel only once. A second
 * call asking for high importance must leave the channel at the low importance of the first call,
 * and the returned builder targets that channel.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    private val channelId = "com.example.noise_reducer_v3_notification_channel_progress"

    @Test
    fun progressNotificationCreatesItsChannelOnceAndKeepsTheFirstImportance() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val builder = NotificationHelper.createProgressNotification(context, NotificationManager.IMPORTANCE_LOW)
        // Android keeps an existing channel's importance when the channel is registered again, so
        // LOW must remain.
        NotificationHelper.createProgressNotification(context, NotificationManager.IMPORTANCE_HIGH)

        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channel = manager.getNotificationChannel(channelId)
        assertEquals("Progress", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        // The notification built from the first call's builder carries the channel id.
        assertEquals(channelId, builder.build().channelId)
    }
}
