/*
 * Normalizes an angle; for example, -90 gives (-90 % 360 + 360) % 360 = 270.
 */
package transform;

/** Brings an angle in degrees into [0, 360). */
public final class RotationUtil {

    public static int normalize(int degrees) {
        return (degrees % 360 + 360) % 360;
    }
}
