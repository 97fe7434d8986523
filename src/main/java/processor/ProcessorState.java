/*
 * Mutable processor state: the surface lists, the current format, a pending config, and the
 * listeners that are told about format changes.
 */
package processor;

import java.util.ArrayList;
import java.util.List;

import consumers.Consumer;
import processing.Format;

/** Notifies format changes to its listeners. */
public final class ProcessorState {

    public final List<Surface> surfaces = new ArrayList<>();
    public final List<Surface> outputSurfaceEntries = new ArrayList<>();
    public Format currentFormat;
    public Object pendingConfig;
    public final List<Consumer> formatListeners = new ArrayList<>();

    public void notifyFormatChanged(Object config) {
        // Listeners run in the order they were added, on the caller's thread; an exception in one
        // listener stops the ones after it.
        for (Consumer listener : this.formatListeners) {
            listener.accept(config);
        }
    }
}
