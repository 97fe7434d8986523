/*
 * Option map that is attached to a capture request holder.
 */
package videooptions;

import java.util.Map;

public final class OptionsConfig {

    public final Map<String, Object> options;

    public OptionsConfig(Map<String, Object> options) {
        this.options = options;
    }
}
