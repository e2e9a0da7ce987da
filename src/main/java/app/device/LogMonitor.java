/*
 * Each refused send becomes one text line, built from the result, request id and message. The line
 * is appended to a static list made on first use and logged as a warning, and the class lock keeps
 * creation and appends in order.
 */
package app.device;

import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps and logs the sends that the log service refused as unauthorized.
 */
public class LogMonitor {
    public static final String TAG = "LogMonitor";
    public static List<String> unauthorized;

    public static synchronized void ensureInitialized() {
        if (unauthorized == null) {
            unauthorized = new ArrayList<>();
        }
    }

    public static synchronized void reportUnauthorized(LogProducerResult result, String reqId, String errorMessage) {
        ensureInitialized();
        String entry = result + " reqId=" + reqId + " " + errorMessage;
        unauthorized.add(entry);
        Log.w(TAG, entry);
    }
}
