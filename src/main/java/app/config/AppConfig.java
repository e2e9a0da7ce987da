/*
 * Lazily builds one AppConfig whose constructor reads package info, manifest metadata, flavor and
 * SIM operator once from the static context. Later callers fill deviceId and imeiRequested on that
 * same instance. Setting instance to null makes the next getInstance read everything again.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import app.resources.FlavorUtils;

/**
 * The app's settings and device values, read once from the context that DeviceInfo.setContext
 * hands in. deviceId is set by GameApplication.init.
 */
public class AppConfig {
    public static Context context;
    public static AppConfig instance;

    public String appId;
    public String appKey;
    public String appChannel;
    public String appVersion;
    public String appName;
    public String buildNumber;
    public String simOperator;
    public String imei;
    public String deviceId;
    public int sdkVersionCode;
    public boolean imeiRequested;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    private AppConfig() {
        // Set before the try, so it holds a value even when every later read fails.
        sdkVersionCode = Build.VERSION.SDK_INT;
        // One try covers every read, so the first failure (a null context, missing metadata or no
        // telephony service) leaves that field and each later one null, while earlier fields keep
        // their values.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appVersion = info.versionName;
            buildNumber = String.valueOf(info.versionCode);
            appName = String.valueOf(info.applicationInfo.loadLabel(packageManager));
            appId = info.applicationInfo.metaData.getString("APP_ID");
            appKey = info.applicationInfo.metaData.getString("APP_KEY");
            appChannel = FlavorUtils.getFlavor(context);
            simOperator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
