/*
 * Holds the raw sample bytes by reference; the constructor stores the array without copying it.
 */
package video;

public final class CaptureSource {

    public final byte[] data;

    public CaptureSource(byte[] data) {
        this.data = data;
    }
}
