/*
 * Pairs an owner and a runnable; a() later asks owner.handler, read at call time, to remove that
 * runnable's callbacks.
 */
package app.coroutine;

import lh.k0_2;

public final class RemoveCallback implements k0_2 {
    public final HandlerOwner owner;
    public final Runnable task;

    public RemoveCallback(HandlerOwner handlerOwner, Runnable runnable) {
        this.owner = handlerOwner;
        this.task = runnable;
    }

    @Override
    public final void a() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
