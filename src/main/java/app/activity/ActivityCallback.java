package app.activity;

import android.app.Activity;

/** The activity that LifecycleOwnerHelpers keeps. */
public final class ActivityCallback {
    public final Activity activity;

    public ActivityCallback(Activity activity) {
        this.activity = activity;
    }
}
