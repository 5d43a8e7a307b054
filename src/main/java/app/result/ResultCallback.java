/*
 * Declares notifications for an operation: start, finish, numeric progress, a Status change and
 * success, each with a message.
 */
package app.result;

import com.jalleRia.common.data.enums.Status;

public interface ResultCallback {
    void onStart(String message);

    void onFinish(String message);

    void onProgress(String message, Double progress);

    void onStatus(String message, Status status);

    void onSuccess(String message);
}
