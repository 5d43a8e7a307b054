package app.context;

import app.activity.ActivityRef;

/** Holds the current activity; MainActivity.onCreate replaces it on every creation. */
public final class AppContext {
    public static ActivityRef activityRef;

    /** True while the held activity is neither finishing nor destroyed. */
    public static boolean isActivityAlive() {
        return activityRef != null && activityRef.activity != null
                && !activityRef.activity.isFinishing() && !activityRef.activity.isDestroyed();
    }

    private AppContext() {
    }
}
