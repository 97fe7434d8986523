/*
 * Applies one operation to every surface in a list.
 */
package processing;

import java.util.List;

import processor.Surface;

/** Marks surfaces ready, or releases them. */
public final class SurfaceUtils {

    public static void setup(List<Surface> surfaces, boolean ready) {
        for (Surface surface : surfaces) {
            surface.ready = ready;
        }
    }

    /**
     * Marks each surface as released and then empties the list, so the caller's list is left
     * empty.
     */
    public static void release(List<Surface> surfaces) {
        for (Surface surface : surfaces) {
            surface.released = true;
        }
        surfaces.clear();
    }
}
