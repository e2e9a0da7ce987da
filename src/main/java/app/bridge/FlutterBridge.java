/*
 * Connects the Flutter UI to native Android services over one method channel: setupChannel
 * registers a handler that dispatches each call by method name to device-info lookups, event and
 * error reporting, ad SDK startup, update installation and user data saving, then replies through
 * the call's Result. All state is static and shared: the channel, a main-thread Handler, and the
 * ready flag and pendingRunnable that link the initSDK call to the asynchronous ad-init callback.
 * The user id and create time are kept so each save writes both. setupChannel must run before
 * anything that uses channel, so the signature check is scheduled after it.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.appbox.baseutils.GlobalConfig;
import com.appbox.retrofithttp.monitor.HttpMonitorUpLoad;
import com.cyclotron.android.GameApplication;
import com.cyclotron.android.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import app.ad.AdInitCallback;
import app.ad.AdManager;
import app.ad.AdSdkInitializer;
import app.ad.QqGroupHelper;
import app.device.CoreEventReporter;
import app.device.DeviceInfo;
import app.device.NetworkUtils;
import app.plugin.PluginListener;
import app.report.EventReporter;
import app.resources.CoreReporter;
import app.resources.FlavorUtils;
import app.resources.Logger;
import app.resources.PrefsUtils;
import app.session.SessionUtils;
import app.signature.SignatureUtil;
import org.json.JSONObject;

public class FlutterBridge implements PluginListener {

    /**
     * Null until setupChannel assigns it; verifySignature calls through it, so it must not run
     * before setupChannel.
     */
    public static MethodChannel channel;
    /**
     * Built when the class loads, so GameApplication.instance must already be set by then or class
     * initialisation fails.
     */
    public static RelativeLayout gameLayout = new RelativeLayout(GameApplication.instance.getBaseContext());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts true; initSDK sets it false and only onInitComplete in initAd sets it back, so the
     * value sent to Flutter tells whether ad init finished in time.
     */
    public static boolean ready = true;
    /**
     * Kept as one field so initSDK posts the same runnable object each time.
     */
    public static Runnable initRunnable = () -> initAd();
    /**
     * Replies to the latest initSDK call; the ad-init callback posts it early when init finishes,
     * and a 10-second delayed copy is the fallback.
     */
    public static Runnable pendingRunnable = null;

    public static String userId;
    public static String createTime;

    public static boolean isReady() {
        return ready;
    }

    /**
     * Returns the stored value so callers can set and read it in one expression.
     */
    public static boolean setReady(boolean ready) {
        FlutterBridge.ready = ready;
        return FlutterBridge.ready;
    }

    /**
     * Routes through reportUserId, which both stores the id and saves it together with the current
     * create time.
     */
    public static void setUserId(String userId, Activity activity) {
        FlutterBridge.reportUserId(userId, activity);
    }

    public static void setCreateTime(String createTime, Activity activity) {
        FlutterBridge.reportCreateTime(createTime, activity);
    }

    /**
     * Converts method-channel arguments to a String map by concatenating with "", so a null value
     * becomes the text "null"; e.g. {"a":1,"b":null} gives {"a":"1","b":"null"}. Null or
     * unsupported input gives an empty map.
     */
    public static HashMap<String, String> toStringMap(Object args) {
        HashMap<String, String> map = new HashMap<>();
        if (args == null) return map;
        try {
            if (args instanceof Map<?,?>) {
                Set<?> entries = ((Map<?,?>) args).entrySet();
                for (Object entry: entries) {
                    map.put("" + ((Map.Entry<?,?>)entry).getKey(),"" + ((Map.Entry<?,?>)entry).getValue());
                }
            }
            // Checked separately from the Map branch, so a JSONObject's keys are read through its
            // own iterator and opt().
            if (args instanceof JSONObject) {
                Iterator<String> keys = ((JSONObject) args).keys();
                while (keys.hasNext()) {
                    String e = keys.next();
                    map.put(e,"" + ((JSONObject) args).opt(e));
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Asks the Dart side for its expected signature via "getBsn" and compares it with the app's
     * own signing signature; on mismatch it reports app_sign_error with the device id and ends the
     * process.
     */
    public static void verifySignature() {
        channel.invokeMethod("getBsn", null,new MethodChannel.Result(){
            @Override
            public void success(@Nullable Object result) {
                String sign = SignatureUtil.getSignature(GameApplication.instance);
                if (!sign.equals(result.toString())){
                    HashMap<String,String> map = new HashMap<>();
                    map.put("sg",sign);
                    map.put("device_id",DeviceInfo.getCachedDeviceId());
                    EventReporter.report("app_sign_error",map);
                    System.exit(0);
                }
            }
            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {

            }
            @Override
            public void notImplemented() {
            }
        });
    }

    public static void verifySignatureLater() {
        verifySignature();
    }

    /**
     * Starts the ad SDK, and only when the stored is_first_enter flag is still true (its default)
     * registers the callback that finishes SDK setup. When the flag is already false no callback
     * is registered here, so initSDK's reply comes only from its 10-second timeout.
     */
    public static void initAd() {
        AdSdkInitializer.init(GameApplication.instance);

        boolean isFirstEnter = PrefsUtils.getBoolean("file_user_data", "is_first_enter", true);

        AdInitCallback initCallback = new AdInitCallback() {
            // Runs after GameApplication.initSdk completes; marks ads ready and, if an initSDK
            // call is waiting, sets ready and posts its reply at once instead of waiting for the
            // timeout.
            private void onInitComplete() {
                GameApplication.adReady=true;
                Logger.log("initAD", "MethodChannelPlugin initAd()");

                if (pendingRunnable != null) {
                    setReady(true);
                    mainHandler.post(pendingRunnable);
                }
            }

            @Override
            public void onInitialized() {
                boolean isFirstEnterNow = PrefsUtils.getBoolean("file_user_data", "is_first_enter", true);
                // Skips repeat setup when ads are already marked ready and this is no longer the
                // first entry; otherwise the flag is cleared before init so later launches take
                // the skip path.
                if (GameApplication.adReady && !isFirstEnterNow ) return;
                PrefsUtils.putBoolean("file_user_data", "is_first_enter", false);
                GameApplication.instance.init(true);
                GameApplication.instance.initSdk(() -> onInitComplete());
            }
        };
        if (isFirstEnter) {
            AdManager.getInstance().setInitCallback(initCallback).start(true);
        }
    }

    /**
     * Must be called with the activity and engine that host the Flutter UI; the activity is used
     * by several branches for flavor, display, install and finish calls.
     */
    public static void setupChannel(MainActivity activity,FlutterEngine flutterEngine) {
        channel = new MethodChannel(flutterEngine.getDartExecutor(), "channel/home");
        channel.setMethodCallHandler((call, result) -> {
            Log.i("bridgef", "onMethodCall____ " + call.method);
            if (call.method.equals("getDeviceId")) {
                String deviceId= DeviceInfo.getCachedDeviceId();
                Log.i("bridgef", "onMethodCall__deviceID__ " + deviceId);
                // An empty cached id is returned as a channel error rather than an empty string.
                if (TextUtils.isEmpty(deviceId)){
                    result.error("UNAVAILABLE", "Battery level not available.", null);
                    return;
                }
                result.success(deviceId);
            } else if (call.method.equals("preload_wf_reward")) {
                try {
                    result.success(true);
                } catch (Exception ignored){}
            } else if (call.method.equals("reward_video")) {
                Objects.toString(call.argument("payload"));
            } else if (call.method.equals("preloadBanner")) {
                result.success("");
            } else if (call.method.equals("loadBannerAd")) {
                Objects.toString(call.argument("payload"));
            } else if (call.method.equals("getCommonParams")) {
                HashMap<String, Object> map = new HashMap<>();

                // Missing arguments become the text "null" because of the "" concatenation.
                String path = "" + call.argument("path");
                String uid = "" + call.argument("uid");
                String nonceStr = UUID.randomUUID().toString();
                // Expiry is now in seconds plus 300, e.g. 1,000,000 s gives "1000300".
                String etTime = (System.currentTimeMillis() / 1000 + 300) + "";
                map.put("version_name", GlobalConfig.getInstance().getVersionName());
                map.put("device_id", DeviceInfo.getCachedDeviceId());

                map.put("channel_name", GlobalConfig.getInstance().getChannelName());
                map.put("et", etTime);
                map.put("device_serial", DeviceInfo.getUnknownOs());
                map.put("nonce_str", nonceStr);
                map.put("box_pkg_name", GlobalConfig.getInstance().getBoxPkgName());
                // The signature is computed from the same path, expiry and nonce that go into the
                // map, so the receiver can repeat the computation from the sent fields.
                map.put("sign", GlobalConfig.getInstance().getSign(path, etTime, nonceStr));
                map.put("ii", ImeiEncoder.getEncodedImei());
                map.put("user_id", uid);
                map.put("oaid", GlobalConfig.getInstance().getOaid());
                map.put("Latitude", GlobalConfig.getInstance().latitude);
                map.put("Longitude", GlobalConfig.getInstance().longitude);
                // A fresh UUID with hyphens removed, giving 32 hex characters per call.
                map.put("trace_id", UUID.randomUUID().toString().trim().replaceAll("-", ""));
                map.put("os_version", DeviceInfo.getOsVersion());
                map.put("phone_model", DeviceInfo.getDeviceModel());
                map.put("phone_brand", DeviceInfo.getDeviceBrand());
                map.put("os_name", "android");
                map.put("device_type", DeviceInfo.getDeviceBrand());
                map.put("session_id", SessionUtils.getSessionId());
                map.put("network_type", NetworkUtils.getNetworkType(GameApplication.instance));
                map.put("android_id", ImeiEncoder.getEncodedImei());
                result.success(map);
            } else if (call.method.equals("report")) {
                String eventId = "" + call.argument("event_name");
                // The whole argument map, event_name included, is sent as the event's parameters;
                // entry and leave events also pass page_id separately.
                HashMap<String, String> map = FlutterBridge.toStringMap(call.arguments());
                if ("b_entry_page".equals(eventId)) {
                    EventReporter.reportEntry("" + call.argument("page_id"), map);
                } else if ("b_leave_page".equals(eventId)) {
                    EventReporter.reportLeave("" + call.argument("page_id"), map);
                } else {
                    EventReporter.report(eventId, map);
                }
                Log.i("bridgereport", eventId + " report " + map);
            }
            // 数据上报
            else if (call.method.equals("reportCoreData")) {
                String eventId = "" + call.argument("event_name");
                HashMap<String, String> map = FlutterBridge.toStringMap(call.arguments());
                if ("app_launch".equals(eventId)) {
                    CoreReporter.reportAppLaunch();
                } else if ("b_leave_page".equals(eventId)) {
                    // Unlike the other branches, page_id and duration are passed as raw argument
                    // objects, not as strings.
                    CoreReporter.reportLeavePage(call.argument("page_id"), call.argument("duration"));
                } else if ("game_level".equals(eventId)) {
                    CoreEventReporter.reportEvent("game_level", map);
                } else {
                    CoreEventReporter.reportEvent(eventId, map);
                }
                Log.i("bridge reportCoreData", eventId + " report " + map);
            }
             else if (call.method.equals("reportHttpMonitor")) {
                try {
                    HashMap<String, String> map = FlutterBridge.toStringMap(call.arguments());
                    HttpMonitorUpLoad monitor = new HttpMonitorUpLoad();
                    // Defaults stay in place when a field is missing or not numeric: map.get
                    // returns null, parsing throws, and the exception is swallowed, e.g. no
                    // req_code gives -1.
                    int req_code = -1;
                    long req_duration = 0;
                    // String.valueOf keeps a missing uri as the text "null" instead of throwing.
                    String req_uri = String.valueOf(map.get("req_uri"));

                    try {
                        req_code = Integer.parseInt(map.get("req_code"));
                    } catch (Exception ignored) {

                    }
                    try {
                        req_duration = Long.parseLong(map.get("req_duration"));
                    } catch (Exception ignored) {

                    }
                    monitor.addData(new HttpMonitorUpLoad.Status(req_uri, req_code, req_duration));
                    result.success(null);
                } catch (Exception e) {
                    result.error("reportHttpMonitor", e.getMessage(), null);
                }
        } else if (call.method.equals("getFlavor")) {
            result.success(FlavorUtils.getFlavor(activity));

        } else if (call.method.equals("getInstalledAPKName")) {
            result.success(String.format("V%s_%s_o_%s_release","1.0.0.2","20241031",FlavorUtils.getFlavor(activity)));
        } else if (call.method.equals("getVersionName")) {
            result.success(String.format("%s","1.0.0.2"));
        } else if (call.method.equals("getRefreshRate")) {
            result.success(activity.getWindowManager().getDefaultDisplay().getRefreshRate());
        } else if (call.method.equals("reportError")) {
            HashMap<String,String> map = FlutterBridge.toStringMap(call.arguments());

            String errName = map.get("name");
            String errStack = map.get("stack");
            // The Dart stack text becomes the message of a cause Throwable, with the error name as
            // the outer message, so the crash reporter records both.
            Throwable stackThrowable = new Throwable(errStack);
            Throwable th = new Throwable(errName,stackThrowable);

            CrashReport.postCatchedException(th);

            result.success("CrashReport");

        } else if (call.method.equals("initSDK")) {

            // Cleared before init starts so a timeout reply reports false unless onInitComplete
            // has run.
            setReady(false);
            mainHandler.postDelayed(initRunnable, 200);

            // 判断 initAd 回调是否完成
            pendingRunnable = () -> {
                try {
                    result.success(isReady());
                } catch (Exception e){

                }
                // Removes any still-queued copy of this runnable, so the 10-second fallback does
                // not run again after an early reply from onInitComplete.
                mainHandler.removeCallbacks(pendingRunnable);
            };
            // Fallback reply if ad init has not finished within 10 seconds.
            mainHandler.postDelayed(pendingRunnable, 10000);
        } else if (call.method.equals("getBaseUrl")) {

            result.success("https://app-api.example/");
        } else if (call.method.equals("exitApp")) {

            System.exit(0);
        } else if (call.method.equals("joinQQGroup")) {
            String androidKey = call.argument("androidKey");
            // Both null and empty keys are rejected before the group join is tried.
            if (androidKey == null || androidKey.isEmpty()) {
                result.error("Key is Empty", "Are you set androidKey on Flutter?", androidKey);
            } else {
                if (!QqGroupHelper.INSTANCE.joinGroup(androidKey,activity)) {
                    result.error("NOT INSTALL QQ OR TIM OR VERSION IS LOWER", "Are you install the new version mobile QQ or TIM on your Android device?", androidKey);
                } else {
                    result.success(true);
                }
            }
        } else if (call.method.equals("updateApp")) {
            String url = call.argument("path");
            File apkFile = new File(url);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            // From Android N, file URIs cannot be passed to other apps, so the APK is shared
            // through the app's FileProvider authority with a read grant; older versions use a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
            // 执行意图进行安装
            activity.startActivity(intent);
            result.success(null);
        } else if (call.method.equals("setUserId")) {
            try {
                FlutterBridge.setUserId(call.argument("user_id"), activity);
                result.success(null);
            } catch (Exception e) {
                e.printStackTrace();
                result.error("setUserId", e.getMessage(), null);
            }
        }
        else if (call.method.equals("setCreateTime")) {
            try {
                FlutterBridge.setCreateTime(call.argument("create_time"), activity);
                result.success(null);
            } catch (Exception e) {
                e.printStackTrace();
                result.error("setCreateTime", e.getMessage(), null);
            }
        }
        else if (call.method.equals("getBSn")) {
            result.success(SignatureUtil.getSignature(GameApplication.instance));
        } else if (call.method.equals("getAvailableBytes")) {
            // Reports free bytes on the external storage root, not on the app's internal storage.
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            result.success(statFs.getAvailableBytes());
        } else if (call.method.equals("finish")) {
            activity.finish();
        } else if (call.method.equals("flutterInitComplete")) {
             activity.onFlutterInitComplete();
             result.success(null);
        } else if (call.method.equals("getLaunchTime")) {
            result.success(GameApplication.launchTime);
        } else {
            result.notImplemented();
        }
        });

        // Delayed 20 seconds so the Dart side has time to register its "getBsn" handler before the
        // check asks for it.
        mainHandler.postDelayed(() -> verifySignatureLater(), 1000 * 20);

    }

    /**
     * Stores the time and saves it with the current user id; while userId is still null,
     * org.json's put drops that key, so the saved object holds only create_time.
     */
    public static void reportCreateTime(String createTime, Activity activity) {
        try {
            FlutterBridge.createTime = createTime;
            JSONObject object = new JSONObject();
            object.put("user_id", FlutterBridge.userId);
            object.put("create_time", createTime);
            GameApplication.saveUserData(object.toString(), activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of reportCreateTime: each save writes both values, so whichever of the two calls
     * comes last leaves both in the saved data.
     */
    public static void reportUserId(String userId, Activity activity) {
        try {
            FlutterBridge.userId = userId;
            JSONObject object = new JSONObject();
            object.put("user_id", userId);
            object.put("create_time", FlutterBridge.createTime);
            GameApplication.saveUserData(object.toString(), activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
