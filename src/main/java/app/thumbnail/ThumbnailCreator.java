/*
 * Runs as a two-argument suspend block. invoke makes a fresh copy through create, with the same
 * path and callback, and runs invokeSuspend on it. invokeSuspend makes the thumbnail and does not
 * call the callback itself. It starts a second block through yg.b_2.w0 on n_2.c(r_2.a):
 * ThumbnailResultContinuation when no exception occurs, ThumbnailFailureContinuation when one
 * does.
 */
package app.thumbnail;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.Size;

import java.io.File;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lh.i0_2;
import lh.y_2;

import ng.n_2;
import ng.x_2;

import qh.r_2;

import tg.h_2;

import zg.c_2;
import zg.e_2;

public final class ThumbnailCreator extends h_2 implements e_2 {

    public final c_2 callback;
    public final String filePath;

    public ThumbnailCreator(String filePath, c_2 callback, rg.d_2 continuation) {
        // The 2 matches the two arguments invoke takes.
        super(2, continuation);
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call runs a new instance that carries the given completion, not this one.
        ThumbnailCreator continuation = (ThumbnailCreator) create((y_2) o, (rg.d_2) o2);
        x_2 unit = x_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final rg.d_2 create(Object obj, rg.d_2 completion) {
        return new ThumbnailCreator(this.filePath, this.callback, completion);
    }

    // Builds a 500x500 thumbnail of the file and hands it (or null on failure) to the callback.
    @Override
    public final Object invokeSuspend(Object obj) {
        final c_2 callback = ThumbnailCreator.this.callback;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o5.a_2.w0(obj);
        try {
            // ThumbnailUtils.createImageThumbnail throws IOException when it cannot read or decode
            // the file, which sends control to the catch branch.
            Bitmap bitmap = ThumbnailUtils.createImageThumbnail(new File(ThumbnailCreator.this.filePath), new Size(500, 500), null);
            // A null bitmap still takes the result path, with a null holder in place of a wrapped
            // bitmap.
            final d1.d_2 thumbnailHolder = bitmap != null ? new d1.d_2(bitmap) : null;
            rh.e_2 dispatcher = i0_2.a;
            yg.b_2.w0(n_2.c(r_2.a), null, null, new ThumbnailResultContinuation(callback, thumbnailHolder, null), 3);
        } catch (Exception e) {
            rh.e_2 dispatcher = i0_2.a;
            // Any Exception lands here, so the callback still gets exactly one call, with null.
            yg.b_2.w0(n_2.c(r_2.a), null, null, new ThumbnailFailureContinuation(callback, null), 3);
        }

        return x_2.a;
    }
}
