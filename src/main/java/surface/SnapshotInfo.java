/*
 * Snapshot outcome: the rotation in degrees and whether the processor was in YUV format.
 */
package surface;

public final class SnapshotInfo {

    public final int rotationDegrees;
    public final boolean isYuv;

    public SnapshotInfo(int rotationDegrees, boolean isYuv) {
        this.rotationDegrees = rotationDegrees;
        this.isYuv = isYuv;
    }
}
