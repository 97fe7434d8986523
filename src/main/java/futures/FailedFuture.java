/*
 * A result future that is already failed with the given exception when it is constructed.
 */
package futures;

import async.ResultFuture;

public final class FailedFuture extends ResultFuture {

    public final int kind;

    public FailedFuture(int kind, Exception exception) {
        this.kind = kind;
        completeExceptionally(exception);
    }
}
