package app.widget;

import android.view.ViewGroup;

public final class WidgetDefaults {
    /** Layout parameters for the activity's content view, as activity-compose's setContent uses. */
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private WidgetDefaults() {
    }
}
