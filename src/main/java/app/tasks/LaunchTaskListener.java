/*
 * LaunchTask's main-thread callbacks: onComplete receives a success, onPrepared receives a
 * failure.
 */
package app.tasks;

import app.ads.LaunchAction;

public interface LaunchTaskListener {
    void onPrepared(LaunchTask.Result result);

    void onComplete(LaunchAction action, LaunchTask.Result result);
}
