/*
 * A capture result type with no state of its own.
 */
package frames;

import config.CaptureResult;

public final class Frame implements CaptureResult {
}
