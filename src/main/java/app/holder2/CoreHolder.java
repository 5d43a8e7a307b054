/*
 * Wraps one MediaScreenController reference, fixed at construction.
 */
package app.holder2;

public final class CoreHolder {
    public final MediaScreenController core;

    public CoreHolder(MediaScreenController mediaScreenController) {
        this.core = mediaScreenController;
    }
}
