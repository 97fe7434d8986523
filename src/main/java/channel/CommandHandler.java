/*
 * Contract for handling a command's argument and replying through a result callback.
 */
package channel;

import callbacks.ResultCallback;

public interface CommandHandler {

    void handle(Object arg, ResultCallback callback);
}
