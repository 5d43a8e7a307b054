/*
 * Lazy content part that carries a string value beside the part headers kept by the base class.
 */
package content;

import app.actions.ActionLambda;

import http.HeaderValues;

public final class TextValueContent extends LazyContent {
    public final String value;

    public TextValueContent(String str, ActionLambda actionLambda, HeaderValues headers) {
        super(headers);
        this.value = str;
    }
}
