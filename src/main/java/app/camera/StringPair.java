/*
 * Immutable pair of page and event strings compared by content: equals null-safely compares both
 * fields, hashCode hashes the same two, so equal pairs share a hash.
 */
package app.camera;

import java.util.Objects;

public final class StringPair {

    public final String page;
    public final String event;

    public StringPair(String page, String event) {
        this.page = page;
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a StringPair, null included, is unequal.
        if (obj instanceof StringPair) {
            StringPair pair = (StringPair) obj;
            return Objects.equals(pair.page, this.page) && Objects.equals(pair.event, this.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.page, this.event);
    }
}
