/*
 * Keeps a connection, input, request, state and label alongside its owner UploadService;
 * invokeSuspend records the resumed value, sets label's top bit and calls owner.upload(null, this)
 * again.
 */
package app.upload;

import dg.b_2;
import java.net.HttpURLConnection;
import rg.d_2;
import tg.c_2;

public final class UploadContinuation extends c_2 {
    public HttpURLConnection connection;
    public Object input;
    public final UploadService owner;
    public b_2 request;
    public Object result;
    public Object state;
    public int label;

    public UploadContinuation(UploadService uploadService, d_2 continuation) {
        // The caller's continuation goes to the base class.
        super(continuation);
        this.owner = uploadService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
