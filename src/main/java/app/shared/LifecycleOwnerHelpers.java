/*
 * A shared static slot for one ActivityCallback, null until assigned.
 */
package app.shared;

import app.activity.ActivityCallback;

public final class LifecycleOwnerHelpers {
    public static ActivityCallback activityCallback;

    private LifecycleOwnerHelpers() {
    }
}
