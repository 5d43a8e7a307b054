/*
 * One class serving four callback interfaces. getTracks supplies an empty extractor array, invoke
 * passes the listener object to androidx.activity.b_2.B, and apply returns its argument typed as
 * fragmented.Track.
 */
package app.player;

import java.io.IOException;

public final class ErrorAction implements mediautil.ListenerEvent, extractor.ExtractorFactory, functions.Transform, codec.CodecCallback {
    public ErrorAction(AnalyticsCollector collector, source.LoadInfo loadInfo, source.MediaLoadData mediaLoadData, IOException error, boolean canceled) {
    }

    @Override
    public extractor.ContainerExtractor[] getTracks() {
        // Zero-length array, so a caller looping over the result sees no extractors.
        return new extractor.ContainerExtractor[0];
    }

    @Override
    public void invoke(Object obj) {
        androidx.activity.b_2.B(obj);
        throw null;
    }

    @Override
    public Object apply(Object obj) {
        // An argument of any other type throws ClassCastException here, while null passes through.
        return (fragmented.Track) obj;
    }
}
