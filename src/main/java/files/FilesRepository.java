/*
 * A MediaLoader backed by its own MediaFetcher. It returns the fetcher's fetched files, starts a
 * fetch with a fresh AudioSelection, and answers download requests immediately with null.
 */
package files;

import app.media.AudioSelection;

import kotlin.jvm.functions.Function1;

import app.mediapicker.query.MediaFetcher;

import java.util.List;

import app.fetchlistener.FetchedFilesListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import loader.MediaLoader;

public final class FilesRepository implements MediaLoader {

    public final MediaFetcher cache;

    { // Instance Init
        cache = new MediaFetcher();
    }


    @Override
    public final List getFetchedFiles() {
        MediaFetcher mediaFetcher = cache;
        List list = mediaFetcher != null ? mediaFetcher.fetchedFiles : null;
        // Never returns null: an empty list stands in when the fetcher has no fetched files yet.
        if (list == null) list = CollectionsKt.emptyList();
        return list;
    }

    @Override
    public final void setFetchedFilesListener(FetchedFilesListener fetchedFilesListener) {
        Intrinsics.checkNotNullParameter(fetchedFilesListener, "fetchedFilesListener");
        // Each call builds a new AudioSelection and replaces the fetcher's previous one before the
        // fetch starts.
        AudioSelection mediaHelpers = new AudioSelection();
        MediaFetcher mediaFetcher = cache;
        if (mediaFetcher != null) mediaFetcher.selection = mediaHelpers;
        if (mediaFetcher != null) mediaFetcher.fetchFiles(fetchedFilesListener);
    }

    @Override
    public final void downloadFile(Object value, Function1 callback) {
        // No download takes place; the callback runs on the calling thread with null before this
        // method returns.
        callback.invoke(null);
    }
}
