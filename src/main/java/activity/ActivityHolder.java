package activity;

import android.content.Context;

/**
 * The activity in front, as AppPreferences reads it.
 */
public final class ActivityHolder {
    public final Context context;

    public ActivityHolder(Context context) {
        this.context = context;
    }
}
