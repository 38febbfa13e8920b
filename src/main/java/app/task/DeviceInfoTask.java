package app.task;

import app.network.DeviceQueryType;
import app.roku.remote.core.request.EcpTask;

/**
 * The ECP task as DeviceConnectFragment calls it: asks for device info; onResult on success
 * (Result.info is the parsed app.model.DeviceInfo), onError on failure.
 */
public class DeviceInfoTask extends EcpTask<DeviceQueryType, DeviceInfoTask.Result> {

    public DeviceInfoTask(f.i.b.c_2 request, DeviceInfoCallback callback) {
        super(request, Result::new, callback::onResult, callback::onError);
    }

    public static class Result extends EcpTask.Result {
        public final Object info;

        Result(Object info, Exception error) {
            super(error);
            this.info = info;
        }
    }
}
