/*
 * Robolectric tests of the callback consumer's routing by kind: which owner each accepted value
 * reaches, and which updates wait until the main looper runs.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import handlers.CameraHandler;
import java.util.*;
import layout.WindowLayoutInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import processing.Rotation;
import processor.Surface;
import surface.*;
import tracking.LayoutTracker;
import video.*;
import window.WindowComponent;

@RunWith(RobolectricTestRunner.class)
public class CallbackConsumerTest {

    /**
     * Bound to the main looper, so posted work runs only when the test idles the shadow looper.
     */
    final CameraHandler handler = new CameraHandler(Looper.getMainLooper());

    @Test
    public void streamInfoAndRotationsArriveOnlyWhenTheLooperRuns() {
        StreamOwner owner = new StreamOwner(new VideoSession(handler, null, null));
        Surface plain = new Surface(), mirrored = new Surface();
        new CallbackConsumer(0, owner).accept(new StreamInfo());
        // Kind 2 maps rotations to surfaces; the plain and mirrored entries should get different
        // values from a single 270-degree snapshot.
        new CallbackConsumer(2, Map.of(new Rotation(0, false), plain, new Rotation(0, true), mirrored))
                .accept(new SnapshotInfo(270, false));
        // Nothing has run yet, because both updates are posted to the looper rather than applied
        // at once.
        assertNull(owner.streamInfo);
        assertEquals(0, plain.rotationDegrees);
        // Draining the main looper runs the posted stream and rotation tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(owner.streamInfo);
        assertEquals(270, plain.rotationDegrees);
        // The mirrored surface should get 90 degrees and a target of -1, while the plain surface
        // gets 270.
        assertEquals(90, mirrored.rotationDegrees);
        assertEquals(-1, mirrored.targetRotation);
    }

    @Test
    public void layoutAndUriReachTheirOwners() {
        WindowLayoutInfo layout = new WindowLayoutInfo(List.of("fold"));
        WindowComponent component = new WindowComponent();
        LayoutTracker tracker = new LayoutTracker();
        AudioRecorder recorder = new AudioRecorder(null, null);
        // Kinds 1, 9 and 3 are expected to apply at once, with no need to idle the looper.
        new CallbackConsumer(1, component).accept(layout);
        new CallbackConsumer(9, tracker).accept(layout);
        new CallbackConsumer(3, recorder).accept(Uri.EMPTY);
        assertSame(layout.displayFeatures, component.displayFeatures);
        assertSame(layout, tracker.layout);
        assertSame(Uri.EMPTY, recorder.outputUri);
    }

    @Test
    public void closedSurfaceClosesTheSession() {
        Surface surface = new Surface();
        List<Surface> closed = new ArrayList<>();
        VideoSession session = new VideoSession(handler, surface, closed::add);
        // Kind 4 should call the close listener with the surface and leave the session marked
        // closed.
        new CallbackConsumer(4, session).accept(new SurfaceClosed(surface));
        assertEquals(List.of(surface), closed);
        assertTrue(session.closed);
    }
}
