/*
 * RequestTask's main-thread callbacks: onAction with the sent key on success, onComplete on
 * failure.
 */
package app.task;

import app.ads.KeyAction;

public interface RequestCallback {
    void onAction(KeyAction action, RequestTask.Result result);

    void onComplete(RequestTask.Result result);
}
