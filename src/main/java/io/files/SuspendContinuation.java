/*
 * Holds the result and label of a suspended MediaItemHelper.saveToFile call, and calls that method
 * again with null arguments when resumed.
 */
package io.files;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.media.ui.MediaItemHelper;

/**
 * Continuation class for suspending calls to MediaItemHelper.saveToFile.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaItemHelper owner;

    public SuspendContinuation(MediaItemHelper mediaItemHelper, Continuation continuation) {
        super(continuation);
        this.owner = mediaItemHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveToFile(null, null, this);
    }
}
