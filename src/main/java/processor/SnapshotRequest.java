/*
 * Snapshot parameters plus the completer whose resolver receives either the snapshot result or its
 * failure.
 */
package processor;

import completer.CompleterHolder;

public final class SnapshotRequest {

    public final int quality;
    public final int rotation;
    public final CompleterHolder completer;

    public SnapshotRequest(int quality, int rotation, CompleterHolder completer) {
        this.quality = quality;
        this.rotation = rotation;
        this.completer = completer;
    }
}
