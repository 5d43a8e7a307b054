/*
 * Base for content parts that keep the headers they are given; the constructor also hands two
 * LazyContentInitializer instances, tagged 0 and 1, to ComposeErrors.lazy.
 */
package content;

import composeutil.ComposeErrors;

import http.HeaderList;
import http.HeaderValues;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyContent {
    public final HeaderList headers;

    public LazyContent(HeaderValues partHeaders) {
        this.headers = partHeaders;
        // NONE mode takes no lock, so these lazy values are meant to be touched from one thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        ComposeErrors.lazy(lazyThreadSafetyMode, new LazyContentInitializer(this, 0));
        ComposeErrors.lazy(lazyThreadSafetyMode, new LazyContentInitializer(this, 1));
    }
}
