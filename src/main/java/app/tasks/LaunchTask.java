package app.tasks;

import app.ads.LaunchAction;
import app.roku.remote.core.request.EcpTask;

import cast.command.CastCommand;

/**
 * The ECP task as ChannelFragment calls it: launches an app; onComplete on success, onPrepared on
 * failure.
 */
public class LaunchTask extends EcpTask<LaunchAction, LaunchTask.Result> {

    public LaunchTask(CastCommand command, LaunchTaskListener listener) {
        super(command, Result::new, listener::onComplete, listener::onPrepared);
    }

    public static class Result extends EcpTask.Result {
        public final Object response;

        Result(Object response, Exception error) {
            super(error);
            this.response = response;
        }
    }
}
