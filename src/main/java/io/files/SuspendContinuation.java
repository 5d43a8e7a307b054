package io.files;

import rg.d_2;

import tg.c_2;

import app.media.ui.MediaItemHelper;

/**
 * Continuation class for suspending calls to MediaItemHelper.saveToFile.
 */
public final class SuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final MediaItemHelper owner;

    public SuspendContinuation(MediaItemHelper mediaItemHelper, d_2 continuation) {
        super(continuation);
        this.owner = mediaItemHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the other bits. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveToFile with this continuation; the other arguments are null.
        return this.owner.saveToFile(null, this, null);
    }
}
