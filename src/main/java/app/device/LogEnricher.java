/*
 * Writes a fixed set of app, device and session fields into a producer Log. The values are read at
 * call time from GlobalConfig, DeviceInfo, ImeiEncoder, SessionUtils and NetworkUtils, so a value
 * set later shows up in later logs.
 */
package app.device;

import android.content.Context;

import com.aliyun.sls.android.producer.Log;
import com.appbox.baseutils.GlobalConfig;

import app.bridge.ImeiEncoder;
import app.session.SessionUtils;

/**
 * Adds to each log the common fields that the channel's getCommonParams also sends, from the same
 * calls.
 */
public class LogEnricher {
    private static final LogEnricher INSTANCE = new LogEnricher();

    public static LogEnricher getInstance() {
        return INSTANCE;
    }

    public void enrich(Log log, Context context) {
        GlobalConfig config = GlobalConfig.getInstance();
        // Read once and written under both "ii" and "android_id", so the two fields always agree
        // within one log.
        String encodedImei = ImeiEncoder.getEncodedImei();
        log.putContent("version_name", config.getVersionName());
        log.putContent("device_id", DeviceInfo.getCachedDeviceId());
        log.putContent("channel_name", config.getChannelName());
        log.putContent("device_serial", DeviceInfo.getUnknownOs());
        log.putContent("box_pkg_name", config.getBoxPkgName());
        log.putContent("ii", encodedImei);
        log.putContent("oaid", config.getOaid());
        log.putContent("Latitude", String.valueOf(config.latitude));
        log.putContent("Longitude", String.valueOf(config.longitude));
        log.putContent("os_version", DeviceInfo.getOsVersion());
        log.putContent("phone_model", DeviceInfo.getDeviceModel());
        log.putContent("phone_brand", DeviceInfo.getDeviceBrand());
        log.putContent("os_name", "android");
        // device_type carries the brand, the same value as phone_brand.
        log.putContent("device_type", DeviceInfo.getDeviceBrand());
        log.putContent("session_id", SessionUtils.getSessionId());
        // The context is used only here, for the connectivity lookup that gives "wifi", "mobile"
        // or "none".
        log.putContent("network_type", NetworkUtils.getNetworkType(context));
        log.putContent("android_id", encodedImei);
    }
}
