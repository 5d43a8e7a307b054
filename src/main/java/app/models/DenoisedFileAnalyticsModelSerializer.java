package app.models;

import xh.i1_2;
import xh.t1_2;

/**
 * All three elements are optional; an absent one decodes to null.
 */
public final class DenoisedFileAnalyticsModelSerializer implements xh.g0_2 {
    public static final DenoisedFileAnalyticsModelSerializer INSTANCE = new DenoisedFileAnalyticsModelSerializer();

    public static final i1_2 descriptor;

    public DenoisedFileAnalyticsModelSerializer() {
    }

    static {
        i1_2 modelDescriptor = new i1_2("com.jalleRia.common.data.models.DenoisedFileAnalyticsModel", INSTANCE, 3);
        // These serial names are the wire keys and differ from the Java field names. Renaming a
        // string changes what is read and written.
        modelDescriptor.k("is_played_after_denoise", true);
        modelDescriptor.k("is_downloaded_after_denoise", true);
        modelDescriptor.k("downloaded_format", true);
        descriptor = modelDescriptor;
    }

    @Override
    public final uh.b_2[] c() {
        // Order must match element indices 0–2: two booleans, then the format string.
        xh.g_2 booleanSerializer = xh.g_2.a;
        return new uh.b_2[]{yg.b_2.f0(booleanSerializer), yg.b_2.f0(booleanSerializer), yg.b_2.f0(t1_2.a)};
    }

    @Override
    public final Object a(wh.c_2 decoder) {
        ng.n_2.H(decoder, "decoder");
        i1_2 descriptor2 = descriptor;
        wh.a_2 beginStructure = decoder.f(descriptor2);
        beginStructure.q();
        int seen = 0;
        Boolean isPlayedAfterDenoise = null;
        Boolean isDownloadedAfterDenoise = null;
        String downloadedFormat = null;
        boolean reading = true;
        while (reading) {
            // Reads elements until -1 is returned; the elements may arrive in any order.
            int elementIndex = beginStructure.J(descriptor2);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                isPlayedAfterDenoise = (Boolean) beginStructure.E(descriptor2, 0, xh.g_2.a, isPlayedAfterDenoise);
                seen |= 1;
            } else if (elementIndex == 1) {
                isDownloadedAfterDenoise = (Boolean) beginStructure.E(descriptor2, 1, xh.g_2.a, isDownloadedAfterDenoise);
                seen |= 2;
            } else if (elementIndex == 2) {
                downloadedFormat = (String) beginStructure.E(descriptor2, 2, t1_2.a, downloadedFormat);
                seen |= 4;
            } else {
                // Indices other than 0–2 are rejected.
                throw new uh.k_2(elementIndex);
            }
        }
        beginStructure.m(descriptor2);
        // Passing seen lets the model tell a missing element apart from one decoded as null.
        return new DenoisedFileAnalyticsModel(seen, isPlayedAfterDenoise, isDownloadedAfterDenoise, downloadedFormat);
    }

    @Override
    public final void b(wh.d_2 encoder, Object value) {
        DenoisedFileAnalyticsModel denoisedFileAnalyticsModel = (DenoisedFileAnalyticsModel) value;
        ng.n_2.H(encoder, "encoder");
        ng.n_2.H(denoisedFileAnalyticsModel, "value");
        i1_2 descriptor2 = descriptor;
        wh.b_2 beginStructure = encoder.f(descriptor2);
        // Null fields are skipped unless defaults are encoded
        boolean encodePlayed = beginStructure.p(descriptor2);
        Boolean isPlayedAfterDenoise = denoisedFileAnalyticsModel.isPlayedAfterDenoise;
        if (encodePlayed || isPlayedAfterDenoise != null) {
            beginStructure.N(descriptor2, 0, xh.g_2.a, isPlayedAfterDenoise);
        }
        boolean encodeDownloaded = beginStructure.p(descriptor2);
        Boolean isDownloadedAfterDenoise = denoisedFileAnalyticsModel.isDownloadedAfterDenoise;
        if (encodeDownloaded || isDownloadedAfterDenoise != null) {
            beginStructure.N(descriptor2, 1, xh.g_2.a, isDownloadedAfterDenoise);
        }
        boolean encodeFormat = beginStructure.p(descriptor2);
        String downloadedFormat = denoisedFileAnalyticsModel.downloadedFormat;
        if (encodeFormat || downloadedFormat != null) {
            beginStructure.N(descriptor2, 2, t1_2.a, downloadedFormat);
        }
        beginStructure.m(descriptor2);
    }

    @Override
    public final vh.g_2 e() {
        return descriptor;
    }

    @Override
    public final void d() {
    }
}
