package com.aliyun.sls.android.producer;

/**
 * Stand-in for the log SDK's exception (the SDK is not served, and its native core would not load
 * here).
 */
public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
