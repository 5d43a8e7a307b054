/*
 * Keeps a stream, result and label; invokeSuspend records the resumed value, sets label's top bit
 * and re-enters UploadWriter.write with null arguments and this object.
 */
package app.upload;

import java.io.IOException;
import java.io.OutputStream;
import tg.c_2;

public final class WriteContinuation extends c_2 {

    public OutputStream stream;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UploadWriter.write(null, null, null, this);
    }

    protected WriteContinuation() {
        super(null);
    }
}
