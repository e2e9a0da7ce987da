/*
 * Each script line becomes a channel call, a looper wait or a canned Dart answer on one DartSide,
 * which is built only after the package signature and the storage figures are in place. The
 * dartReplies map is filled by the loop and read by the Dart handler whenever the app calls out,
 * so a dart line affects only the calls made after it. After every line, the activities that the
 * app started meanwhile are printed.
 */
package com.cyclotron.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.Signature;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The example, not a test: it plays the Dart side's part. It starts MainActivity through the
 * manifest's application and reads the calls in the file given as -Dcalls=FILE, one JSON object a
 * line: {"method": M, "arguments": {...}} sends M over channel/home and prints the reply;
 * {"wait_ms": N} lets the main looper run N ms; {"dart": M, "reply": V} sets the Dart side's answer
 * to the app's own call M. "{files}" in a line stands for the app's files folder. At the end it
 * prints the events that the app reported, as the log file holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    /** The signing certificate that this run gives the package; getBSn answers its digest. */
    static final String CERTIFICATE = "3082010a0282010100c0ffee";

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.cyclotron.android").signatures = new Signature[]{new Signature(CERTIFICATE)};
        File storage = Environment.getExternalStorageDirectory();
        // Gives StatFs on the storage folder the host disk's own figures in 4096-byte blocks, so
        // 64 GiB in total becomes 16,777,216 blocks; each figure fits the int cast up to 8 TiB.
        ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / 4096), (int) (storage.getFreeSpace() / 4096), (int) (storage.getUsableSpace() / 4096));
        DartSide side = new DartSide(true);
        Map<String, Object> dartReplies = new HashMap<>();
        // Answers with the reply last set for that method; a method with no dart line gets
        // notImplemented.
        side.dart.setDartHandler((call, result) -> {
            System.out.println("app -> dart: " + call.method + " " + call.arguments);
            if (dartReplies.containsKey(call.method)) {
                result.success(dartReplies.get(call.method));
            } else {
                result.notImplemented();
            }
        });
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            // The placeholder is replaced in the raw text before parsing, so "{files}/a.txt"
            // becomes the files folder's path followed by /a.txt.
            JSONObject entry = new JSONObject(line.replace("{files}", side.activity.getFilesDir().getPath()));
            // A line with both wait_ms and dart only waits; a line with neither must have a
            // method, or getString throws JSONException.
            if (entry.has("wait_ms")) {
                System.out.println("wait " + entry.getLong("wait_ms") + " ms");
                side.waitMs(entry.getLong("wait_ms"));
            } else if (entry.has("dart")) {
                dartReplies.put(entry.getString("dart"), entry.get("reply"));
            } else {
                side.call(entry.getString("method"), entry.optJSONObject("arguments"));
            }
            Intent started;
            // Each started intent is taken off the queue once, so this prints only the ones
            // started since the previous line.
            while ((started = shadowOf(side.activity).getNextStartedActivity()) != null) {
                System.out.println("started activity: action=" + started.getAction() + " data=" + started.getData() + " type=" + started.getType());
            }
        }
        File log = new File(side.activity.getFilesDir(), "ad_log_data.dat");
        if (log.exists()) {
            System.out.println("reported events in " + log.getName() + ":");
            Files.readAllLines(log.toPath()).forEach(System.out::println);
        }
    }
}
