/*
 * Base for outgoing bodies: subclasses report a length that may be null, and may replace the null
 * content type and default header list.
 */
package content;

import http.ContentType;
import http.HeaderCollection;
import http.HeaderList;

public abstract class OutgoingContent {
    public abstract Long getContentLength();

    public ContentType getContentType() {
        return null;
    }

    public HeaderList getStatus() {
        HeaderList.Companion.getClass();
        return HeaderCollection.DEFAULT;
    }
}
