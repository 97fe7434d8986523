/*
 * Android Handler bound to a looper that the caller chooses, used for camera work.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class CameraHandler extends Handler {

    public CameraHandler(Looper looper) {
        super(looper);
    }
}
