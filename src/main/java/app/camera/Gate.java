/*
 * A mutable open flag that starts true; the failure test expects it to be false afterward.
 */
package app.camera;

public final class Gate {

    public boolean open = true;
}
