package app.context;

import app.activity.ActivityRef;

/** Holds the current activity; MainActivity.onCreate replaces it on every creation. */
public final class AppContext {
    public static ActivityRef activityRef;

    private AppContext() {
    }
}
