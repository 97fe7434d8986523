/*
 * Mutable bundle of cancellation handle, resolver and tag, shared by a completer's participants.
 */
package completer;

public final class CompleterHolder {

    public CancellationHandle cancellation;
    public Resolver resolver;
    public Object tag;
}
