/*
 * Surface request that reports format support through its support callback.
 */
package surface;

public final class CameraSurfaceRequest {

    public final FormatSupport support;

    public CameraSurfaceRequest(FormatSupport support) {
        this.support = support;
    }
}
