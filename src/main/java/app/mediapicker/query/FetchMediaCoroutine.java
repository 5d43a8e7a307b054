/*
 * Runs as a coroutine body that reads the selection held by a MediaFetcher, queries the content
 * resolver with its URI, projection, where clause and arguments, and turns each cursor row into a
 * MediaModel. The resulting list is stored on the fetcher and passed to the listener in the same
 * pass, so the listener receives exactly the list that fetchedFiles now holds.
 */
package app.mediapicker.query;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.media.ui.MediaItemHelper;
import app.fetchlistener.FetchedFilesListener;
import app.mediamodel.MediaModel;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.selection.FetchSelection;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;

import com.draranor.mediaPicker.common.data.enums.QuerySortMode;
import com.draranor.mediaPicker.common.data.enums.SortOrder;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Queries the content resolver for the fetcher's selection and hands the found items to the listener.
public final class FetchMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaFetcher fetcher;
   public final Context context;
   public final FetchedFilesListener listener;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a new instance carrying the same fetcher, context and listener; the value argument
      // is not used.
      return new FetchMediaCoroutine(this.fetcher, this.context, this.listener, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body on a fresh instance and returns Unit whatever invokeSuspend produces.
      FetchMediaCoroutine coroutine = (FetchMediaCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure before the body starts.
      ResultKt.throwOnFailure(result);
      MediaFetcher fetcher = this.fetcher;
      ArrayList<MediaModel> data;
      FetchSelection currentSelection = fetcher.selection;
      // A missing selection, or a selection without a content URI, yields an empty list, and the
      // listener is still called with it.
      if (currentSelection == null) {
         data = new ArrayList<>();
      } else {
         Uri uri = currentSelection.getContentUri();
         if (uri == null) {
            data = new ArrayList<>();
         } else {
            FetchSelection selectionForWhere = fetcher.selection;
            String selection = selectionForWhere != null ? selectionForWhere.getSelection() : null;
            FetchSelection selectionForProjection = fetcher.selection;
            String[] projection = selectionForProjection != null ? selectionForProjection.getProjection() : null;
            ContentResolver resolver = this.context.getContentResolver();
            FetchSelection selectionForArgs = fetcher.selection;
            String[] selectionArgs = selectionForArgs != null ? selectionForArgs.getSelectionArgs() : null;
            // Sort settings come from QueryDefaults, not from the selection; with the defaults the
            // order clause is "date_modified DESC".
            SortOrder sortOrder = QueryDefaults.defaultSortOrder;
            QuerySortMode sortMode = QueryDefaults.defaultSortMode;
            String sortColumn;
            switch (sortMode) {
               case BY_TITLE:
                  sortColumn = "title";
                  break;
               case BY_SIZE:
                  sortColumn = "_size";
                  break;
               case BY_DATE_MODIFIED:
                  sortColumn = "date_modified";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            String sortDirection;
            switch (sortOrder) {
               case ASC:
                  sortDirection = " ASC";
                  break;
               case DESC:
                  sortDirection = " DESC";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, sortColumn.concat(sortDirection));
            // The selection is checked again after the query; if it was cleared in the meantime,
            // the rows are ignored and the result is an empty list.
            if (fetcher.selection == null) {
               data = new ArrayList<>();
            } else {
               data = new ArrayList<>();
               // The resolver can return a null cursor, which also gives an empty list.
               if (cursor != null) {
                  Throwable failure = null;

                  try {
                     while (cursor.moveToNext()) {
                        FetchSelection itemSelection = fetcher.selection;
                        // Throws if the selection is cleared while rows are being read, since each
                        // row takes its media type from it.
                        Intrinsics.checkNotNull(itemSelection);
                        MediaModel mediaModel = MediaItemHelper.mediaItemFromCursor(cursor, itemSelection.getMediaType());
                        // Rows that the helper maps to null are dropped, so the list can be
                        // shorter than the cursor.
                        if (mediaModel != null) {
                           data.add(mediaModel);
                        }
                     }
                  } catch (Throwable error) {
                     // Records the error so that closeFinally can attach any close failure to it
                     // as suppressed instead of replacing it; the cursor is closed on both normal
                     // and failing exits.
                     failure = error;
                     throw error;
                  } finally {
                     CloseableKt.closeFinally(cursor, failure);
                  }
               }
            }
         }
      }

      fetcher.fetchedFiles = data;
      this.listener.onFetched(data);
      return Unit.INSTANCE;
   }

   public FetchMediaCoroutine(MediaFetcher fetcher, Context context, FetchedFilesListener listener, Continuation completion) {
      // Arity 2 matches the scope and continuation arguments of invoke.
      super(2, completion);
      this.fetcher = fetcher;
      this.context = context;
      this.listener = listener;
   }
}
