/*
 * Serves several unrelated roles, chosen by constructor, over the same four fields, whose types
 * change with the role. The two-int constructor with variant 5 makes a growable ring buffer of
 * long timestamps and values. The b0_2 constructor makes a seeker that scans 188-byte packets in a
 * t_2 buffer. The XML constructor reads two resource ids and may inflate a ConstraintLayout into
 * an o_2. Each method casts the fields, so it works only on an object built by the matching
 * constructor. In the ring role, add, grow, removeUntil and removeFirst share head and size, and
 * the synchronized methods guard them.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;

import l6.m_2;

import lh.a0_2;

import r2.o_2;

import s6.r_2;

import w7.d0_2;
import w7.q0_2;
import w7.z_2;

import x7.b0_2;
import x7.c0_2;
import x7.t_2;

public final class TimedValueQueue implements l6.e_2 {
    /**
     * In the ring role this is the slot of the oldest entry; in the other roles it is an int
     * passed in or read from an attribute.
     */
    public int head;
    public Object timestamps;
    public Object values;
    public int size;

    public TimedValueQueue() {
        // Ten slots with variant 5 selects the timestamp/value ring buffer.
        this(10, 5);
    }

    public TimedValueQueue(int capacity, int variant) {
        // Any variant other than 5 creates an r_2 array and leaves values null.
        if (variant != 5) {
            this.timestamps = new r_2[capacity];
            this.size = 0;
        } else {
            this.timestamps = new long[capacity];
            this.values = new Object[capacity];
        }
    }

    /**
     * In the seeker role, size caps the bytes read per search and head is passed to a0_2.B1 for
     * each packet.
     */
    public TimedValueQueue(int head, b0_2 timestamps, int size) {
        this.head = head;
        this.timestamps = timestamps;
        this.size = size;
        this.values = new t_2();
    }

    public TimedValueQueue(Context context, XmlResourceParser parser) {
        this.timestamps = new ArrayList();
        // With -1 here, size stays -1 when the attribute at index 1 is absent.
        this.size = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), r2.r_2.g);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.head = attributes.getResourceId(index, this.head);
            } else if (index == 1) {
                this.size = attributes.getResourceId(index, this.size);
                String resourceTypeName = context.getResources().getResourceTypeName(this.size);
                context.getResources().getResourceName(this.size);
                // Only a resource of type layout is inflated and handed to the o_2; any other type
                // leaves values null.
                if ("layout".equals(resourceTypeName)) {
                    o_2 layoutSet = new o_2();
                    this.values = layoutSet;
                    layoutSet.b((ConstraintLayout) LayoutInflater.from(context).inflate(this.size, null));
                }
            }
        }
        attributes.recycle();
    }

    public TimedValueQueue(int head, int size, float[] timestamps, float[] values) {
        this.head = head;
        // The lengths are multiplied as longs so the products cannot overflow int; for example, 6
        // timestamps and 4 values give 12 on both sides.
        a0_2.C0(((long) timestamps.length) * 2 == ((long) values.length) * 3);
        this.timestamps = timestamps;
        this.values = values;
        this.size = size;
    }

    public TimedValueQueue(TimedValueQueue other) {
        float[] sourceArray = (float[]) other.timestamps;
        // A copied float array of length 9 gives head 3.
        this.head = sourceArray.length / 3;
        this.timestamps = a0_2.R0(sourceArray);
        this.values = a0_2.R0((float[]) other.values);
        int otherSize = other.size;
        // Maps the other size 1 to 5, 2 to 6, and any other value to 4.
        this.size = otherSize != 1 ? otherSize != 2 ? 4 : 6 : 5;
    }

    @Override
    public final l6.d_2 a(m_2 input, long targetTimestamp) throws EOFException, InterruptedIOException, w7.b_2, d0_2, w7.g_2, q0_2, z_2 {
        long position = input.getPosition();
        // Reads at most size bytes, fewer when input.c() minus the current position is smaller.
        int bytesToSearch = (int) Math.min(this.size, input.c() - position);
        ((t_2) this.values).w(bytesToSearch);
        input.l(((t_2) this.values).a, 0, bytesToSearch);
        t_2 buffer = (t_2) this.values;
        int limit = buffer.c;
        long lastPacketEnd = -1;
        long lastPacketStart = -1;
        long lastTimestamp = -9223372036854775807L;
        // Walks 188-byte packets, each starting at a 0x47 sync byte
        while (buffer.c - buffer.b >= 188) {
            byte[] data = buffer.a;
            int packetStart = buffer.b;
            // Skips to the next byte equal to 71 (0x47), so a packet may start anywhere past the
            // buffer's read position.
            while (packetStart < limit && data[packetStart] != 71) {
                packetStart++;
            }
            int packetEnd = packetStart + 188;
            // A partial packet at the end of the read window stops the scan.
            if (packetEnd > limit) {
                break;
            }
            long packetTimestamp = a0_2.B1(buffer, packetStart, this.head);
            // Packets for which B1 returns this value carry no usable timestamp and are only
            // stepped over.
            if (packetTimestamp != -9223372036854775807L) {
                long timestamp = ((b0_2) this.timestamps).b(packetTimestamp);
                // At the first timestamp past the target, the result is type -1 with that
                // timestamp if no earlier one was seen; otherwise it is the start of the last
                // timestamped packet.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new l6.d_2(-1, timestamp, position);
                    }
                    return l6.d_2.a(position + lastPacketStart);
                }
                // A timestamp within 100000 below the target counts as a hit; with target 500000,
                // timestamp 450000 gives 550000 > 500000, so this packet's offset is returned.
                if (100000 + timestamp > targetTimestamp) {
                    return l6.d_2.a(packetStart + position);
                }
                lastPacketStart = packetStart;
                lastTimestamp = timestamp;
            }
            buffer.z(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // If the window ran out with every timestamp still before the target, the result is type
        // -2 with the last timestamp and the offset past the last packet; if no timestamp was
        // found, it is l6.d_2.d.
        return lastTimestamp != -9223372036854775807L ? new l6.d_2(-2, lastTimestamp, position + lastPacketEnd) : l6.d_2.d;
    }

    public final synchronized void add(long timestamp, Object value) {
        int currentSize = this.size;
        // The newest entry sits at (head + size - 1) mod capacity. A timestamp not greater than it
        // wipes the queue, so the stored timestamps always strictly increase.
        if (currentSize > 0 && timestamp <= ((long[]) this.timestamps)[((this.head + currentSize) - 1) % ((Object[]) this.values).length]) {
            clear();
        }
        grow();
        int first = this.head;
        int count = this.size;
        Object[] valueArray = (Object[]) this.values;
        int index = (first + count) % valueArray.length;
        ((long[]) this.timestamps)[index] = timestamp;
        valueArray[index] = value;
        this.size = count + 1;
    }

    @Override
    public final void g() {
        t_2 buffer = (t_2) this.values;
        byte[] bytes = c0_2.f;
        buffer.getClass();
        buffer.x(bytes.length, bytes);
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Timestamps are left in place but are never read, because size is 0; nulling the values
        // releases their references.
        Arrays.fill((Object[]) this.values, (Object) null);
    }

    /**
     * Doubles only when full, copying from head to the end and then from slot 0 to head, so the
     * oldest entry lands at index 0. For example, with capacity 4 and head 3, slot 3 moves to 0
     * and slots 0–2 move to 1–3.
     */
    public final void grow() {
        int length = ((Object[]) this.values).length;
        if (this.size < length) {
            return;
        }
        int newCapacity = length * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int first = this.head;
        int tailLength = length - first;
        System.arraycopy((long[]) this.timestamps, first, newTimestamps, 0, tailLength);
        System.arraycopy((Object[]) this.values, this.head, newValues, 0, tailLength);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy((long[]) this.timestamps, 0, newTimestamps, tailLength, wrapped);
            System.arraycopy((Object[]) this.values, 0, newValues, tailLength, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }

    /**
     * Pops every entry at or before the target and returns the last one popped. When onlyOlder is
     * false, it also pops the next later entry if it is strictly closer than the previous one.
     * With entries 10, 20 and 30, a target of 22 returns 20, since 8 ≥ 2, while a target of 28
     * returns 30, since 2 < 8. The result is null when the queue is empty, or when onlyOlder is
     * set and the first entry is later than the target.
     */
    public final synchronized Object removeUntil(long timestamp, boolean onlyOlder) {
        Object result = null;
        long previousDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = timestamp - ((long[]) this.timestamps)[this.head];
            if (diff < 0 && (onlyOlder || (-diff) >= previousDiff)) {
                break;
            }
            result = removeFirst();
            previousDiff = diff;
        }
        return result;
    }

    /**
     * Callers must ensure size is above zero. The vacated slot is nulled, and head wraps modulo
     * the capacity.
     */
    public final Object removeFirst() {
        a0_2.H0(this.size > 0);
        Object[] valueArray = (Object[]) this.values;
        int first = this.head;
        Object value = valueArray[first];
        ((Object[]) this.values)[first] = null;
        this.head = (first + 1) % ((Object[]) this.values).length;
        this.size--;
        return value;
    }
}
