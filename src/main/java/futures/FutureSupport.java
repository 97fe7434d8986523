/*
 * Exposes a resolver's future so that callers can wait on its result.
 */
package futures;

import async.ResultFuture;
import completer.Resolver;

public final class FutureSupport {

    public static ResultFuture fromResolver(Resolver resolver) {
        return resolver.future;
    }
}
