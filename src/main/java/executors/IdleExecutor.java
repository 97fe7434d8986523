/*
 * Dispatches in two steps: the delegate executor runs a step that posts the task to the handler's
 * looper.
 */
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Posts a task to a handler once the executor reaches it. */
public final class IdleExecutor {

    public final Executor delegate;

    public void post(Runnable task, Handler handler) {
        // The task therefore runs on the handler's thread, after both the executor and the looper
        // reach it.
        this.delegate.execute(() -> handler.post(task));
    }

    public IdleExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
