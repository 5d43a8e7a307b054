/*
 * Opens the app's private "APP_DATA" shared preferences once, when the class is first loaded, and
 * offers static boolean, string and upload-id accessors on them. The static block takes the
 * context from AppContext.activityRef and unwraps it to an Activity. It opens the preferences only
 * if that Activity is neither finishing nor destroyed. Otherwise prefs and prefsEditor stay null
 * for as long as the class is loaded, so every getter returns null and every put does nothing.
 */
package balance.sync;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import app.activity.ActivityRef;

import app.context.AppContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppPreferences {
    /**
     * A single editor is shared by all puts; each put calls apply, which writes asynchronously and
     * does not report success.
     */
    public static final SharedPreferences.Editor prefsEditor;
    public static final SharedPreferences prefs;

    static {
        Context context;
        boolean hasActiveActivity;
        ActivityRef currentActivityRef;
        ActivityRef currentActivityRef2 = AppContext.activityRef;
        if (currentActivityRef2 != null) {
            context = currentActivityRef2.activity;
        } else {
            context = null;
        }
        if (context != null) {
            // Unwrap the context down to its Activity
            Context context2 = context;
            // Steps through getBaseContext until it reaches an Activity or a context that is not a
            // ContextWrapper.
            while (!(context2 instanceof Activity) && context2 instanceof ContextWrapper) {
                context2 = ((ContextWrapper) context2).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getBaseContext(...)");
            }
            Activity activity = (Activity) context2;
            hasActiveActivity = true;
            if (activity.isFinishing() || activity.isDestroyed()) {
                hasActiveActivity = false;
            }
        } else {
            hasActiveActivity = false;
        }
        // Reads activityRef again rather than reusing the first read; the preferences are opened
        // only if the Activity was found live and the reference is still set.
        if (hasActiveActivity && (currentActivityRef = AppContext.activityRef) != null) {
            context = currentActivityRef.activity;
        } else {
            context = null;
        }
        // MODE_PRIVATE limits access to this app.
        SharedPreferences sharedPreferencesTemp = context != null ? context.getSharedPreferences("APP_DATA", Context.MODE_PRIVATE) : null;
        prefs = sharedPreferencesTemp;
        prefsEditor = sharedPreferencesTemp != null ? sharedPreferencesTemp.edit() : null;
    }


    /**
     * Edits the value of 'key' with 'value'
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefsEditor;
        if (editor != null) {
            SharedPreferences.Editor edit = editor.putBoolean(key, value);
            if (edit != null) {
                edit.apply();
            }
        }
    }

    /**
     * Returns the boolean value saved with 'key'
     */
    public static Boolean getBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = prefs;
        // Returns null, not the given default, when the preferences could not be opened, so
        // callers must handle null separately from a stored value.
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, value) : null;
    }

    /**
     * Edits the value of 'key' with 'value'
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefsEditor;
        if (editor != null) {
            SharedPreferences.Editor edit = editor.putString(key, value);
            if (edit != null) {
                edit.apply();
            }
        }
    }

    /**
     * Returns the string value saved with 'key'
     */
    public static String getString(String key, String value) {
        SharedPreferences sharedPreferences = prefs;
        return sharedPreferences != null ? sharedPreferences.getString(key, value) : null;
    }


    /**
     * Returns the saved upload id, or -1 if none is saved
     */
    public static Integer getUploadId() {
        SharedPreferences sharedPreferences = prefs;
        // Gives null when there are no preferences and -1 when the "upload_id" key is absent.
        return sharedPreferences != null ? sharedPreferences.getInt("upload_id", -1) : null;
    }
}
