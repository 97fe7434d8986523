/*
 * Keeps the most recent window layout and replaces any earlier one.
 */
package tracking;

import layout.WindowLayoutInfo;

public final class LayoutTracker {

    public WindowLayoutInfo layout;

    public void onLayoutChanged(WindowLayoutInfo info) {
        this.layout = info;
    }
}
