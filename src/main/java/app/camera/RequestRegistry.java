/*
 * Maps request ids to capture request holders in a plain hash map.
 */
package app.camera;

import java.util.HashMap;
import java.util.Map;

import video.CaptureRequestHolder;

public final class RequestRegistry {

    public final Map<Long, CaptureRequestHolder> requests = new HashMap<>();

    /**
     * A repeated id replaces the earlier holder, as HashMap.put does.
     */
    public void add(long id, CaptureRequestHolder request) {
        this.requests.put(id, request);
    }
}
