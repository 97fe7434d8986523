/*
 * Event that names the surface which has just been closed.
 */
package surface;

import processor.Surface;

public final class SurfaceClosed {

    public final Surface surface;

    public SurfaceClosed(Surface surface) {
        this.surface = surface;
    }
}
