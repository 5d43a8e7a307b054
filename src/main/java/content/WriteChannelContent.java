/*
 * Outgoing content whose body comes from running a block that writes into a byte write channel.
 * Its length is always null, meaning unknown, and its content type is the one given.
 */
package content;

import channels.ChannelWriteBlock;

import core.Unit;

import coroutines.Continuation;

import functions.TwoArgAction;

import http.ContentType;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WriteChannelContent extends WriteContent {
    public final TwoArgAction block;
    public final ContentType contentType;
    public final Long contentLength;

    public WriteChannelContent(ChannelWriteBlock block, ContentType contentType) {
        this.block = block;
        this.contentType = contentType;
        this.contentLength = null;
    }

    @Override
    public final Long getContentLength() {
        return contentLength;
    }

    @Override
    public final ContentType getContentType() {
        return contentType;
    }

    @Override
    public final Object writeTo(ByteWriteChannel channel, Continuation continuation) {
        // The block may suspend: the suspension marker is passed straight back so the coroutine
        // can resume later, and any other result ends the call with Unit.
        Object result = this.block.invoke(channel, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
