/*
 * Builds a fresh HashMap for each event and sends it through EventReporter. The launch event
 * carries GameApplication.launchTime, the milliseconds value stored in onCreate.
 */
package app.resources;

import com.cyclotron.android.GameApplication;

import java.util.HashMap;
import java.util.Map;

import app.report.EventReporter;

/**
 * The core events: the app's launch, with its launch time, and leaving a page, with the time spent
 * on it.
 */
public class CoreReporter {
    public static void reportAppLaunch() {
        Map<String, String> map = new HashMap<>();
        map.put("launch_time", String.valueOf(GameApplication.launchTime));
        EventReporter.report("app_launch", map);
    }

    public static void reportLeavePage(String pageId, String duration) {
        // A new mutable map is needed because reportLeave adds page_id to it. The duration is
        // passed through as given, with no unit change.
        Map<String, String> map = new HashMap<>();
        map.put("duration", duration);
        EventReporter.reportLeave(pageId, map);
    }
}
