/*
 * A single Consumer whose behavior is picked by the integer kind fixed at construction. accept
 * casts the stored owner and the incoming argument to the types that kind expects, then either
 * posts a stream task, passes window layout info on, queues a rotation for every mapped surface,
 * stores an output URI, or detaches a video session's surface. Any kind other than 0 to 4 goes to
 * a layout tracker.
 */
package app.camera;

import android.net.Uri;
import android.util.Log;

import consumers.Consumer;
import layout.WindowLayoutInfo;
import platform.Platform;
import processing.Rotation;
import processor.PendingRotation;
import processor.Surface;
import surface.SnapshotInfo;
import surface.SurfaceClosed;
import tracking.LayoutTracker;
import transform.RotationUtil;
import video.AudioRecorder;
import video.StreamInfo;
import video.VideoSession;
import window.WindowComponent;

import java.util.Map;

public final class CallbackConsumer implements Consumer {

    /**
     * Cast to a different type in each branch, so it must match what kind expects or accept throws
     * ClassCastException.
     */
    public final Object owner;
    public final int kind;

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0 -> {
                StreamOwner owner = (StreamOwner) this.owner;
                StreamInfo info = (StreamInfo) arg;
                owner.session.handler.post(new StreamTask(3, owner, info));
            }
            case 1 -> ((WindowComponent) this.owner).setWindowInfoListenerDisplayFeatures((WindowLayoutInfo) arg);
            case 2 -> ((Map<Rotation, Surface>) this.owner).forEach((rotation, surface) -> {
                int surfaceRot = ((SnapshotInfo) arg).rotationDegrees;
                int targetRot = rotation.degrees;
                // Non-mirrored targets use surface minus target, mirrored ones use target minus
                // surface; for example target 90 and surface 270 give 180 when not mirrored,
                // before normalizing.
                int delta = rotation.mirrored ? targetRot - surfaceRot : -(targetRot - surfaceRot);
                int rotationDegrees = RotationUtil.normalize(delta);
                Platform.post(new PendingRotation(surface, rotationDegrees, -1));
            });
            case 3 -> ((AudioRecorder) this.owner).outputUri = (Uri) arg;
            case 4 -> {
                VideoSession session = (VideoSession) this.owner;
                Log.d("VideoEncoderSession", "Surface can be closed: " + ((SurfaceClosed) arg).surface);
                // The current surface is cleared before the listener and tryClose run, so both see
                // the session with no current surface.
                session.currentSurface = null;
                session.closeListener.onSurfaceClosed(session.surface);
                session.tryClose();
            }
            default -> ((LayoutTracker) this.owner).onLayoutChanged((WindowLayoutInfo) arg);
        }
    }

    public CallbackConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
