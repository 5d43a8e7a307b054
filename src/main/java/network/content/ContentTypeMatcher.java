/*
 * Implements d by testing the given content type, through its b method, against the type fixed at
 * construction.
 */
package network.content;

import ng.n_2;

public final class ContentTypeMatcher implements vf.h_2 {

    public final vf.g_2 expected;

    public ContentTypeMatcher(vf.g_2 expected) {
        this.expected = expected;
    }

    @Override
    public final boolean d(vf.g_2 contentType) {
        n_2.H(contentType, "contentType");
        return contentType.b(this.expected);
    }

}
