/*
 * A capture result type with no state, distinct from a frame.
 */
package surface;

import config.CaptureResult;

public final class CaptureResultHolder implements CaptureResult {
}
