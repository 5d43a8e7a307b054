/*
 * Decodes an emsg payload into ExoPlayer Metadata holding one EventMessage. It reads the scheme id
 * and value strings, then two longs, and copies the remaining bytes as the message data.
 */
package media.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import decoder.ComposeCoreKt;

import bytes.ByteArrayReader;

import buffer.InputBuffer;

public final class EmsgMetadataDecoder extends ComposeCoreKt {
    @Override
    public final Metadata decode(InputBuffer inputBuffer, ByteBuffer byteBuffer) {
        byte[] array = byteBuffer.array();
        // The reader is bounded by the buffer's limit, not by the full length of the backing
        // array.
        ByteArrayReader reader = new ByteArrayReader(array, byteBuffer.limit());
        String schemeIdUri = reader.readString();
        // getClass serves as a null check and throws NullPointerException if no string was read.
        schemeIdUri.getClass();
        String value = reader.readString();
        value.getClass();
        // Java evaluates arguments left to right, so the first long read becomes the duration and
        // the second becomes the id. The data is the bytes from the reader's position up to its
        // limit.
        return new Metadata(new EventMessage(schemeIdUri, value, reader.readLong(), reader.readLong(), Arrays.copyOfRange(reader.data, reader.position, reader.limit)));
    }
}
