/*
 * Provides helpers to post work to the main looper and to build option ids from camera2 request
 * keys.
 */
package platform;

import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;

/** Main-looper posts and option ids. */
public final class Platform {

    public static void post(Runnable task) {
        // Each call builds a new Handler, and the task runs when the main looper next processes
        // its queue.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static String toOption(CaptureRequest.Key<?> key) {
        // Appends the key name to a fixed prefix, so equal key names always give equal ids.
        return "camera2.captureRequest.option." + key.getName();
    }
}
