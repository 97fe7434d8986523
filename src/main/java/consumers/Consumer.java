/*
 * Single-method sink for untyped values, used for replies and listeners.
 */
package consumers;

public interface Consumer {

    void accept(Object arg);
}
