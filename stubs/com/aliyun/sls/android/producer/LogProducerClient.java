package com.aliyun.sls.android.producer;

import android.text.TextUtils;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the log SDK's client, the log service's local replacement (the SDK is not served,
 * and its native core would not load here). With persistent set to 1, each log is appended to the
 * persistent file as one JSON object a line. Each send is reported to the callback at once, on
 * the caller's thread: unauthorized while no access key is set, ok otherwise.
 */
public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        String line = new JSONObject(log.getContent()).toString();
        // Nothing goes over the network, unlike the SDK, and the persistent file only grows: no
        // limit on file count, file size or log count is applied.
        if (Integer.valueOf(1).equals(config.settings.get("persistent"))) {
            try (FileWriter writer = new FileWriter((String) config.settings.get("persistentFilePath"), StandardCharsets.UTF_8, true)) {
                writer.write(line + "\n");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        boolean authorized = !TextUtils.isEmpty((String) config.settings.get("accessKeyId"));
        LogProducerResult result = authorized ? LogProducerResult.LOG_PRODUCER_OK : LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED;
        int bytes = line.getBytes(StandardCharsets.UTF_8).length;
        if (callback != null) {
            callback.onCall(result.ordinal(), UUID.randomUUID().toString(), authorized ? "" : "no access key", bytes, bytes);
        }
        return result;
    }
}
