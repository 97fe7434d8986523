/*
 * Mutable surface state: the rotation values plus the ready and released flags.
 */
package processor;

public final class Surface {

    public int rotationDegrees;
    public int targetRotation;
    public boolean ready;
    public boolean released;
}
