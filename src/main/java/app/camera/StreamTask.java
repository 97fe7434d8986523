/*
 * Runnable that stores its stream info on the owner when run, so the owner sees the value only
 * after the task executes, not when the task is built.
 */
package app.camera;

import video.StreamInfo;

public final class StreamTask implements Runnable {

    public final int kind;
    public final StreamOwner owner;
    public final StreamInfo info;

    @Override
    public void run() {
        this.owner.streamInfo = this.info;
    }

    public StreamTask(int kind, StreamOwner owner, StreamInfo info) {
        this.kind = kind;
        this.owner = owner;
        this.info = info;
    }
}
