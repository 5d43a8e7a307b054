package utils;

import activity.ActivityHolder;

public final class ComposerKt {
    // Set by the activity in front; AppPreferences opens its store from it.
    public static ActivityHolder currentActivity;
}
