/*
 * Forwards events to CoreEventReporter. The page methods put page_id into the caller's map before
 * sending under a fixed event name, so that map must be mutable and keeps the key afterwards.
 */
package app.report;

import java.util.Map;

import app.device.CoreEventReporter;

/**
 * The app's plain and page events, sent through CoreEventReporter.
 */
public class EventReporter {
    public static void report(String eventId, Map<String, String> map) {
        CoreEventReporter.reportEvent(eventId, map);
    }

    public static void reportEntry(String pageId, Map<String, String> map) {
        map.put("page_id", pageId);
        report("b_entry_page", map);
    }

    public static void reportLeave(String pageId, Map<String, String> map) {
        map.put("page_id", pageId);
        report("b_leave_page", map);
    }
}
