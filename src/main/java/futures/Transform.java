/*
 * Maps an input to a result future that is produced asynchronously.
 */
package futures;

import async.ResultFuture;

public interface Transform {

    ResultFuture apply(Object input);
}
