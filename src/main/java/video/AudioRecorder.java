/*
 * Recorder state: the output Uri, one executor used as both the encoder executor and the encoder
 * queue, and an event handler.
 */
package video;

import android.net.Uri;

import executors.IdleExecutor;
import handlers.CameraHandler;

public final class AudioRecorder {

    /**
     * This stays null until it is set, and encoder writes read it on every call.
     */
    public Uri outputUri;
    public final IdleExecutor encoderExecutor;
    public final IdleExecutor encoderQueue;
    public final CameraHandler eventHandler;

    public AudioRecorder(IdleExecutor executor, CameraHandler eventHandler) {
        this.encoderExecutor = executor;
        this.encoderQueue = executor;
        this.eventHandler = eventHandler;
    }
}
