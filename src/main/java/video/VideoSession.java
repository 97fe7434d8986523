/*
 * Session over one surface: the current surface starts as that surface, and the session marks
 * itself closed only after the current surface is cleared.
 */
package video;

import handlers.CameraHandler;
import processor.Surface;

/** Closes once no current surface is left. */
public final class VideoSession {

    public final CameraHandler handler;
    public final Surface surface;
    public Surface currentSurface;
    public final CloseListener closeListener;
    public boolean closed;

    public void tryClose() {
        // While a current surface remains, tryClose does nothing; closing only goes one way,
        // because nothing here resets closed.
        if (this.currentSurface == null) {
            this.closed = true;
        }
    }

    public VideoSession(CameraHandler handler, Surface surface, CloseListener closeListener) {
        this.handler = handler;
        this.surface = surface;
        this.currentSurface = surface;
        this.closeListener = closeListener;
    }
}
