/*
 * Window component that takes its display feature list from layout info.
 */
package window;

import java.util.List;

import layout.WindowLayoutInfo;

public final class WindowComponent {

    public List<Object> displayFeatures;

    public void setWindowInfoListenerDisplayFeatures(WindowLayoutInfo info) {
        // Shares the list reference, so later changes to that list show here too.
        this.displayFeatures = info.displayFeatures;
    }
}
