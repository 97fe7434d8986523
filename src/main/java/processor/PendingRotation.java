/*
 * Deferred rotation update: the constructor captures the values and run writes both onto the
 * surface, so the surface keeps its old values until the task executes.
 */
package processor;

public final class PendingRotation implements Runnable {

    public final Surface surface;
    public final int rotationDegrees;
    public final int targetRotation;

    @Override
    public void run() {
        this.surface.rotationDegrees = this.rotationDegrees;
        this.surface.targetRotation = this.targetRotation;
    }

    public PendingRotation(Surface surface, int rotationDegrees, int targetRotation) {
        this.surface = surface;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }
}
