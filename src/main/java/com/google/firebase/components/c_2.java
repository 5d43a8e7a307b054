/*
 * A Runnable holding a kind and two untyped arguments; run() casts the arguments and passes them
 * to one static call. Kind 0 calls ComponentRuntime.d, kind 1 calls ComponentRuntime.c, and any
 * other kind calls EventBus.a.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class c_2 implements Runnable {
    public final Object t;
    public final Object s;

    public c_2(int kind, Object first, Object second) {
        this.r = kind;
        this.t = first;
        this.s = second;
    }

    public final void run() {
        int kind = this.r;
        Object second = this.s;
        Object first = this.t;
        switch (kind) {
            case 0:
                ComponentRuntime.d((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.c((LazySet) first, (Provider) second);
                return;
            default:
                // The casts are unchecked, so a kind paired with arguments of other types throws
                // ClassCastException when run, not when built.
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }

    // selects which task run() performs
    public final int r;
}
