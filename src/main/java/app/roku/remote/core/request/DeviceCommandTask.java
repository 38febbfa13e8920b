package app.roku.remote.core.request;

import app.roku.remote.core.util.DeviceCommand;

/**
 * The ECP task as RemoteFragment calls it: onResult on success, onFinished on failure.
 */
public class DeviceCommandTask extends EcpTask<DeviceCommand, DeviceCommandTask.Result> {

    private final DeviceCommandListener listener;

    public DeviceCommandTask(f.i.b.c_2 request, DeviceCommandListener listener) {
        super(request);
        this.listener = listener;
    }

    @Override
    protected Result newResult(Object response, Exception error) {
        return new Result(response, error);
    }

    @Override
    protected void onSuccess(DeviceCommand command, Result result) {
        listener.onResult(command, result);
    }

    @Override
    protected void onFailure(Result result) {
        listener.onFinished(result);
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
