/*
 * An unchecked error that carries a code, a message and a details object, and also passes the
 * message to the superclass.
 */
package app.camera;

public final class CommandError extends RuntimeException {

    public final String code;
    public final String message;
    public final Object details;

    public CommandError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
