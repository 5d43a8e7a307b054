/*
 * Outgoing content whose body is supplied as one complete in-memory byte array.
 */
package content;

public abstract class ByteArrayContent extends OutgoingContent {
    public abstract byte[] getBytes();
}
