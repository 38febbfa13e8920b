package app.tasks;

import app.ads.LaunchAction;
import app.roku.remote.core.request.EcpTask;

import cast.command.CastCommand;

/**
 * The ECP task as ChannelFragment calls it: launches an app; onComplete on success, onPrepared on
 * failure.
 */
public class LaunchTask extends EcpTask<LaunchAction, LaunchTask.Result> {

    private final LaunchTaskListener listener;

    public LaunchTask(CastCommand command, LaunchTaskListener listener) {
        super(command);
        this.listener = listener;
    }

    @Override
    protected Result newResult(Object response, Exception error) {
        return new Result(response, error);
    }

    @Override
    protected void onSuccess(LaunchAction action, Result result) {
        listener.onComplete(action, result);
    }

    @Override
    protected void onFailure(Result result) {
        listener.onPrepared(result);
    }

    public static class Result extends EcpTask.Result {
        public final Object response;

        Result(Object response, Exception error) {
            super(error);
            this.response = response;
        }
    }
}
