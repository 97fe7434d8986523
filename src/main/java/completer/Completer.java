/*
 * Attaches to a completer holder and returns a tag that describes the attachment.
 */
package completer;

public interface Completer {

    Object attachCompleter(CompleterHolder holder);
}
