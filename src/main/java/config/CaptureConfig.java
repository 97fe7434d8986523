/*
 * Capture settings kept as mutable options, keyed by the quality and rotation ids.
 */
package config;

public final class CaptureConfig {

    public static final String QUALITY = "captureConfig.quality";
    public static final String ROTATION = "captureConfig.rotation";
    public final MutableOptions options = new MutableOptions();
}
