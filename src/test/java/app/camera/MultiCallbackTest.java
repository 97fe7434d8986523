/*
 * Tests of the multi-callback's roles: surface setup and format notification, the snapshot
 * transform with its success and failure paths, forwarding, failure gating, audio encoding and
 * surface recreation.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import completer.*;
import config.*;
import executors.IdleExecutor;
import frames.Frame;
import handlers.CameraHandler;
import holders.ProcessorHolder;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pipeline.CameraPipeline;
import processing.Format;
import processor.*;
import session.SessionConfig;
import surface.*;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {

    /**
     * Gives each test a fresh directory for encoder output files.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared sink for listener calls, forwarded results and failure observations.
     */
    final List<Object> seen = new ArrayList<>();

    @Test
    public void resultSetsUpSurfacesAndNotifiesOnlyRealFormatChanges() {
        SurfaceProcessor processor = new SurfaceProcessor(null);
        Surface output = new Surface();
        processor.state.outputSurfaceEntries.add(output);
        processor.state.formatListeners.add(seen::add);
        // Three results with support true, true, false: only the first switch to YUV and the
        // switch back count as changes, which gives two notifications.
        for (boolean yuv : new boolean[] {true, true, false}) {
            new MultiCallback(0, processor, new CameraSurfaceRequest(() -> yuv)).onResult(new SnapshotInfo(0, true));
        }
        // The output surface entry is expected to be released along the way.
        assertTrue(output.released);
        assertEquals(Format.DEFAULT, processor.state.currentFormat);
        assertEquals(2, seen.size());
    }

    /**
     * Builds a pipeline whose processor is in YUV format with rotation 90 and runs the transform;
     * when the future fails, the cause's message is returned instead.
     */
    Object snapshot(Executor executor) throws Exception {
        SurfaceProcessor processor = new SurfaceProcessor(executor);
        processor.state.currentFormat = Format.YUV;
        CameraPipeline pipeline = new CameraPipeline();
        // A null executor also means there is no processor holder, which drives the not-ready
        // path.
        pipeline.processorHolder = executor == null ? null : new ProcessorHolder(processor, null, null, null);
        CaptureConfig config = new CaptureConfig();
        config.options.put(CaptureConfig.ROTATION, OptionPriority.ALWAYS_OVERRIDE, 90);
        PipelineBuilder builder = new PipelineBuilder(new SessionConfig(pipeline));
        try {
            return new MultiCallback(0, builder, new ArrayList<>(List.of(config))).apply(null).get();
        } catch (ExecutionException e) {
            return e.getCause().getMessage();
        }
    }

    @Test
    public void snapshotCompletesOrFails() throws Exception {
        // A direct executor runs the snapshot task at once, so the future already holds rotation
        // 90 and YUV.
        SnapshotInfo info = (SnapshotInfo) snapshot(Runnable::run);
        assertTrue(info.rotationDegrees == 90 && info.isYuv);
        // An executor that rejects every task sends the request to the shut-down fallback.
        assertTrue(((String) snapshot(task -> {
            throw new RejectedExecutionException();
        })).contains("shut down"));
        assertTrue(((String) snapshot(null)).contains("not ready"));
    }

    @Test
    public void forwardAndFailureHandOn() {
        Frame frame = new Frame();
        CaptureResultHolder holder = new CaptureResultHolder();
        Gate gate = new Gate();
        // Kind 1 forwards the frame and kind 0 forwards the holder itself, even though the
        // argument is null; the failure handler then sees the gate already shut.
        new MultiCallback(1, frame, (CaptureCallback) seen::add).forward(null);
        new MultiCallback(0, holder, (CaptureCallback) seen::add).forward(null);
        new MultiCallback(0, gate, (FailureHandler) pair -> seen.add(gate.open)).onFailure(null);
        assertEquals(List.of(frame, holder, false), seen);
    }

    /**
     * Runs kind 5 with a direct executor so that only the main-looper step remains, then idles the
     * looper to finish it.
     */
    CompleterHolder encode(File file) {
        AudioRecorder recorder = new AudioRecorder(new IdleExecutor(Runnable::run), new CameraHandler(Looper.getMainLooper()));
        recorder.outputUri = Uri.fromFile(file);
        CompleterHolder holder = new CompleterHolder();
        holder.resolver = new Resolver(holder);
        assertEquals("audioEncodingFuture", new MultiCallback(5, recorder, new CaptureSource(new byte[] {1, 2})).attachCompleter(holder));
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    @Test
    public void audioEncodingWritesTheSamplesOrFails() throws Exception {
        File file = folder.newFile();
        // The prefilled bytes must be gone afterward, leaving only the two samples in the file.
        Files.write(file.toPath(), new byte[] {9, 9, 9});
        assertEquals(Uri.fromFile(file), encode(file).resolver.future.get());
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(file.toPath()));
        // A path under a regular file cannot be opened, so the future completes with a failure.
        assertTrue(encode(new File(file, "out")).resolver.future.isCompletedExceptionally());
    }

    @Test
    public void surfaceRecreationStoresTheHolder() {
        CameraSurfaceRequest request = new CameraSurfaceRequest(null);
        AtomicReference<CompleterHolder> reference = new AtomicReference<>();
        // Attaching should store the holder in the reference and return a tag built from the
        // request's hash code.
        Object tag = new MultiCallback(0, request, reference).attachCompleter(new CompleterHolder());
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", tag);
        assertNotNull(reference.get());
    }
}
