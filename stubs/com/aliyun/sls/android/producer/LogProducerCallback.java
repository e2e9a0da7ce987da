package com.aliyun.sls.android.producer;

/**
 * Stand-in for the log SDK's send callback (the SDK is not served, and its native core would not
 * load here).
 */
public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressBytes);
}
