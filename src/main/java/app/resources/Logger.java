/*
 * Writes every message to logcat at info level under the caller's tag.
 */
package app.resources;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
