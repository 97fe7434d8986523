/*
 * Runs tasks on its executor and keeps the processor state that tasks read.
 */
package processor;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** A rejected task runs its fallback instead. */
public final class SurfaceProcessor {

    public final ProcessorState state = new ProcessorState();
    public final Executor executor;

    /**
     * Only a RejectedExecutionException runs onRejected, on the caller's thread; other exceptions
     * from execute propagate to the caller.
     */
    public void submit(Runnable task, Runnable onRejected) {
        try {
            this.executor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }

    public SurfaceProcessor(Executor executor) {
        this.executor = executor;
    }
}
