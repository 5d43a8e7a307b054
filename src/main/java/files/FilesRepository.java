package files;

import app.media.MediaHelpers;

import app.mediamodel.ThumbnailCallback;

import app.mediapicker.query.MediaFetcher;

import java.util.List;

import listeners.FetchedFilesListener;

import common.ComposeIntrinsics;

import collections.Lists;

import loader.MediaLoader;

public final class FilesRepository implements MediaLoader {

    public final MediaFetcher cache;

    { // Instance Init
        cache = new MediaFetcher();
    }


    @Override
    public final List getFiles() {
        MediaFetcher mediaFetcher = cache;
        // Returns Lists.EMPTY instead of null when nothing has been fetched, so callers never get
        // null.
        List list = mediaFetcher != null ? mediaFetcher.fetchedFiles : null;
        if (list == null) list = Lists.EMPTY;
        return list;
    }

    @Override
    public final void fetchFiles(FetchedFilesListener fetchedFilesListener) {
        ComposeIntrinsics.checkParameterNotNull(fetchedFilesListener, "fetchedFilesListener");
        MediaHelpers mediaHelpers = new MediaHelpers();
        MediaFetcher mediaFetcher = cache;
        // A new MediaHelpers replaces the previous selection on every call.
        if (mediaFetcher != null) mediaFetcher.selection = mediaHelpers;
        if (mediaFetcher != null) mediaFetcher.fetchFiles(fetchedFilesListener);
    }

    @Override
    public final void runOnFetched(Object value, ThumbnailCallback callback) {
        // The value is ignored and the callback always receives null.
        callback.invoke(null);
    }
}
