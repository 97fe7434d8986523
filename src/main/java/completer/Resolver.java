/*
 * Wraps one result future that callers complete with set or fail; the holder back-reference lets
 * tasks reach the resolver.
 */
package completer;

import async.ResultFuture;

/** Completes its future with a value or a failure. */
public final class Resolver {

    public final CompleterHolder holder;
    public final ResultFuture future = new ResultFuture();

    /**
     * Only the first of set or fail takes effect, because CompletableFuture ignores later
     * completions.
     */
    public void set(Object value) {
        this.future.complete(value);
    }

    public void fail(Exception e) {
        this.future.completeExceptionally(e);
    }

    public Resolver(CompleterHolder holder) {
        this.holder = holder;
    }
}
