package app.task;

import app.ads.KeyAction;
import app.roku.remote.core.request.EcpTask;

import remote.request.KeypressRequest;

/**
 * The ECP task as KeyboardDialog calls it: sends a key; onAction on success, onComplete on failure.
 */
public class RequestTask extends EcpTask<KeyAction, RequestTask.Result> {

    public RequestTask(KeypressRequest request, RequestCallback callback) {
        super(request, Result::new, callback::onAction, callback::onComplete);
    }

    public static class Result extends EcpTask.Result {
        public final Object response;

        Result(Object response, Exception error) {
            super(error);
            this.response = response;
        }
    }
}
