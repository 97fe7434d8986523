/*
 * One class serving four callback interfaces; owner and arg are cast to whatever the called method
 * needs, and kind further splits forward and attachCompleter. onResult chooses a YUV or default
 * format for a surface processor and notifies only when the format changes. apply takes a snapshot
 * through the pipeline's processor and returns a future tied to a resolver, or a failed future
 * when no processor is attached. onFailure closes a gate and then forwards the failure; forward
 * relays a frame or result holder to another callback. attachCompleter either starts audio
 * encoding or stores the completer holder in an AtomicReference, returning a tag string either
 * way.
 */
package app.camera;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import async.ResultFuture;
import callbacks.ResultCallback;
import completer.CancellationHandle;
import completer.Completer;
import completer.CompleterHolder;
import completer.Resolver;
import config.CaptureCallback;
import config.CaptureConfig;
import config.CaptureResult;
import config.PipelineBuilder;
import executors.IdleExecutor;
import frames.Frame;
import futures.FailedFuture;
import futures.FutureSupport;
import futures.Transform;
import handlers.CameraHandler;
import holders.ProcessorHolder;
import listeners.EncoderCallback;
import pipeline.CameraPipeline;
import processing.Format;
import processing.SurfaceUtils;
import processor.ProcessorState;
import processor.SnapshotRequest;
import processor.SurfaceProcessor;
import serial.SerialTask;
import session.SessionConfig;
import surface.CameraSurfaceRequest;
import surface.CaptureResultHolder;
import surface.SnapshotInfo;
import surface.SurfaceListener;
import tasks.SnapshotRejection;
import tasks.Task;
import util.Strings;
import video.AudioRecorder;
import video.CaptureSource;

public final class MultiCallback implements CaptureCallback, SurfaceListener, Transform, Completer {

    public final Object owner;
    public final int kind;
    public final Object arg;

    @Override
    public void onResult(SnapshotInfo snapshotInfo) {
        SurfaceProcessor processor = (SurfaceProcessor) this.owner;
        Format format;
        // YUV is chosen only when the request supports it and the snapshot reports YUV; otherwise
        // the default format is used.
        if (((CameraSurfaceRequest) this.arg).support.isSupported() && snapshotInfo.isYuv) {
            format = Format.YUV;
        } else {
            format = Format.DEFAULT;
        }
        ProcessorState state = processor.state;
        // Surface setup and release happen on every result, even when the format turns out
        // unchanged.
        SurfaceUtils.setup(state.surfaces, true);
        SurfaceUtils.release(state.outputSurfaceEntries);
        // Listeners are notified only on a real change, so repeated results with the same format
        // trigger nothing.
        if (state.currentFormat != format) {
            state.currentFormat = format;
            state.notifyFormatChanged(state.pendingConfig);
        }
    }

    @Override
    public ResultFuture apply(Object unused) {
        PipelineBuilder builder = (PipelineBuilder) this.owner;
        ArrayList configs = (ArrayList) this.arg;
        SessionConfig config = (SessionConfig) builder.config;

        // Only the first capture config is read; an empty list throws IndexOutOfBoundsException
        // here.
        CaptureConfig captureConfig = (CaptureConfig) configs.get(0);
        // Quality defaults to 100 and rotation to 0 when the options do not hold them.
        int quality = (Integer) captureConfig.options.get(CaptureConfig.QUALITY, 100);
        int rotation = (Integer) captureConfig.options.get(CaptureConfig.ROTATION, 0);

        ProcessorHolder holder = ((CameraPipeline) config.owner).processorHolder;
        if (holder != null) {
            SurfaceProcessor processor = (SurfaceProcessor) holder.processor;
            CompleterHolder completerHolder = new CompleterHolder();
            completerHolder.cancellation = new CancellationHandle();
            // Holder and resolver point at each other, so the holder passed to the task can
            // complete the future returned below.
            Resolver resolver = new Resolver(completerHolder);
            completerHolder.resolver = resolver;
            completerHolder.tag = Strings.class;

            try {
                SnapshotRequest snapshotRequest = new SnapshotRequest(quality, rotation, completerHolder);
                Task task = new Task(4, processor, snapshotRequest);
                SnapshotRejection callback = new SnapshotRejection(7, completerHolder);

                processor.submit(task, callback);
                // The descriptive tag is set only after submit returns without throwing.
                completerHolder.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                // A submit failure is handed to the resolver rather than thrown out of apply.
                resolver.fail(e);
            }

            return FutureSupport.fromResolver(resolver);
        } else {
            Exception exception = new Exception("Failed to take picture: pipeline is not ready.");
            return new FailedFuture(1, exception);
        }
    }

    public void onFailure(StringPair pair) {
        Gate gate = (Gate) this.owner;
        FailureHandler handler = (FailureHandler) this.arg;
        // The gate is closed before the handler runs, so the handler already sees it closed.
        gate.open = false;
        handler.handle(pair);
    }

    @Override
    public void forward(CaptureResult result) {
        switch (this.kind) {
            case 1 -> {
                Frame frame = (Frame) this.owner;
                CaptureCallback callback = (CaptureCallback) this.arg;
                // Kind 1 forwards the stored frame; every other kind forwards the stored result
                // holder.
                callback.forward(frame);
            }
            default -> {
                CaptureResultHolder holder = (CaptureResultHolder) this.owner;
                CaptureCallback callback = (CaptureCallback) this.arg;
                callback.forward(holder);
            }
        }
    }

    @Override
    public Object attachCompleter(CompleterHolder holder) {
        switch (this.kind) {
            case 5 -> {
                AudioRecorder recorder = (AudioRecorder) this.owner;
                CaptureSource source = (CaptureSource) this.arg;
                EncoderCallback callback = new EncoderCallback(3, recorder, holder);

                IdleExecutor executor = recorder.encoderExecutor;
                CameraHandler handler = recorder.eventHandler;
                ResultCallback wrapped = new ResultCallback(recorder, callback, 6, false);
                // The serial task is handed to the encoder executor before the processor holder is
                // posted to the encoder queue on the event handler.
                executor.delegate.execute(new SerialTask(executor, handler, wrapped, 17));
                ProcessorHolder task = new ProcessorHolder(recorder, holder, callback, source);
                recorder.encoderQueue.post(task, handler);

                // The returned string only labels the completer.
                return "audioEncodingFuture";
            }
            default -> {
                CameraSurfaceRequest request = (CameraSurfaceRequest) this.owner;
                ((AtomicReference) this.arg).set(holder);

                // The holder is kept in the reference for later use; the tag includes the
                // request's hash code to tell requests apart.
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
        }
    }

    public MultiCallback(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
