package com.aliyun.sls.android.producer;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the log SDK's producer settings (the SDK is not served, and its native core would
 * not load here): every setting is kept in settings under its setter's name.
 */
public class LogProducerConfig {
    /**
     * Settings are only stored. LogProducerClient reads just persistent, persistentFilePath and
     * accessKeyId, so the rest, which drive batching, sending and file limits in the SDK, change
     * nothing here.
     */
    public final Map<String, Object> settings = new HashMap<>();

    public LogProducerConfig(Context context, String endpoint, String project, String logstore) throws LogProducerException {
        if (context == null || TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(project) || TextUtils.isEmpty(logstore)) {
            throw new LogProducerException("context, endpoint, project and logstore are required");
        }
        setEndpoint(endpoint);
        setProject(project);
        setLogstore(logstore);
    }

    public void setPacketLogBytes(int packetLogBytes) {
        settings.put("packetLogBytes", packetLogBytes);
    }

    public void setPacketLogCount(int packetLogCount) {
        settings.put("packetLogCount", packetLogCount);
    }

    public void setPacketTimeout(int packetTimeout) {
        settings.put("packetTimeout", packetTimeout);
    }

    public void setMaxBufferLimit(int maxBufferLimit) {
        settings.put("maxBufferLimit", maxBufferLimit);
    }

    public void setSendThreadCount(int sendThreadCount) {
        settings.put("sendThreadCount", sendThreadCount);
    }

    public void setConnectTimeoutSec(int connectTimeoutSec) {
        settings.put("connectTimeoutSec", connectTimeoutSec);
    }

    public void setSendTimeoutSec(int sendTimeoutSec) {
        settings.put("sendTimeoutSec", sendTimeoutSec);
    }

    public void setDestroyFlusherWaitSec(int destroyFlusherWaitSec) {
        settings.put("destroyFlusherWaitSec", destroyFlusherWaitSec);
    }

    public void setDestroySenderWaitSec(int destroySenderWaitSec) {
        settings.put("destroySenderWaitSec", destroySenderWaitSec);
    }

    public void setCompressType(int compressType) {
        settings.put("compressType", compressType);
    }

    public void setNtpTimeOffset(int ntpTimeOffset) {
        settings.put("ntpTimeOffset", ntpTimeOffset);
    }

    public void setMaxLogDelayTime(int maxLogDelayTime) {
        settings.put("maxLogDelayTime", maxLogDelayTime);
    }

    public void setDropDelayLog(int dropDelayLog) {
        settings.put("dropDelayLog", dropDelayLog);
    }

    public void setDropUnauthorizedLog(int dropUnauthorizedLog) {
        settings.put("dropUnauthorizedLog", dropUnauthorizedLog);
    }

    public void setCallbackFromSenderThread(boolean callbackFromSenderThread) {
        settings.put("callbackFromSenderThread", callbackFromSenderThread);
    }

    public void setPersistent(int persistent) {
        settings.put("persistent", persistent);
    }

    public void setPersistentFilePath(String persistentFilePath) {
        settings.put("persistentFilePath", persistentFilePath);
    }

    public void setPersistentForceFlush(int persistentForceFlush) {
        settings.put("persistentForceFlush", persistentForceFlush);
    }

    public void setPersistentMaxFileCount(int persistentMaxFileCount) {
        settings.put("persistentMaxFileCount", persistentMaxFileCount);
    }

    public void setPersistentMaxFileSize(int persistentMaxFileSize) {
        settings.put("persistentMaxFileSize", persistentMaxFileSize);
    }

    public void setPersistentMaxLogCount(int persistentMaxLogCount) {
        settings.put("persistentMaxLogCount", persistentMaxLogCount);
    }

    public void setEndpoint(String endpoint) {
        settings.put("endpoint", endpoint);
    }

    public void setProject(String project) {
        settings.put("project", project);
    }

    public void setLogstore(String logstore) {
        settings.put("logstore", logstore);
    }

    public void setAccessKeyId(String accessKeyId) {
        settings.put("accessKeyId", accessKeyId);
    }

    public void setAccessKeySecret(String accessKeySecret) {
        settings.put("accessKeySecret", accessKeySecret);
    }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        setAccessKeyId(accessKeyId);
        setAccessKeySecret(accessKeySecret);
        settings.put("securityToken", securityToken);
    }
}
