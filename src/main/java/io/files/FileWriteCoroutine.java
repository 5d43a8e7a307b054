package io.files;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lh.y_2;

import ng.n_2;
import ng.x_2;

import rg.d_2;

import tg.h_2;

import zg.e_2;

/**
 * FileWriteCoroutine
 * 
 * Suspend lambda that writes data to a file, creating missing parent directories first.
 */
public final class FileWriteCoroutine extends h_2 implements e_2 {
    public final String $path;
    public final byte[] $data;

    /**
     * The arguments are path, continuation, data; create keeps that order.
     */
    public FileWriteCoroutine(String path, d_2 continuation, byte[] data) {
        super(2, continuation);
        this.$path = path;
        this.$data = data;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FileWriteCoroutine(this.$path, continuation, this.$data);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileWriteCoroutine) create((y_2) p1, (d_2) p2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            o5.a_2.w0(obj);
            File file = new File(this.$path);
            File parentFile = file.getParentFile();
            // A bare file name has no parent, so no directories are created.
            if (parentFile != null) {
                // The mkdirs result is ignored. If the directory still does not exist, opening the
                // stream throws FileNotFoundException.
                parentFile.mkdirs();
            }
            byte[] array = this.$data;
            n_2.H(array, "array");
            // An existing file is truncated, not appended to.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(array);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    n_2.L(fileOutputStream, th);
                }
            }
            n_2.L(fileOutputStream, null);
            return x_2.a;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only marks this path as ending for the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
