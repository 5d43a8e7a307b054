/*
 * Outgoing content whose body the consumer reads from a byte read channel.
 */
package content;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ReadChannelContent extends OutgoingContent {
    public abstract ByteReadChannel getChannel();
}
