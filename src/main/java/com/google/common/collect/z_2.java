/*
 * A Collection view over a map's values whose behaviour depends on the int r fixed at
 * construction. Kinds 0 and 1 cast the backing map to a0_2 or w1_2 and call it directly. Kind 2,
 * set by the one-argument constructor, works only through the plain Map interface. Reads,
 * iteration and clear go straight to the backing map, so the view follows later changes to it. For
 * kind 2, removal first tries the inherited AbstractCollection path and, if that throws
 * UnsupportedOperationException, falls back to scanning entrySet and removing by key.
 */
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class z_2 extends AbstractCollection {
    public final Map s;

    /**
     * Takes the kind from the caller as is and, unlike the other constructor, does not null-check
     * the map.
     */
    public z_2(AbstractMap abstractMap, int kind) {
        this.r = kind;
        this.s = abstractMap;
    }

    public final Object[] toArray() {
        switch (this.r) {
            case 1:
                // Kind 1 builds the array through w1_2.d(this); every other kind uses
                // AbstractCollection's copy, which walks iterator().
                return w1_2.d(this).toArray();
            default:
                return super.toArray();
        }
    }

    /**
     * Fixes the kind at 2, and getClass() throws NullPointerException on a null map here rather
     * than at first use.
     */
    public z_2(Map map) {
        this.r = 2;
        map.getClass();
        this.s = map;
    }

    // selects which kind of backing map this values view serves
    public final int r;

    public final Object[] toArray(Object[] array) {
        switch (this.r) {
            case 1:
                return w1_2.d(this).toArray(array);
            default:
                return super.toArray(array);
        }
    }

    public final void clear() {
        int kind = this.r;
        Map backingMap = this.s;
        switch (kind) {
            // Each case casts before clearing, so a kind paired with a map of another class throws
            // ClassCastException.
            case 0:
                ((a0_2) backingMap).clear();
                return;
            case 1:
                ((w1_2) backingMap).clear();
                return;
            default:
                backingMap.clear();
                return;
        }
    }

    public final boolean contains(Object o) {
        int kind = this.r;
        Map backingMap = this.s;
        switch (kind) {
            case 1:
                return ((w1_2) backingMap).containsValue(o);
            case 2:
                return backingMap.containsValue(o);
            // Kind 0 and any unlisted kind use AbstractCollection.contains, which walks iterator()
            // comparing each value.
            default:
                return super.contains(o);
        }
    }

    public final boolean isEmpty() {
        int kind = this.r;
        Map backingMap = this.s;
        switch (kind) {
            case 1:
                return ((w1_2) backingMap).isEmpty();
            case 2:
                return backingMap.isEmpty();
            default:
                // For kind 0 the inherited isEmpty relies on size(), which reaches a0_2.size().
                return super.isEmpty();
        }
    }

    public final Iterator iterator() {
        int kind = this.r;
        Map backingMap = this.s;
        switch (kind) {
            case 0:
                a0_2 compactHashMap = (a0_2) backingMap;
                Map delegate = compactHashMap.d();
                // If d() yields a map, iteration uses that map's values; otherwise it uses a v_2
                // built over the same map with 2.
                return delegate != null ? delegate.values().iterator() : new v_2(compactHashMap, 2);
            case 1:
                return new g1_2((w1_2) backingMap, 2);
            default:
                // Values come from wrapping the map's entry iterator in x1_2, not from
                // map.values().
                Iterator it = backingMap.entrySet().iterator();
                return new x1_2(it);
        }
    }

    public final boolean remove(Object o) {
        switch (this.r) {
            case 2:
                Map map;
                try {
                    // The inherited remove goes through the iterator's remove; if that is
                    // unsupported, the scan removes only the first entry whose value matches, e.g.
                    // with {a=1, b=1}, remove(1) drops one key and returns true.
                    return super.remove(o);
                } catch (UnsupportedOperationException e) {
                    map = this.s;
                    for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                        if (util.ComposeErrors.equal(o, next.getValue())) {
                            map.remove(next.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(o);
        }
    }

    public final boolean removeAll(Collection collection) {
        switch (this.r) {
            case 2:
                // Rejects a null collection up front with NullPointerException.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Collects the keys of every entry whose value is in the collection, then
                    // removes them through keySet; the result is whether keySet changed.
                    Set set = new HashSet();
                    Map map = this.s;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(set);
                }
            default:
                return super.removeAll(collection);
        }
    }

    public final boolean retainAll(Collection collection) {
        switch (this.r) {
            case 2:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Keeps the keys whose values are in the collection and drops the rest, e.g.
                    // {a=1, b=2} with retainAll([1]) leaves only a and returns true.
                    Set set = new HashSet();
                    Map map = this.s;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(set);
                }
            default:
                return super.retainAll(collection);
        }
    }

    public final int size() {
        int kind = this.r;
        Map backingMap = this.s;
        switch (kind) {
            case 0:
                // Size is always read from the backing map, with a cast chosen by kind.
                return ((a0_2) backingMap).size();
            case 1:
                return ((w1_2) backingMap).size();
            default:
                return backingMap.size();
        }
    }
}
