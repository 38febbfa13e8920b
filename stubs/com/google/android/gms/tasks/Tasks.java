package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Tasks (play-services-tasks): a task completed with a result. */
public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public TResult getResult() {
                return result;
            }
        };
    }
}
