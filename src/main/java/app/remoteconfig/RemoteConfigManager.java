/*
 * Sets up Firebase Remote Config on construction. It registers an empty defaults map and a 12-hour
 * minimum fetch interval, then posts a fetch-and-activate task to the main thread. After each
 * failed attempt, that task is posted again.
 */
package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigManager {

    public final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

    public RemoteConfigManager() {
        this.remoteConfig.setDefaultsAsync(new HashMap());
        // 12 hours is 43200 seconds.
        long fetchIntervalSeconds = TimeUnit.HOURS.toSeconds(12L);
        this.remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new FetchIntervalConfigurer(fetchIntervalSeconds)));
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting defers the first fetch until the main looper runs it, which is after the
        // constructor has returned.
        handler.post(new Runnable() {
            // Inside run, this is the anonymous Runnable, so the listener receives the very task
            // to repost; RemoteConfigManager.this goes in separately as the owner.
            @Override
            public void run() {
                // Fetches and activates; a failed fetch posts this runnable again (RetryOnCompleteListener).
                remoteConfig.fetchAndActivate().addOnCompleteListener(new RetryOnCompleteListener(handler, this, RemoteConfigManager.this));
            }
        });

    }

}
