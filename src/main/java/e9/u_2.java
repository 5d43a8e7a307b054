/*
 * Builds one static value per Java type at class load, covering Class, BitSet, the primitives and
 * their boxed types, the atomics, Number, the char and string types, URL, URI, InetAddress, UUID,
 * Currency, Calendar, Locale and b9.n_2. Each value pairs the type with a b9.i_2 built from an
 * integer argument. Types with one class go through a(), and primitive and boxed pairs go through
 * b(). InetAddress, Calendar and b9.n_2 are built directly with a last argument of 1, where a()
 * and b() pass 0.
 */
package e9;

import b9.v_2;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class u_2 {
    /**
     * Field initializers run in textual order before the static block, so a and b exist before it
     * starts.
     */
    public static final r_2 a = a(Class.class, new b9.i_2(11).a());
    public static final r_2 b = a(BitSet.class, new b9.i_2(21).a());
    public static final b9.i_2 c;
    public static final s_2 d;
    public static final s_2 e;
    public static final s_2 f;
    public static final s_2 g;
    public static final r_2 h;
    public static final r_2 i;
    public static final r_2 j;
    public static final b9.i_2 k;
    public static final r_2 l;
    public static final s_2 m;
    public static final b9.i_2 n;
    public static final b9.i_2 o;
    public static final r_2 p;
    public static final r_2 q;
    public static final r_2 r;
    public static final r_2 s;
    public static final r_2 t;
    public static final r_2 u;
    public static final r_2 v;
    public static final r_2 w;
    public static final a_2 x;
    public static final s_2 y;
    public static final r_2 z;
    public static final b9.i_2 A;
    public static final r_2 B;
    public static final a_2 C;

    static {
        b9.i_2 booleanAdapter = new b9.i_2(22);
        c = new b9.i_2(23);
        // booleanAdapter is used only through d. c is a separate i_2 instance kept on its own.
        d = b(boolean.class, Boolean.class, booleanAdapter);
        b9.i_2 byteAdapter = new b9.i_2(24);
        e = b(byte.class, Byte.class, byteAdapter);
        b9.i_2 shortAdapter = new b9.i_2(25);
        f = b(short.class, Short.class, shortAdapter);
        b9.i_2 intAdapter = new b9.i_2(26);
        g = b(int.class, Integer.class, intAdapter);
        h = a(AtomicInteger.class, new b9.i_2(27).a());
        i = a(AtomicBoolean.class, new b9.i_2(28).a());
        j = a(AtomicIntegerArray.class, new b9.i_2(1).a());
        // k, n, o and A keep bare b9.i_2 instances, unwrapped by a() or b().
        k = new b9.i_2(2);
        new b9.i_2(3);
        new b9.i_2(4);
        l = a(Number.class, new b9.i_2(5));
        b9.i_2 charAdapter = new b9.i_2(6);
        m = b(char.class, Character.class, charAdapter);
        b9.i_2 stringAdapter = new b9.i_2(7);
        n = new b9.i_2(8);
        o = new b9.i_2(9);
        p = a(String.class, stringAdapter);
        q = a(StringBuilder.class, new b9.i_2(10));
        r = a(StringBuffer.class, new b9.i_2(12));
        s = a(URL.class, new b9.i_2(13));
        t = a(URI.class, new b9.i_2(14));
        Class<InetAddress> inetAddressType = InetAddress.class;
        b9.i_2 inetAddressAdapter = new b9.i_2(15);
        // Built directly so the last argument can be 1; a() would pass 0.
        u = new r_2(inetAddressType, inetAddressAdapter, 1);
        v = a(UUID.class, new b9.i_2(16));
        w = a(Currency.class, new b9.i_2(17).a());
        x = new a_2(5);
        Class<Calendar> calendarType = Calendar.class;
        Class<GregorianCalendar> gregorianCalendarType = GregorianCalendar.class;
        b9.i_2 calendarAdapter = new b9.i_2(18);
        // Calendar and GregorianCalendar share one adapter, with 1 as the last argument where b()
        // would pass 0.
        y = new s_2(calendarType, gregorianCalendarType, calendarAdapter, 1);
        z = a(Locale.class, new b9.i_2(19));
        // A must be set before B. If the two lines were swapped, B's constructor would get null,
        // since A would not be assigned yet.
        A = new b9.i_2(20);
        B = new r_2(b9.n_2.class, A, 1);
        C = new a_2(6);
    }

    /**
     * Wraps one type and its adapter, with 0 as the last argument.
     */
    public static r_2 a(Class type, v_2 adapter) {
        return new r_2(type, adapter, 0);
    }

    /**
     * Wraps a primitive type together with its boxed type and one shared adapter, with 0 as the
     * last argument.
     */
    public static s_2 b(Class primitiveType, Class boxedType, v_2 adapter) {
        return new s_2(primitiveType, boxedType, adapter, 0);
    }
}
