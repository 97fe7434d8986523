package app.camera;

import java.util.Objects;

/**
 * Value pair usable as a map key: equal pairs have equal hashes.
 */
public final class StringPair {

    public final String page;
    public final String event;

    public StringPair(String page, String event) {
        this.page = page;
        this.event = event;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StringPair) {
            StringPair pair = (StringPair) obj;
            // A null field on the other pair throws here, although hashCode accepts nulls.
            return pair.page.equals(this.page) && pair.event.equals(this.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.page, this.event);
    }
}
