/*
 * Is notified with the surface that a session has seen close.
 */
package video;

import processor.Surface;

public interface CloseListener {

    void onSurfaceClosed(Surface surface);
}
