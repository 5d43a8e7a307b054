/*
 * One holder with a loosely typed data slot and an int size, shared by unrelated uses that each
 * pick their own constructor: a growable long list, an int stack of triples or quadruples with a
 * quicksort, a byte scratch buffer for variable-length integer reads, a cursor over a list, a
 * lazily loaded codec table, a bottom-sheet command and a billing schema check. What size means
 * depends on the use. Each method casts data to the type its use expects, so calling a method from
 * another use throws ClassCastException.
 */
package lazy;

import accessibility.ViewCommand;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import bytes.ParsableBytes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draranor.billing.db.BillingDb_Impl;

import datasource.DataAccessException;
import datasource.DataInputException;
import datasource.DataReadException;
import datasource.DataSourceException;
import datasource.DataStreamException;

import elements.Element;

import extractor.InputReader;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import mediacodec.CodecListSource;

import records.Record;

import schema.ColumnSchema;
import schema.TableSchema;

import snapshots.ValidationResult;

import sqlite.Database;

import strings.StringBuilders;

public final class DataBuffer implements CodecListSource, ViewCommand {
    /**
     * Holds whatever the chosen constructor stored, or the MediaCodecInfo array once the codec
     * table loads; it stays null until then for the boolean constructor.
     */
    public Object data;
    /**
     * Element count for the stacks, cursor for the list, running byte total for readVarLong, codec
     * list kind, or the value perform passes on.
     */
    public int size;

    /**
     * Any kind other than 5 gets an 8-byte scratch buffer for readVarLong; kind 5 gets a long list
     * of 32 slots with size 0.
     */
    public DataBuffer(int kind) {
        if (kind != 5) {
            this.data = new ParsableBytes(8);
        } else {
            this.data = new long[32];
        }
    }

    /**
     * Starts empty with the given capacity: kind 5 backs appendLong and getLong, and any other
     * kind backs push3, push4, pop, swap3 and quickSort.
     */
    public DataBuffer(int capacity, int kind) {
        if (kind != 5) {
            this.data = new int[capacity];
        } else {
            this.data = new long[capacity];
        }
    }

    public DataBuffer(int size, Record[] array) {
        this.size = size;
        this.data = array;
    }

    /**
     * size carries the value that perform later passes to the behavior.
     */
    public DataBuffer(BottomSheetBehavior behavior, int size) {
        this.data = behavior;
        this.size = size;
    }

    public DataBuffer(BillingDb_Impl database) {
        this.data = database;
        this.size = 1;
    }

    /**
     * The cursor starts at index 0 for hasRemaining and next.
     */
    public DataBuffer(ArrayList arrayList) {
        this.data = arrayList;
    }

    /**
     * Sets the MediaCodecList kind: 1, all codecs, when either flag is set, and otherwise 0,
     * regular codecs. data stays null so the table loads on first use.
     */
    public DataBuffer(boolean z, boolean z2) {
        this.size = (z || z2) ? 1 : 0;
    }

