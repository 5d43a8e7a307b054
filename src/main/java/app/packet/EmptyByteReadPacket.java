/*
 * Defines a packet with no bytes: EMPTY is one shared instance built from c_2.l, zero remaining
 * and pool c_2.k, and each instance sets sourceExhausted to true in its constructor.
 */
package app.packet;

import jg.c_2;
import kg.h_2;

import ng.n_2;

public final class EmptyByteReadPacket extends ByteReadPacketBase {
    public static final EmptyByteReadPacket EMPTY = new EmptyByteReadPacket(c_2.l, 0L, c_2.k);

    public EmptyByteReadPacket(c_2 head, long remaining, h_2 pool) {
        super(head, remaining, pool);
        n_2.H(head, "head");
        n_2.H(pool, "pool");
        sourceExhausted = true;
    }

    @Override
    public final String toString() {
        return "ByteReadPacket[" + hashCode() + "]";
    }
}
