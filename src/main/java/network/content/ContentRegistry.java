/*
 * Starts knownTypes as a LinkedHashSet built from b0_2.y1 over pf.h_2.a and pf.g_2.b, so the set
 * is modifiable and keeps insertion order; pending starts empty.
 */
package network.content;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import og.b0_2;

public final class ContentRegistry {

    public final Set knownTypes;

    public final ArrayList pending;

    public ContentRegistry() {
        Set defaults = b0_2.y1(pf.h_2.a, (Iterable) pf.g_2.b);
        this.knownTypes = (new LinkedHashSet(defaults));
        this.pending = new ArrayList();
    }

}
