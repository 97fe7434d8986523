/*
 * Opaque stream description passed to owners through stream tasks.
 */
package video;

public final class StreamInfo {
}
