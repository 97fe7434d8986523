/*
 * Handles three channel commands selected by kind, each reading its arguments from a List and
 * replying through the callback with a List. On success the reply holds one element; on any
 * Throwable caught inside the try it holds three elements: code, message and details. Kind 0
 * builds capture options from video settings, optionally forces the auto-exposure FPS range, and
 * registers a request holder in the controller's registry under the given ID. Kind 1 replies with
 * the holder's current value, and any other kind moves the holder to a target and applies it only
 * when the update reports a change.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.util.Range;

import callbacks.ResultCallback;
import channel.CommandHandler;
import config.CaptureUtils;
import config.MutableOptions;
import config.OptionPriority;
import platform.Platform;
import util.Strings;
import video.CaptureRequestHolder;
import video.SettingsBuilder;
import video.VideoSettings;
import videooptions.OptionsConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraCommandHandler implements CommandHandler {

    public final CameraController owner;
    public final int kind;

    @Override
    public final void handle(Object arg, ResultCallback callback) {
        switch (this.kind) {
            case 0 -> {
                List args = (List) arg;
                // These casts run before the try, so a malformed argument list throws to the
                // caller and no reply is sent.
                long requestId = (Long) args.get(0);
                VideoSettings settings = (VideoSettings) args.get(1);
                Range range = (Range) args.get(2);
                List result;
                try {
                    RequestRegistry registry = this.owner.manager.registry;
                    MutableOptions options = new SettingsBuilder(settings).options;
                    if (range != null) {
                        // The range is added before the options are made immutable, so the
                        // registered config includes it.
                        options.put(Platform.toOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), OptionPriority.ALWAYS_OVERRIDE, range);
                    }
                    registry.add(requestId, new CaptureRequestHolder(new OptionsConfig(CaptureUtils.toImmutable(options))));
                    // Success is a one-element list holding null, which keeps it distinct from the
                    // three-element error reply.
                    result = Collections.singletonList(null);
                } catch (Throwable e) {
                    // Errors are replied as [code, message, details].
                    if (e instanceof CommandError error) {
                        Object[] details = new Object[3];
                        details[0] = error.code;
                        details[1] = error.message;
                        details[2] = error.details;
                        result = Arrays.asList(details);
                    } else {
                        // Other exceptions are mapped to the same shape: the simple class name as
                        // code, toString as message, and the cause followed by the stack trace as
                        // details.
                        result = Arrays.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Strings.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                callback.reply(result);
            }
            case 1 -> {
                CaptureRequestHolder request = (CaptureRequestHolder) ((List) arg).get(0);
                List result;
                try {
                    // Any exception thrown by current() is turned into an error reply instead of
                    // escaping.
                    result = Collections.singletonList(request.current());
                } catch (Throwable e) {
                    if (e instanceof CommandError error) {
                        Object[] details = new Object[3];
                        details[0] = error.code;
                        details[1] = error.message;
                        details[2] = error.details;
                        result = Arrays.asList(details);
                    } else {
                        result = Arrays.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Strings.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                callback.reply(result);
            }
            default -> {
                List args = (List) arg;
                CaptureRequestHolder request = (CaptureRequestHolder) args.get(0);
                // The target arrives as a Long and is narrowed to int below, so values beyond the
                // int range wrap; for example 4294967301 becomes 5.
                long target = (Long) args.get(1);
                List result;
                try {
                    // apply runs only when update returns true, so an update that reports no
                    // change leaves the request as it was.
                    if (request.update((int) target)) {
                        request.apply();
                    }
                    result = Collections.singletonList(null);
                } catch (Throwable e) {
                    if (e instanceof CommandError error) {
                        Object[] details = new Object[3];
                        details[0] = error.code;
                        details[1] = error.message;
                        details[2] = error.details;
                        result = Arrays.asList(details);
                    } else {
                        result = Arrays.asList(new String[]{e.getClass().getSimpleName(), e.toString(),
                                Strings.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                callback.reply(result);
            }
        }
    }

    public CameraCommandHandler(CameraController controller, int kind) {
        this.kind = kind;
        this.owner = controller;
    }
}
