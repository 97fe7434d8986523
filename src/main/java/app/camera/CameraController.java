/*
 * Roots the chain from controller to manager to registry, through which registered capture
 * requests are reached.
 */
package app.camera;

public final class CameraController {

    public final RequestManager manager = new RequestManager();
}
