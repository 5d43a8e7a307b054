/*
 * Declares two operations: cancelling, and delivering a ProcessParams value.
 */
package app.result;

import app.models.ProcessParams;

public interface Cancellable {
    void cancel();

    void deliver(ProcessParams processParams);
}
