package com.aliyun.sls.android.producer;

/**
 * Stand-in for the log SDK's send results (the SDK is not served, and its native core would not
 * load here): the two results that its local replacement gives.
 */
public enum LogProducerResult {
    /**
     * The SDK's enum has more results.
     */
    LOG_PRODUCER_OK,
    LOG_PRODUCER_SEND_UNAUTHORIZED;

    public static LogProducerResult fromInt(int code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
