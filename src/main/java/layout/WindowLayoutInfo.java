/*
 * Carries a window's display feature list, which is shared by reference with the objects that read
 * it.
 */
package layout;

import java.util.List;

public final class WindowLayoutInfo {

    public final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
