/*
 * onCreate stores the static instance and launch time, hands the context to DeviceInfo and
 * GlobalConfig, and reapplies consent on later starts. init fills AppConfig.deviceId, initSdk
 * starts crash reporting and then returns control on the main thread, and saveUserData keeps JSON
 * in the same file_user_data preferences that hold is_first_enter and the fallback device id.
 */
package com.cyclotron.android;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.appbox.baseutils.GlobalConfig;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig;
import app.device.DeviceInfo;
import app.resources.PrefsUtils;

public class GameApplication extends Application {
    public static GameApplication instance;
    public static long launchTime;
    public static boolean adReady;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        launchTime = System.currentTimeMillis();
        // Reset on every onCreate, so a true left from an earlier run in the same process does not
        // carry over.
        adReady = false;
        DeviceInfo.setContext(this);
        GlobalConfig.getInstance().init(DeviceInfo.getAppVersion(), DeviceInfo.getAppChannel(), getPackageName(), DeviceInfo.getAppKey());
        // After the first start the channel's initSDK no longer reaches init, so the consent given
        // then is applied here.
        if (!PrefsUtils.getBoolean("file_user_data", "is_first_enter", true)) {
            init(true);
        }
    }

    /**
     * Sets up what the user's consent allows: the device id, ANDROID_ID or, where the device has
     * none, a random id kept in preferences.
     */
    public void init(boolean agreed) {
        // Without consent nothing is read, and AppConfig.deviceId keeps whatever it held before.
        if (!agreed) {
            return;
        }
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty covers both null and "", so a device that reports an empty ANDROID_ID
        // also falls back.
        if (TextUtils.isEmpty(deviceId)) {
            SharedPreferences prefs = getSharedPreferences("file_user_data", MODE_PRIVATE);
            deviceId = prefs.getString("device_id", null);
            // The random id is stored once and reused on later starts, so it stays the same across
            // launches as long as the preferences survive.
            if (deviceId == null) {
                deviceId = DeviceInfo.createRandomId();
                prefs.edit().putString("device_id", deviceId).apply();
            }
        }
        AppConfig.getInstance().deviceId = deviceId;
    }

    /**
     * Starts the crash report, then runs onComplete on the main thread.
     */
    public void initSdk(Runnable onComplete) {
        try {
            String buglyAppId = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("BUGLY_APPID");
            CrashReport.initCrashReport(this, buglyAppId, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Posted rather than run directly, so onComplete always runs later on the main thread,
        // even when initSdk is called from that thread.
        new Handler(Looper.getMainLooper()).post(onComplete);
    }

    /**
     * Replaces the whole user_data entry each time, so callers must pass the complete JSON.
     */
    public static void saveUserData(String json, Activity activity) {
        activity.getSharedPreferences("file_user_data", MODE_PRIVATE).edit().putString("user_data", json).apply();
    }
}
