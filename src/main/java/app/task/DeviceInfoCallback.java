/*
 * DeviceInfoTask's main-thread callbacks: onResult on success, onError when error is set.
 */
package app.task;

import app.network.DeviceQueryType;

public interface DeviceInfoCallback {
    void onResult(DeviceQueryType type, DeviceInfoTask.Result result);

    void onError(DeviceInfoTask.Result result);
}
