/*
 * Runs as a two-argument suspend lambda that writes a byte array to a path and replaces any
 * existing content. It creates missing parent folders, opens the file, writes the bytes and closes
 * the stream whether or not the write succeeded. It never suspends, so one invokeSuspend call does
 * the whole job.
 */
package io.files;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * FileWriteCoroutine
 * 
 * Suspend lambda that writes data to a file, creating missing parent directories first.
 */
public final class FileWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $path;
    public final byte[] $data;

    /**
     * The continuation goes to the base class. create copies path and data into each fresh
     * instance.
     */
    public FileWriteCoroutine(String path, Continuation continuation, byte[] data) {
        super(2, continuation);
        this.$path = path;
        this.$data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileWriteCoroutine(this.$path, continuation, this.$data);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance for the given scope and continuation, then runs its body straight
        // away.
        return ((FileWriteCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure result handed in by the caller before any file work starts.
            ResultKt.throwOnFailure(obj);
            File file = new File(this.$path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The result of mkdirs is not checked; if the folders are still missing, opening
                // the stream below throws instead.
                parentFile.mkdirs();
            }
            byte[] array = this.$data;
            Intrinsics.checkNotNullParameter(array, "array");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(array);
            } catch (Throwable th) {
                // Closes the stream with the original error attached, so a failure while closing
                // does not hide it.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, checked IOException included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
