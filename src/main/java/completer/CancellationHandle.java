/*
 * Empty marker type stored in a completer holder's cancellation field.
 */
package completer;

public final class CancellationHandle {
}
