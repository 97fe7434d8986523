/*
 * Receives a capture result that is forwarded from elsewhere in the pipeline.
 */
package config;

public interface CaptureCallback {

    void forward(CaptureResult result);
}
