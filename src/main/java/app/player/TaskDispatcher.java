/*
 * One class serving many callback interfaces. The kind given at construction selects the branch
 * inside accept, rankDecoder, extract, invoke and then, while the other methods ignore it.
 * createExtractor is a static helper that chooses a container extractor from a format's type
 * string and wraps it in a chunk.ChunkExtractor.
 */
package app.player;

import android.content.Context;

import app.billing2.BillingRepository;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import extractor.ColumnLayout;
import extractor.ContainerExtractor;

import functions.Action;

import intrinsics.ComposeIntrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

import mediautil.Platform;

import source.MediaHolder;

public final class TaskDispatcher implements mediautil.IterationListener, mediautil.Releasable, drm.DrmEventHandler, filter.EntryFilter, codec.CodecScorer, Action, LibraryVersionComponent.VersionExtractor, transport.Converter, ImmutableSortedMap.Builder.KeyTranslator, SuccessContinuation, ConsumeResponseListener, mediautil.ListenerEvent {
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(AnalyticsCollector collector, String name, int kind) {
        this.kind = kind;
    }

    /**
     * Reads the format's B string. Text types yield an extractor only for application/x-rawcc, and
     * any other text type returns null. WebM and Matroska prefixes get a MatroskaExtractor, and
     * all remaining types get a FragmentedExtractor.
     */
    public static chunk.ChunkExtractor createExtractor(int type, Format format, boolean enableFlags, ArrayList arrayList, ColumnLayout output) {
        ContainerExtractor extractor;
        int iStartsWith;
        String str = format.B;
        if (mediautil.MimeTypeUtil.isText(str)) {
            if (!"application/x-rawcc".equals(str)) {
                return null;
            }
            extractor = new caption.RawCcExtractor(format);
        } else {
            if (str != null) {
                // Prefix tests, so a value with parameters such as video/webm; codecs=vp9 still
                // counts, and video/mp4 does not.
                iStartsWith = (str.startsWith("video/webm") || str.startsWith("audio/webm") || str.startsWith("application/webm") || str.startsWith("video/x-matroska") || str.startsWith("audio/x-matroska") || str.startsWith("application/x-matroska")) ? 1 : 0;
            } else {
                iStartsWith = 0;
            }
            if (iStartsWith != 0) {
                extractor = new mkv.MatroskaExtractor(1);
            } else {
                // enableFlags turns into flag value 4, or 0 when false. A null type not reported
                // as text also ends here.
                extractor = new fragmented.FragmentedExtractor(enableFlags ? 4 : 0, arrayList, output);
            }
        }
        return new chunk.ChunkExtractor(extractor, type, format);
    }

    @Override
    public void handle(Object obj, mediautil.Flags flags) {
        androidx.activity.b_2.B(obj);
    }

    /**
     * Kinds 3, 4 and 5 treat obj as a DrmEventDispatcher, and every other kind treats it as a
     * MediaHolder and releases its resource. An object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ((drm.DrmEventDispatcher) obj).dispatchRestored();
                break;
            case 4:
                ((drm.DrmEventDispatcher) obj).dispatchLoaded();
                break;
            case 5:
                ((drm.DrmEventDispatcher) obj).dispatchRemoved();
                break;
            default:
                ((MediaHolder) obj).resource.release();
                break;
        }
    }

    @Override
    public int rankDecoder(Object obj) {
        switch (this.kind) {
            case 8:
                String name = ((codec.CodecInfo) obj).name;
                Pattern pattern = codec.CodecUtil.pattern;
                // Kind 8 ranks software decoders whose names start with OMX.google or c2.android
                // at 1, for example c2.android.aac.decoder.
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                // Below SDK 26 the raw audio decoder with this exact name is ranked -1, below the
                // neutral 0.
                return (Platform.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
            default:
                Pattern pattern2 = codec.CodecUtil.pattern;
                // Other kinds rank only the OMX.google prefix at 1, so c2.android names get 0
                // here.
                return ((codec.CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    /**
     * Casts obj to Context, then kinds 19, 20 and 21 go to FirebaseCommonRegistrar.b, c and d, and
     * all other kinds go to a.
     */
    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        switch (this.kind) {
            case 19:
                return FirebaseCommonRegistrar.b(context);
            case 20:
                return FirebaseCommonRegistrar.c(context);
            case 21:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public void release() {
    }

    /**
     * Passes everything except metadata.FilteredEntry instances, and null passes too, since
     * instanceof is false for null.
     */
    @Override
    public boolean apply(Object obj) {
        return !(obj instanceof metadata.FilteredEntry);
    }

    @Override
    public Object transform(Object obj) {
        // The argument must be a CrashlyticsReport, or the cast throws ClassCastException.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.activity.b_2.B(obj);
                throw null;
            default:
                androidx.activity.b_2.B(obj);
                throw null;
        }
    }

    /**
     * Kind 25 expects a ConfigContainer, while kind 26 and every other kind expect a
     * ConfigFetchHandler.FetchResponse, sent to FirebaseRemoteConfig.a and c respectively.
     */
    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 25:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 26:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String outToken) {
        boolean debug = BillingRepository.debug;
        // Both arguments go through ComposeIntrinsics.checkNotNullParameter before the response
        // code is read.
        ComposeIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        ComposeIntrinsics.checkNotNullParameter(outToken, "outToken");
        billingResult.getResponseCode();
    }

    @Override
    public Object translate(Object obj) {
        // Passes the key to ImmutableSortedMap.Builder.a and returns what it gives back.
        return ImmutableSortedMap.Builder.a(obj);
    }
}
