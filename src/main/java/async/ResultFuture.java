/*
 * A CompletableFuture holding an untyped Object result, adding no members of its own.
 */
package async;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
}