    /**
     * Checks product_table against a hard-coded schema first and purchase_table second. The first
     * mismatch returns a failed result showing the expected and found schemas, and a product
     * mismatch means purchase_table is never read. When both match, the result succeeds with a
     * null message.
     */
    public static ValidationResult validateBillingSchema(Database database) {
        // Editing, adding or removing a column entry here changes the expected schema, so the real
        // table definition must change to match it.
        HashMap map = new HashMap(19);
        map.put("title",                       new ColumnSchema(0, 1, "title",                       "TEXT",    null, true));
        map.put("type",                        new ColumnSchema(0, 1, "type",                        "TEXT",    null, true));
        map.put("sku",                         new ColumnSchema(0, 1, "sku",                         "TEXT",    null, true));
        map.put("freeTrialPeriod",             new ColumnSchema(0, 1, "freeTrialPeriod",             "TEXT",    null, true));
        map.put("subscriptionPeriod",          new ColumnSchema(0, 1, "subscriptionPeriod",          "TEXT",    null, true));
        map.put("price",                       new ColumnSchema(0, 1, "price",                       "TEXT",    null, true));
        map.put("originalPRice",               new ColumnSchema(0, 1, "originalPRice",               "TEXT",    null, true));
        map.put("priceCurrencyCode",           new ColumnSchema(0, 1, "priceCurrencyCode",           "TEXT",    null, true));
        map.put("introductoryPrice",           new ColumnSchema(0, 1, "introductoryPrice",           "TEXT",    null, true));
        map.put("introductoryPricePeriod",     new ColumnSchema(0, 1, "introductoryPricePeriod",     "TEXT",    null, true));
        map.put("introductoryPriceCycle",      new ColumnSchema(0, 1, "introductoryPriceCycle",      "INTEGER", null, true));
        map.put("originalPriceAmountMicros",   new ColumnSchema(0, 1, "originalPriceAmountMicros",   "INTEGER", null, true));
        map.put("introductoryPriceAmountMicros", new ColumnSchema(0, 1, "introductoryPriceAmountMicros", "INTEGER", null, true));
        map.put("originalJson",                new ColumnSchema(0, 1, "originalJson",                "TEXT",    null, true));
        map.put("iconUrl",                     new ColumnSchema(0, 1, "iconUrl",                     "TEXT",    null, true));
        map.put("description",                 new ColumnSchema(0, 1, "description",                 "TEXT",    null, true));
        map.put("selected",                    new ColumnSchema(0, 1, "selected",                    "INTEGER", null, true));
        map.put("payLoad",                     new ColumnSchema(0, 1, "payLoad",                     "TEXT",    null, true));
        map.put("id",                          new ColumnSchema(1, 1, "id",                          "INTEGER", null, false));

        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableSchema expectedProducts = new TableSchema("product_table", map, hashSet, hashSet2);
        TableSchema foundProducts = TableSchema.read(database, "product_table");
        if (!expectedProducts.equals(foundProducts)) {
            return new ValidationResult(false,
                    "product_table(com.draranor.billing.model.ProductItem).\n"
                            + " Expected:\n" + expectedProducts
                            + "\n Found:\n" + foundProducts);
        }

        HashMap map2 = new HashMap(9);
        map2.put("orderId",          new ColumnSchema(0, 1, "orderId",          "TEXT",    null, true));
        map2.put("packageName",      new ColumnSchema(0, 1, "packageName",      "TEXT",    null, true));
        map2.put("productId",        new ColumnSchema(0, 1, "productId",        "TEXT",    null, true));
        map2.put("purchaseTime",     new ColumnSchema(0, 1, "purchaseTime",     "INTEGER", null, true));
        map2.put("purchaseState",    new ColumnSchema(0, 1, "purchaseState",    "INTEGER", null, true));
        map2.put("purchaseToken",    new ColumnSchema(1, 1, "purchaseToken",    "TEXT",    null, true));
        map2.put("autoRenewing",     new ColumnSchema(0, 1, "autoRenewing",     "INTEGER", null, true));
        map2.put("acknowledged",     new ColumnSchema(0, 1, "acknowledged",     "INTEGER", null, true));
        map2.put("originalJson",     new ColumnSchema(0, 1, "originalJson",     "TEXT",    null, false));

        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableSchema expectedPurchases = new TableSchema("purchase_table", map2, hashSet3, hashSet4);
        TableSchema foundPurchases = TableSchema.read(database, "purchase_table");
        if (!expectedPurchases.equals(foundPurchases)) {
            return new ValidationResult(false,
                    "purchase_table(com.draranor.billing.model.PurchasedItem).\n"
                            + " Expected:\n" + expectedPurchases
                            + "\n Found:\n" + foundPurchases);
        }

        return new ValidationResult(true, null);
    }

    /**
     * Loads the platform codec table on the first call and caches it in data, shared with
     * getCodecCount. An index outside the table throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        if (this.data == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[index];
    }

    /**
     * Appends at index size and doubles the array when it is full: with 32 slots and size 32, the
     * copy has 64 slots and the value lands at index 32.
     */
    public final void appendLong(long value) {
        int newSize = this.size;
        long[] longs = (long[]) this.data;

        if (newSize == longs.length) {
            this.data = Arrays.copyOf(longs, newSize * 2);
        }

        // data is read again because longs still points at the old array whenever the array grew.
        longs = (long[]) this.data;
        int index = this.size++;
        longs[index] = value;
    }

    /**
     * Valid indices run from 0 to size - 1, not to the array length: with size 3, index 3 throws
     * "Invalid index 3, size is 3".
     */
    public final long getLong(int index) {
        if (index >= 0) {
            if (index < this.size) {
                return ((long[]) this.data)[index];
            }
        }

        throw new IndexOutOfBoundsException(StringBuilders.build(46, "Invalid index ", index, ", size is ", this.size));
    }

    /**
     * Hands size to the stored behavior's B and always reports the command as handled.
     */
    @Override
    public final boolean perform(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.data;
        int state = this.size;
        bottomSheetBehavior.B(state);
        return true;
    }

