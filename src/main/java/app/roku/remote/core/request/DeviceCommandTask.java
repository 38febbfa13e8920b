package app.roku.remote.core.request;

import app.roku.remote.core.util.DeviceCommand;

/**
 * The ECP task as RemoteFragment calls it: onResult on success, onFinished on failure.
 */
public class DeviceCommandTask extends EcpTask<DeviceCommand, DeviceCommandTask.Result> {

    public DeviceCommandTask(f.i.b.c_2 request, DeviceCommandListener listener) {
        super(request, Result::new, listener::onResult, listener::onFinished);
    }

    public static class Result extends EcpTask.Result {
        /** The parsed answer (a DeviceResponse for device info), or the plain f.i.b.Response. */
        public final Object response;

        Result(Object response, Exception error) {
            super(error);
            this.response = response;
        }
    }
}
