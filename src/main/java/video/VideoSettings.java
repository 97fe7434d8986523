/*
 * Video settings that hold an optional frame-rate range, null when unset.
 */
package video;

import android.util.Range;

public final class VideoSettings {

    public final Range<Integer> frameRate;

    public VideoSettings(Range<Integer> frameRate) {
        this.frameRate = frameRate;
    }
}