    @Override
    public final boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    /**
     * Uses the same lazy load as getCodecInfoAt, so either of the two may be called first.
     */
    @Override
    public final int getCodecCount() {
        if (this.data == null) {
            this.data = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    @Override
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }

    /**
     * Here size is the read cursor; the result is true while it is below the list length.
     */
    public final boolean hasRemaining() {
        return this.size < ((List) this.data).size();
    }

    /**
     * Returns the element at the cursor, then moves the cursor on. On a two-element list, the
     * first two calls return items 0 and 1, and the third throws NoSuchElementException.
     */
    public final Element next() {
        if (hasRemaining()) {
            return (Element) ((List) this.data).get(this.size++);
        }

        throw new NoSuchElementException();
    }

    /**
     * Removes and returns one int, not a whole entry, so a push3 triple comes back as offset, end
     * and start over three calls. On an empty stack the index is -1, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int pop() {
        return ((int[]) this.data)[--this.size];
    }

    /**
     * Stores start and end shifted by offset, then offset itself: push3(2, 5, 10) at size 0 writes
     * 12, 15 and 10 and sets size to 3.
     */
    public final void push3(int start, int end, int offset) {
        int position = this.size;
        int newSize = position + 3;
        int[] values = (int[]) this.data;

        if (newSize >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            this.data = values;
        }

        ((int[]) this.data)[position + 0] = start + offset;
        ((int[]) this.data)[position + 1] = end + offset;
        ((int[]) this.data)[position + 2] = offset;
        this.size = newSize;
    }

    /**
     * Pushes four raw values as one entry, growing by doubling like push3 but with no shifting.
     */
    public final void push4(int first, int second, int third, int fourth) {
        int position = this.size;
        int newSize = position + 4;

        if (newSize >= ((int[]) this.data).length) {
            int[] values = (int[]) this.data;
            int[] grown = Arrays.copyOf(values, values.length * 2);
            this.data = grown;
        }

        ((int[]) this.data)[position + 0] = first;
        ((int[]) this.data)[position + 1] = second;
        ((int[]) this.data)[position + 2] = third;
        ((int[]) this.data)[position + 3] = fourth;
        this.size = newSize;
    }

    /** Sorts the triples between {@code low} and {@code high} by their first value, then by their second. */
    public final void quickSort(int low, int high) {
        // low and high are the start offsets of the first and last triple, and the triple at high
        // is the pivot, so a whole stack is sorted with quickSort(0, size - 3).
        if (low < high) {
            // store marks the last triple known to sort before the pivot; starting one triple
            // below low means there is none yet.
            int store = low - 3;

            for (int current = low; current < high; current += 3) {
                int value = ((int[]) this.data)[current];

                // A triple goes left when its first value is smaller than the pivot's, or equal to
                // it with a second value no larger. The third value only moves along with its
                // triple.
                if (value < ((int[]) this.data)[high]) {
                    store += 3;
                    swap3(store, current);
                } else if (value == ((int[]) this.data)[high]
                        && ((int[]) this.data)[current + 1] <= ((int[]) this.data)[high + 1]) {
                    store += 3;
                    swap3(store, current);
                }
            }

            // Putting the pivot just after the left group gives it its final place. With (5,1),
            // (2,9), (5,0) at offsets 0, 3 and 6, only (2,9) moves left, to offset 0. The pivot
            // then swaps to offset 3, giving (2,9), (5,0), (5,1).
            int pivot = store + 3;
            swap3(pivot, high);
            quickSort(low, pivot - 3);
            quickSort(pivot + 3, high);
        }
    }

    /**
     * Reads a variable length unsigned integer from {@code input} and adds the number of bytes read to {@code size}.
     *
     * @return the read value, or {@link Long#MIN_VALUE} if the first byte is zero.
     */
    public final long readVarLong(InputReader input) throws EOFException, InterruptedIOException, DataReadException, DataSourceException, DataAccessException, DataStreamException, DataInputException {
        int index = 0;
        input.readFully(((ParsableBytes) this.data).data, 0, 1, false);
        // The & 255 makes a high byte read as 128 to 255 instead of a negative value.
        int firstByte = ((ParsableBytes) this.data).data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Each leading zero bit of the first byte adds one more byte to read. A nonzero byte has
        // at most seven such bits, so no more than eight bytes are read in all.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit keeps only the value bits. For example, 0x40 means one extra
        // byte and a value of 0; a following 0x05 gives 5 and adds 2 to size. 0x81 alone gives 1.
        long value = (~mask) & firstByte;
        input.readFully(((ParsableBytes) this.data).data, 1, extraBytes, false);
        while (index < extraBytes) {
            index++;
            // Each following byte goes below the bits read so far, in big-endian order.
            value = (((ParsableBytes) this.data).data[index] & 255) + (value << 8);
        }
        this.size += extraBytes + 1;
        return value;
    }

    /**
     * Swaps the three ints of the triples that start at the two offsets; if the offsets are equal,
     * nothing changes.
     */
    public final void swap3(int first, int second) {
        int temp = ((int[]) this.data)[first];
        ((int[]) this.data)[first] = ((int[]) this.data)[second];
        ((int[]) this.data)[second] = temp;

        int temp2 = ((int[]) this.data)[first + 1];
        ((int[]) this.data)[first + 1] = ((int[]) this.data)[second + 1];
        ((int[]) this.data)[second + 1] = temp2;

        int temp3 = ((int[]) this.data)[first + 2];
        ((int[]) this.data)[first + 2] = ((int[]) this.data)[second + 2];
        ((int[]) this.data)[second + 2] = temp3;
    }
}
