package app.roku.remote.core.request;

import android.content.Context;

import app.roku.remote.core.util.DeviceCommand;

import java.util.concurrent.Callable;

/**
 * Sends one ECP command on the calling thread (RemoteFragment runs it on an Rx io thread) and
 * returns the TV's answer; a failed request throws.
 */
public class KeyCommandCallable implements Callable<Object> {

    private final f.i.b.c_2 request;
    private final DeviceCommand command;

    public KeyCommandCallable(Context context, f.i.b.c_2 request, DeviceCommand command) {
        this.request = request;
        this.command = command;
    }

    @Override
    public Object call() throws Exception {
        try {
            return request.send();
        } catch (Exception e) {
            throw new Exception(command + " failed", e);
        }
    }
}
