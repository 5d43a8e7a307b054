/*
 * Serves media lists and thumbnails for a MediaLoader through the single MediaFetcher held in
 * cache. setFetchedFilesListener stores a new s1_2 as the fetcher's selection before it starts
 * fetchFiles with the listener. downloadFile gives each thumbnail request to a ThumbnailCreator.
 */
package app.thumbnail;

import app.mediamodel.ThumbnailCallback;

import com.google.common.collect.s1_2;

import app.mediapicker.query.MediaFetcher;

import java.util.List;

import lh.i0_2;

import listener.FetchedFilesListener;

import loader.MediaLoader;

import ng.n_2;

import og.t_2;

public final class FetchedFilesRepository implements MediaLoader {
    public final MediaFetcher cache = new MediaFetcher();

    @Override
    public final List getFetchedFiles() {
        MediaFetcher fetcher = this.cache;
        List fetchedFiles;
        if ((fetcher != null ? fetcher.fetchedFiles : null) != null) {
            return this.cache.fetchedFiles;
        }
        // When the fetcher has no list yet, t_2.r is returned in its place.
        fetchedFiles = t_2.r;
        return fetchedFiles;
    }

    @Override
    public final void setFetchedFilesListener(FetchedFilesListener fetchedFilesListener) {
        n_2.H(fetchedFilesListener, "fetchedFilesListener");
        s1_2 paths = new s1_2();

        MediaFetcher fetcher = FetchedFilesRepository.this.cache;
        if (fetcher != null) {
            // Set before fetchFiles, so that fetch runs against a fresh selection.
            fetcher.selection = paths;
        }

        MediaFetcher fetcher2 = FetchedFilesRepository.this.cache;
        if (fetcher2 != null) {
            fetcher2.fetchFiles(fetchedFilesListener);
        }

    }

    @Override
    public final void downloadFile(Object key, ThumbnailCallback callback) {
        // key must be a String path; any other type throws ClassCastException.
        String filePath = (String) key;
        yg.b_2.w0(n_2.c(i0_2.c), null, null, new ThumbnailCreator(filePath, callback, null), 3);
    }

}
