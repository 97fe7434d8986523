/*
 * Turns video settings into camera2 options keyed by the AE target FPS range id.
 */
package video;

import android.hardware.camera2.CaptureRequest;

import config.MutableOptions;
import config.OptionPriority;
import platform.Platform;

/** Puts the settings' frame rate into options. */
public final class SettingsBuilder {

    public final MutableOptions options = new MutableOptions();

    public SettingsBuilder(VideoSettings settings) {
        // A null frame rate leaves the options empty, so no FPS entry exists for later lookups.
        if (settings.frameRate != null) {
            this.options.put(Platform.toOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE),
                    OptionPriority.ALWAYS_OVERRIDE, settings.frameRate);
        }
    }
}
