/*
 * When run, posts to the camera handler a step that replies null through the result callback,
 * which starts the encoder when the callback's kind is 6.
 */
package serial;

import callbacks.ResultCallback;
import executors.IdleExecutor;
import handlers.CameraHandler;

/** Posts the encoder's start to the handler. */
public final class SerialTask implements Runnable {

    public final IdleExecutor executor;
    public final CameraHandler handler;
    public final ResultCallback callback;
    public final int kind;

    @Override
    public void run() {
        // The reply happens later, on the handler's looper thread, and not inside run, so callers
        // must let that looper run.
        this.handler.post(() -> this.callback.reply(null));
    }

    public SerialTask(IdleExecutor executor, CameraHandler handler, ResultCallback callback, int kind) {
        this.executor = executor;
        this.handler = handler;
        this.callback = callback;
        this.kind = kind;
    }
}
