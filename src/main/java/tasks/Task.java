/*
 * Snapshot task: completes the request's resolver with the request's rotation and with whether the
 * processor's format is YUV when the task runs.
 */
package tasks;

import processing.Format;
import processor.SnapshotRequest;
import processor.SurfaceProcessor;
import surface.SnapshotInfo;

/** Takes a snapshot. */
public final class Task implements Runnable {

    public final int kind;
    public final SurfaceProcessor processor;
    public final SnapshotRequest request;

    @Override
    public void run() {
        // The format is read when the task runs, not when it is built, so a later format change is
        // reflected; a null currentFormat counts as not YUV.
        this.request.completer.resolver.set(
                new SnapshotInfo(this.request.rotation, this.processor.state.currentFormat == Format.YUV));
    }

    public Task(int kind, SurfaceProcessor processor, SnapshotRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }
}
