package app.mainscreen;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.feedback.AppUiHelper;
import handlers.DeleteResultHandler;

/**
 * The answer to the system's delete confirmation (MediaFileManager.deleteMedia on API 30 and
 * later): the pending listener gets the deleted items, or null when the user declined.
 */
public final class MainActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Activity activity;

    public MainActivityResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        DeleteResultHandler listener = AppUiHelper.mediaScanListener;
        if (listener != null) {
            listener.onDeleteResult(result.getResultCode() == Activity.RESULT_OK ? AppUiHelper.pendingUris : null);
        }
    }
}
