package com.appbox.retrofithttp.monitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the appbox HTTP library's request monitor, which no registry serves: the records
 * that the upload would send are kept in RECORDS, across instances, and logged.
 */
public class HttpMonitorUpLoad {
    public static final List<Status> RECORDS = new ArrayList<>();

    public void addData(Status status) {
        synchronized (RECORDS) {
            RECORDS.add(status);
        }
        Log.i("HttpMonitorUpLoad", "kept " + status.uri + " " + status.code + " " + status.duration + " ms");
    }

    public static class Status {
        public final String uri;
        public final int code;
        public final long duration;

        public Status(String uri, int code, long duration) {
            this.uri = uri;
            this.code = code;
            this.duration = duration;
        }
    }
}
