package app.task;

import app.ads.KeyAction;
import app.roku.remote.core.request.EcpTask;

import remote.request.KeypressRequest;

/**
 * The ECP task as KeyboardDialog calls it: sends a key; onAction on success, onComplete on failure.
 */
public class RequestTask extends EcpTask<KeyAction, RequestTask.Result> {

    private final RequestCallback callback;

    public RequestTask(KeypressRequest request, RequestCallback callback) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected Result newResult(Object response, Exception error) {
        return new Result(response, error);
    }

    @Override
    protected void onSuccess(KeyAction action, Result result) {
        callback.onAction(action, result);
    }

    @Override
    protected void onFailure(Result result) {
        callback.onComplete(result);
    }

    public static class Result extends EcpTask.Result {
        public final Object response;

        Result(Object response, Exception error) {
            super(error);
            this.response = response;
        }
    }
}
