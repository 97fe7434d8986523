/*
 * Routes a command result by kind: kind 6 ignores the result and calls onStart on the encoder
 * callback held in arg, and every other kind passes the result to the owner as a consumer.
 */
package callbacks;

import consumers.Consumer;
import listeners.EncoderCallback;

/** Kind 6 starts its encoder; other kinds reply to the owner. */
public final class ResultCallback {

    public final Object owner;
    public final Object arg;
    public final int kind;
    public final boolean flag;

    public void reply(Object result) {
        switch (this.kind) {
            case 6 -> ((EncoderCallback) this.arg).onStart();
            // For these kinds the owner must implement Consumer, or the cast throws
            // ClassCastException.
            default -> ((Consumer) this.owner).accept(result);
        }
    }

    public ResultCallback(Object owner, Object arg, int kind, boolean flag) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
        this.flag = flag;
    }
}
