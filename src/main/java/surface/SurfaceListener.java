/*
 * Receives snapshot info once a surface result is ready.
 */
package surface;

public interface SurfaceListener {

    void onResult(SnapshotInfo info);
}
