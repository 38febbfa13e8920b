package app.roku.remote.core.request;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * Runs one ECP request off the main thread and reports its parsed answer on the main thread. The
 * tasks under the callers' names (DeviceCommandTask, app.task.DeviceInfoTask,
 * app.task.RequestTask, app.tasks.LaunchTask) are this task: each gives its Result type and passes
 * a success to its (action, result) callback and a failure to its (result) callback.
 */
public abstract class EcpTask<A, R extends EcpTask.Result> {

    // One after another, in the order asked (as AsyncTask.execute): typed characters reach the TV in order.
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ecp-task");
        thread.setDaemon(true);
        return thread;
    });

    private final f.i.b.c_2 request;
    private final BiFunction<Object, Exception, R> newResult;
    private final BiConsumer<A, R> onSuccess;
    private final Consumer<R> onFailure;

    protected EcpTask(f.i.b.c_2 request, BiFunction<Object, Exception, R> newResult,
                      BiConsumer<A, R> onSuccess, Consumer<R> onFailure) {
        this.request = request;
        this.newResult = newResult;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /**
     * Sends the request; the first action is handed back to the success callback.
     */
    @SafeVarargs
    public final void execute(final A... actions) {
        final A action = actions.length > 0 ? actions[0] : null;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Object response = null;
            Exception error = null;
            try {
                response = request.send();
            } catch (Exception e) {
                error = e;
            }
            final R result = newResult.apply(response, error);
            mainHandler.post(() -> {
                if (result.error == null) {
                    onSuccess.accept(action, result);
                } else {
                    onFailure.accept(result);
                }
            });
        });
    }

    public static class Result {
        /** Why the request failed; null when it succeeded. */
        public final Exception error;

        protected Result(Exception error) {
            this.error = error;
        }
    }
}
