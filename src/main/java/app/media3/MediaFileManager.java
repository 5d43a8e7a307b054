/*
 * Shares or deletes a list of MediaModel items through the activity held in
 * AppContext.activityRef. Both paths first turn each item's URI string into a Uri and skip items
 * whose URI is null. Deletion picks a route by API level: a user-confirmed MediaStore delete
 * request on 30 and above, AppUiHelper.deleteUris on 29, and direct ContentResolver deletes below
 * that, where the listener is also called in this method. The listener and the input list sit in
 * static AppUiHelper fields, so each deleteMedia call replaces the previous call's state.
 */
package app.media3;

import handlers.DeleteResultHandler;
import app.feedback.AppUiHelper;
import app.activity.ActivityRef;
import app.mediamodel.MediaModel;
import app.context.AppContext;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFileManager {
    public final AppUiHelper callbacks;

    public MediaFileManager() {
        this.callbacks = new AppUiHelper();
    }

    /**
     * Does nothing unless the activity behind activityRef is neither finishing nor destroyed; when
     * no item has a URI, the chooser still opens with an empty stream list.
     */
    public void shareMedia(ArrayList medias) {
        ArrayList sharedUris = new ArrayList();
        Iterator<MediaModel> it = medias.iterator();
        while (it.hasNext()) {
            String uriStr = it.next().getUri();
            if (uriStr != null) {
                sharedUris.add(Uri.parse(uriStr));
            }
        }

        ActivityRef ctx = AppContext.activityRef;
        Context baseContext = ctx != null ? ctx.activity : null;
        Activity activity = null;
        boolean activityAlive = false;

        if (baseContext != null) {
            // Unwrap context wrappers down to the hosting activity
            while (!(baseContext instanceof Activity) && (baseContext instanceof ContextWrapper)) {
                Context inner = ((ContextWrapper) baseContext).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(inner, "getBaseContext(...)");
                baseContext = inner;
            }
            // The unwrapped context is cast to Activity only for the liveness check; the activity
            // that starts the chooser is read again from activityRef, not taken from the unwrapped
            // one.
            Activity contextActivity = (Activity) baseContext;
            activityAlive = !contextActivity.isFinishing() && !contextActivity.isDestroyed();
        }

        if (activityAlive) {
            ActivityRef ctxInit = AppContext.activityRef;
            if (ctxInit != null) {
                activity = ctxInit.activity;
            }
        }

        if (activity == null) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, sharedUris);
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public final void deleteMedia(ArrayList medias, DeleteResultHandler listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.callbacks.getClass();
        // Stored before any check, so even an empty or failing request replaces the previous
        // listener and list.
        AppUiHelper.mediaScanListener = listener;
        AppUiHelper.pendingUris = medias;

        ArrayList<Uri> targetUris = new ArrayList<>();
        Iterator<MediaModel> it = medias.iterator();
        while (it.hasNext()) {
            String uriStr = it.next().getUri();
            if (uriStr != null) {
                targetUris.add(Uri.parse(uriStr));
            }
        }

        // An empty target list ends the call without notifying the listener.
        if (!targetUris.isEmpty()) {
            ActivityRef ctx = (AppContext.isActivityAlive() && AppContext.activityRef != null) ? AppContext.activityRef : null;
            Context baseContext = ctx != null ? ctx.activity : null;

            if (baseContext != null) {
                ActivityRef init = (AppContext.isActivityAlive() && AppContext.activityRef != null) ? AppContext.activityRef : null;
                Activity activity = init != null ? init.activity : null;

                if (activity != null) {
                    ContentResolver resolver = baseContext.getContentResolver();
                    try {
                        // On API 30 and above one system confirmation covers all URIs; the request
                        // goes to activityRef.resultLauncher, so no result is reported in this
                        // method, and when that launcher is null no request is launched.
                        if (Build.VERSION.SDK_INT >= 30) {
                            Intrinsics.checkNotNull(resolver);
                            PendingIntent pendingIntent = MediaStore.createDeleteRequest(resolver, targetUris);
                            Intrinsics.checkNotNullExpressionValue(pendingIntent, "createDeleteRequest(...)");
                            IntentSender intentSender = pendingIntent.getIntentSender();
                            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                            ActivityRef reqLauncher = AppContext.activityRef != null ? AppContext.activityRef : null;
                            if (reqLauncher != null) {
                                ActivityResultLauncher<IntentSenderRequest> launcher = reqLauncher.resultLauncher;
                                if (launcher != null) {
                                    launcher.launch(request);
                                }
                            }
                        } else if (Build.VERSION.SDK_INT == 29) {
                            Intrinsics.checkNotNull(resolver);
                            AppUiHelper.deleteUris(resolver, activity, targetUris);
                        } else {
                            Intrinsics.checkNotNull(resolver);
                            // Each URI is deleted on its own, so one failure does not stop the
                            // rest; any failure makes the listener receive null, otherwise it
                            // receives the stored input list, including items whose URI was null.
                            // For example, with three items and one rejected delete, the other two
                            // are removed and null is reported.
                            boolean failed = false;
                            for (Uri uri : targetUris) {
                                try {
                                    resolver.delete(uri, null, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    failed = true;
                                }
                            }
                            DeleteResultHandler mediaScan = AppUiHelper.mediaScanListener;
                            if (mediaScan != null) {
                                if (failed) {
                                    mediaScan.onDeleteResult(null);
                                } else {
                                    ArrayList result = AppUiHelper.pendingUris;
                                    mediaScan.onDeleteResult(result);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from any branch are printed and swallowed, and the listener
                        // is not called for them.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
