/*
 * Fallback for a rejected snapshot task: it fails the holder's resolver with a shut-down message,
 * so waiters get an ExecutionException instead of waiting forever.
 */
package tasks;

import completer.CompleterHolder;

/** Fails a snapshot that a shut-down processor did not take. */
public final class SnapshotRejection implements Runnable {

    public final int kind;
    public final CompleterHolder holder;

    @Override
    public void run() {
        this.holder.resolver.fail(new Exception("Failed to take picture: the processor is shut down."));
    }

    public SnapshotRejection(int kind, CompleterHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
