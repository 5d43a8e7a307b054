/*
 * Completion listener for the Remote Config fetch-and-activate task. When the task has not
 * succeeded, it posts the given Runnable back to the given Handler after a delay; that Runnable
 * adds a new listener, so attempts repeat until one succeeds. On success it does nothing.
 */
package app.remoteconfig;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOnCompleteListener implements OnCompleteListener {

    public final Handler handler;
    public final Runnable retryTask;
    public final RemoteConfigManager owner;


    public RetryOnCompleteListener(final Handler handler, final Runnable retryTask, final RemoteConfigManager owner) {
        this.handler = handler;
        this.retryTask = retryTask;
        this.owner = owner;
    }

    @Override
    public final void onComplete(final Task task) {
        Handler handler = this.handler;
        Runnable retryTask = this.retryTask;
        // Each check throws if its argument is null, so a null handler, task, runnable or owner
        // fails here before any retry is posted.
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(retryTask, "$current");
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // on failure, run the same task again after 3 seconds
        if (!task.isSuccessful()) {
            // The handler comes from RemoteConfigManager on the main looper, so the retry, 3000 ms
            // later, runs on the main thread.
            handler.postDelayed(retryTask, 3000L);
        }

    }
}
