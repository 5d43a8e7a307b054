/*
 * Configures a BinarySeeker with one of three sets of parts: one built from stream metadata, and
 * two built from a TimeBase with fixed size arguments. The metadata constructor derives a frame
 * size estimate and a minimum frame size of at least 6 to pass along. readBigEndianInt is a
 * standalone helper that reads four bytes as a big-endian int.
 */
package media.ts;

import androidx.datastore.preferences.protobuf.j_2;

import app.util.TimedValueQueue;

import app.widget.SectionReader;

import extractor.BinarySeeker;
import extractor.StreamMetadata;

import java.util.Objects;

import layout.ColumnLayout;

import seeker.FrameSeeker;

import util.TimeBase;

public final class TsExtractor extends BinarySeeker {
    public TsExtractor(StreamMetadata mediaSource, int format, long duration, long startTime) {
        // requireNonNull fails fast on a null source before any of its fields are read by the
        // later arguments.
        super(new SectionReader(Objects.requireNonNull(mediaSource), 14),
                new FrameSeeker(mediaSource, format),
                mediaSource.duration(),
                mediaSource.sampleCount,
                duration,
                startTime,
                frameSizeEstimate(mediaSource),
                Math.max(6, mediaSource.minFrameSize));
    }

    public TsExtractor(TimeBase dataSource, long startTime, long endTime) {
        super(new j_2(26),
                new ColumnLayout(dataSource, 0),
                startTime,
                startTime + 1,
                0,
                endTime,
                188,
                1000);
    }

    public TsExtractor(TimeBase dataSource, long startPosition, long len, int startPontOffset, int programNumber) {
        super(new j_2(26),
                new TimedValueQueue(startPontOffset, dataSource, programNumber),
                startPosition,
                startPosition + 1,
                0,
                len,
                188,
                940);
    }

    // Average of the frame size bounds when known, otherwise derived from block size and sample format.
    private static long frameSizeEstimate(StreamMetadata mediaSource) {
        if (mediaSource.maxFrameSize > 0) {
            // The long cast keeps the sum from overflowing int; bounds of 1000 and 3000 give 2001.
            return (((long) mediaSource.maxFrameSize + mediaSource.minFrameSize) / 2) + 1;
        } else {
            int minBlockSize = mediaSource.minBlockSize;
            // A positive block size is used only when min and max agree, otherwise 4096 is
            // assumed, so stereo 16-bit audio gives 4096 * 2 * 16 / 8 + 64 = 16448.
            long length = (minBlockSize == mediaSource.maxBlockSize && minBlockSize > 0) ? minBlockSize : 4096L;
            return (length * mediaSource.channels * mediaSource.bitsPerSample) / 8 + 64;
        }
    }

    public static int readBigEndianInt(int offset, byte[] data) {
        // Masking with 255 stops sign extension, so bytes 00 00 01 02 give 258.
        int result = (data[offset] & 255) << 24;
        result |= (data[offset + 1] & 255) << 16;
        result |= (data[offset + 2] & 255) << 8;
        return result | (data[offset + 3] & 255);
    }
}
