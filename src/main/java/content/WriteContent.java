/*
 * Outgoing content that writes its own body into a given byte write channel, taking a continuation
 * in suspend style.
 */
package content;

import coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class WriteContent extends OutgoingContent {
    public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
