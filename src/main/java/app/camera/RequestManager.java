/*
 * Owns the registry that maps request ids to capture request holders.
 */
package app.camera;

public final class RequestManager {

    public final RequestRegistry registry = new RequestRegistry();
}
