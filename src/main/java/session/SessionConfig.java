/*
 * Wraps an owner object, such as a camera pipeline.
 */
package session;

public final class SessionConfig {

    public final Object owner;

    public SessionConfig(Object owner) {
        this.owner = owner;
    }
}
