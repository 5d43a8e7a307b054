/*
 * Holds a text body with its content type and encodes the text to bytes once, in the constructor,
 * so the reported length and the returned body always come from the same array. The charset comes
 * from the content type and falls back to UTF-8 when it names none.
 */
package content;

import text.Charsets;
import text.StringBytes;
import text.StringUtils;

import encoding.ByteEncoding;

import core.ComposeIntrinsics;

import httputil.ContentTypes;

import http.ContentType;

import java.nio.charset.Charset;

public final class TextContent extends ByteArrayContent {
    public final byte[] bytes;
    public final ContentType contentType;
    public final String text;

    public TextContent(String text, ContentType contentType) {
        this.text = text;
        this.contentType = contentType;
        Charset contentCharset = ContentTypes.charset(contentType);
        Charset defaultCharset = Charsets.UTF_8;
        if (contentCharset == null) {
            contentCharset = defaultCharset;
        }
        // UTF-8 goes through the plain string encoder; any other charset uses a fresh encoder,
        // given the text and its char count.
        byte[] encoded = ComposeIntrinsics.areEqual(contentCharset, defaultCharset) ?
                StringBytes.encodeToByteArray(text) :
                ByteEncoding.encode(contentCharset.newEncoder(), text, text.length());
        this.bytes = encoded;
    }

    @Override
    public final Long getContentLength() {
        // This is the encoded byte count, not the character count: "é" in UTF-8 gives 2.
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + StringUtils.take(30, this.text) + "\"";
    }
}
