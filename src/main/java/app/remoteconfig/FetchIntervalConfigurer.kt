/*
 * Sets the minimum fetch interval, in seconds, on a Firebase Remote Config settings builder; it
 * does not build the settings itself.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.jvm.internal.Lambda

class FetchIntervalConfigurer(val intervalSeconds: Long) :
    Lambda<Unit>(1), (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(intervalSeconds)
    }
}
