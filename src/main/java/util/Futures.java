package util;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/** Success replies and debug logs. */
public final class Futures {

    public static List wrap(Object value) {
        return Collections.singletonList(value);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
