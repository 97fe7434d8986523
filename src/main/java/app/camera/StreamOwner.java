/*
 * Ties a video session to its latest stream info, which stays null until a stream task sets it.
 */
package app.camera;

import video.StreamInfo;
import video.VideoSession;

public final class StreamOwner {

    public final VideoSession session;
    public StreamInfo streamInfo;

    public StreamOwner(VideoSession session) {
        this.session = session;
    }
}
