package app.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

/**
 * The running activity and its result launcher, set by MainActivity.onCreate (see AppContext).
 */
public final class ActivityRef {
    public final Activity activity;
    public final ActivityResultLauncher<IntentSenderRequest> resultLauncher;

    public ActivityRef(Activity activity, ActivityResultLauncher<IntentSenderRequest> resultLauncher) {
        this.activity = activity;
        this.resultLauncher = resultLauncher;
    }
}
