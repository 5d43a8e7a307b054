/*
 * Holds the query selection and the last fetched list, and starts a background fetch whose
 * coroutine reads selection and writes fetchedFiles. A caller sets selection first; fetchFiles
 * then launches the query only when the activity held by AppContext is neither finishing nor
 * destroyed.
 */
package app.mediapicker.query;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlinx.coroutines.Dispatchers;
import app.fetchlistener.FetchedFilesListener;
import app.activity.ActivityRef;
import app.media.ui.MediaItemHelper;
import app.mediamodel.MediaModel;
import kotlinx.coroutines.CoroutineScopeKt;
import app.selection.FetchSelection;
import app.context.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;

// Fetches the media files for the current selection in the background and reports them to a listener.
public final class MediaFetcher {

  public final MediaItemHelper mapper = new MediaItemHelper();

  /**
   * When this is null, a fetch reports an empty list.
   */
  public FetchSelection selection;

  /**
   * Each completed fetch replaces this list rather than adding to it.
   */
  public ArrayList<MediaModel> fetchedFiles = new ArrayList<>();

  // Only starts the fetch while the current activity is alive.
  public final void fetchFiles(final FetchedFilesListener fetchedFilesListener) {
    boolean valid;
    valid = false;

    Activity activity;
    ActivityRef holder = AppContext.activityRef;
    Context context = holder != null ? holder.activity : null;
    if (context != null) {
      // Unwraps context wrappers until an Activity is reached, so the lifecycle checks run on the
      // Activity itself.
      while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
        context = ((ContextWrapper) context).getBaseContext();
      }

      activity = (Activity) context;
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        valid = true;
      }
    }

    ActivityRef currentHolder;
    if (valid && (currentHolder = AppContext.activityRef) != null) {
      activity = currentHolder.activity;
    } else {
      activity = null;
    }

    if (activity != null) {
      // Each call builds a new scope on the IO dispatcher, so successive fetches can run at the
      // same time.
      var globalScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
      BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchMediaCoroutine(this, activity, fetchedFilesListener, null));
    }
  }
}
