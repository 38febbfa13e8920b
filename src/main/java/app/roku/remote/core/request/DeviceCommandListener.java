/*
 * DeviceCommandTask's main-thread callbacks: onResult gets the sent command on success, onFinished
 * gets failures.
 */
package app.roku.remote.core.request;

import app.roku.remote.core.util.DeviceCommand;

public interface DeviceCommandListener {
    void onResult(DeviceCommand command, DeviceCommandTask.Result result);

    void onFinished(DeviceCommandTask.Result result);
}
