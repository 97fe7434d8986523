/*
 * String-keyed option store; put overwrites any earlier value for the same id.
 */
package config;

import java.util.HashMap;
import java.util.Map;

/** Option values by id. */
public final class MutableOptions {

    public final Map<String, Object> values = new HashMap<>();

    public void put(String option, OptionPriority priority, Object value) {
        this.values.put(option, value);
    }

    public Object get(String option, Object defaultValue) {
        // getOrDefault returns a stored null rather than the default when the key is present.
        return this.values.getOrDefault(option, defaultValue);
    }
}
