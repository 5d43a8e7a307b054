package app.mediapicker.query;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.concurrency.TaskDispatchers;
import app.fetchlistener.FetchedFilesListener;
import app.holder.ContextHolder;
import app.media.ui.MediaItemHelper;
import app.mediamodel.MediaModel;
import app.runtime.ComposeIntrinsics;
import app.selection.FetchSelection;
import app.state.GlobalState;

import java.util.ArrayList;

// Fetches the media files for the current selection in the background and reports them to a listener.
public final class MediaFetcher {

  public final MediaItemHelper mapper = new MediaItemHelper();

  public FetchSelection selection;

  public ArrayList<MediaModel> fetchedFiles = new ArrayList<>();

  // Only starts the fetch while the current activity is alive.
  public final void fetchFiles(final FetchedFilesListener fetchedFilesListener) {
    boolean valid;
    valid = false;

    Activity activity;
    ContextHolder holder = GlobalState.currentHolder;
    Context context = holder != null ? holder.activity : null;
    if (context != null) {
      // Walks down the wrapper chain to the Activity; the cast below requires the chain to reach
      // one.
      while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
        context = ((ContextWrapper) context).getBaseContext();
      }

      activity = (Activity) context;
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        valid = true;
      }
    }

    ContextHolder currentHolder;
    // The holder is read again, and its activity, not the unwrapped one, becomes the query
    // context.
    if (valid && (currentHolder = GlobalState.currentHolder) != null) {
      activity = currentHolder.activity;
    } else {
      activity = null;
    }

    // If the activity is missing, finishing or destroyed, nothing is launched and the listener is
    // never called.
    if (activity != null) {
      // The query runs on the IO dispatcher, so the listener is called on that dispatcher's
      // thread.
      var globalScope = ComposeIntrinsics.createCoroutineScope(TaskDispatchers.IO);
      GlobalState.launch(globalScope, null, null, new FetchMediaCoroutine(this, activity, fetchedFilesListener, null), 3);
    }
  }
}
