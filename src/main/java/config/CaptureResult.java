/*
 * Marker interface for capture results such as frames and result holders.
 */
package config;

public interface CaptureResult {
}
