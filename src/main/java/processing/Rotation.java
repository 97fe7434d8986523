/*
 * Immutable pair of a rotation angle in degrees and a mirror flag.
 */
package processing;

public final class Rotation {

    public final int degrees;
    public final boolean mirrored;

    public Rotation(int degrees, boolean mirrored) {
        this.degrees = degrees;
        this.mirrored = mirrored;
    }
}
