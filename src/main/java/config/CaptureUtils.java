/*
 * Copies the option values at call time, so puts made on the source later never show in the
 * result.
 */
package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Freezes options into an unmodifiable copy. */
public final class CaptureUtils {

    public static Map<String, Object> toImmutable(MutableOptions options) {
        return Collections.unmodifiableMap(new HashMap<>(options.values));
    }
}
