/*
 * A yes/no check; the multi-callback test treats true as YUV.
 */
package surface;

public interface FormatSupport {

    boolean isSupported();
}
