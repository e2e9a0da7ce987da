/*
 * Runs on-device environment checks for root, virtual-app containers, hooking frameworks, USB
 * debugging, developer options, HTTP proxy and VPN. It packs the results into a compact JSON
 * string of "1"/"0" flags. buildRiskReport is the entry point and runs every check synchronously
 * in a fixed order. Most checks catch their own exceptions, report the message through
 * CoreEventReporter under "cheating_user_status" and return false, so one failing check does not
 * abort the report. Static lists hold package names matched against the process memory map, and
 * isVirtualApp is a shared flag OR-ed into the virtual-app result; nothing in this class sets it.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.security.RootDetector;
import app.security.XposedDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskChecker {
    /**
     * A path whose mere existence counts as a root sign in hasRootFiles; the list holds su
     * locations plus further binary names, checked in order until the first hit.
     */
    public static final String[] SU_PATHS = {
            "/su",
            "/su/bin/su",
            "/sbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/data/local/su",
            "/system/xbin/su",
            "/system/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/system/bin/cufsdosck",
            "/system/xbin/cufsdosck",
            "/system/bin/cufsmgr",
            "/system/xbin/cufsmgr",
            "/system/bin/cufaevdd",
            "/system/xbin/cufaevdd",
            "/system/bin/conbb",
            "/system/xbin/conbb",
    };

    public static boolean checked;
    public static boolean isVirtualApp;
    /**
     * Each entry is searched for as a substring of every /proc/self/maps line.
     */
    public static List<String> virtualAppPackages = new ArrayList<>();
    public static List<String> appStorePackages = new ArrayList<>();

    static {
        // 双开助手
        virtualAppPackages.add("com.droi.adocker.pro");
        virtualAppPackages.add("com.bly.dkplat");

        appStorePackages.add("com.tencent.android.qqdownloader");
        appStorePackages.add("com.xiaomi.market");
        appStorePackages.add("com.oppo.market");
        appStorePackages.add("com.bbk.appstore");
        appStorePackages.add("com.huawei.appmarket");

        checked = false;
    }

    public static String buildRiskReport(Context context) {
        // Each key maps to the string "1" or "0", never a boolean, and the comment beside each put
        // gives its meaning.
        JSONObject obj = new JSONObject();
        try {
            obj.put("ir", isRooted() ? "1" : "0");                      // 是否ROOT
            obj.put("ie", isLocationMocked(context) ? "1" : "0");       // 是否开启GPS虚拟定位
            obj.put("irv", isRunningInVirtualApp(context) ? "1" : "0"); // 是否运行在双开环境中
            obj.put("ix", isXposedActive() ? "1" : "0");                // 是否激活XPOSED
            obj.put("ih", isHookDetected(context) ? "1" : "0");         // 是否发现HOOK
            obj.put("io", isUsbDebugEnabled(context) ? "1" : "0");      // 是否开启USB调试
            obj.put("iw", isWifiProxyEnabled(context) ? "1" : "0");     // 是否开启WIFI代理
            obj.put("id", isVpnActive() ? "1" : "0");                   // 是否开启VPN代理
            obj.put("ids", isDevelopmentSettingsEnabled(context) ? "1" : "0");    // 是否开启开发者选项
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the keys already put are still returned.
        return obj.toString();
    }

    /**
     * VPN 网络检测
     */
    public static boolean isVpnActive() {
        try {
            // 判断设备是否开启 VPN
            List<NetworkInterface> netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : netInterfaces) {
                // Only interfaces named exactly tun0 or ppp0 count; another name such as tun1 does
                // not.
                if (intf.getName().equals("tun0") || intf.getName().equals("ppp0")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isDeviceInVPN_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return false;
    }

    public static boolean isVirtualEnvironmentStub(Context context) {
        boolean hasRiskProcess = false;
        return hasRiskProcess;
    }

    /**
     * 检查当前进程的内存映射中是否加载了双开软件的包
     */
    public static boolean isVirtualAppLoaded() {
        BufferedReader reader = null;

        try {
            // Returns true at the first maps line containing any listed package; a read failure
            // returns false, and finally closes the reader in every case.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            boolean found = false;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                for (int i = 0; i < virtualAppPackages.size(); ++i) {
                    if (!line.contains(virtualAppPackages.get(i))) {
                        continue;
                    }
                    found = true;
                    break;
                }
                if(found){
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }

        return false;
    }


    /**
     * 位置信息是否被模拟
     */
    public static Boolean isLocationMocked(Context context) {
        return false;
        // no op
    }

    /**
     * HOOK检测
     */
    public static boolean isHookDetected(Context context) {
        boolean result = false;
        try {
            // The checks short-circuit left to right, so the stack-trace scan runs only when both
            // earlier checks return false.
            if (isHookStubbed(context) || hasXposedInMaps() || hasHookInStackTrace()) {
                return true;
            }
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isHook_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return result;
    }

    /**
     * 是否开启开发者选项
     */
    public static boolean isDevelopmentSettingsEnabled(Context context) {
        boolean result = false;
        try {
            // Missing entries default to 0 and count as disabled; any non-zero value counts as
            // enabled.
            int status = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            result = status != 0;
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isOpenDevelopmentSetting_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return result;
    }

    /**
     * 是否开启USB调试
     */
    public static boolean isUsbDebugEnabled(Context context) {
        boolean result = false;
        try {
            int status = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0);
            // Unlike the developer-options check, only values above 0 count as enabled.
            result = status > 0;
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isOpenedUSBDebug_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return result;
    }

    /**
     * 是否开启了ROOT权限
     */
    public static boolean isRooted() {
        boolean result = false;
        try {
            // The file and build-tag scan runs only when RootDetector returns false.
            result = RootDetector.hasSuBinary() || hasRootFiles();
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isRoot_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return result;
    }

    /**
     * 是否是手机ROOT
     *
     * @return 是否ROOT
     */
    public static boolean hasRootFiles() {
        boolean suExist = false;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                suExist = true;
                break;
            }
        }

        String tags = Build.TAGS;
        // A Build.TAGS value containing "test-keys" counts as rooted even when no listed path
        // exists.
        boolean testKeys = (tags != null && tags.contains("test-keys"));

        return testKeys || suExist;
    }

    /**
     * 判断APP 是否运行在双开APP上
     *
     * @return 返回true，则表示APP运行在双开空间里面；返回false，则表示APP不是运行在双开空间里面
     */
    public static boolean isRunningInVirtualApp(Context context) {
        boolean result = false;
        try {
            // A set isVirtualApp flag short-circuits the maps scan.
            result = isVirtualApp || isVirtualAppLoaded() || isVirtualEnvironmentStub(context);
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isRunningInVirtualApk_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }
        return result;
    }

    /**
     * 是否开启WIFI代理
     */
    public static boolean isWifiProxyEnabled(Context context) {
        int proxyPort = -1;
        String proxyAddress = "";
        try {
            // These are JVM system properties, not the Wi-Fi configuration itself; a null host is
            // treated as empty by TextUtils.isEmpty.
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port becomes -1; a non-numeric one throws NumberFormatException, which is
            // reported while proxyPort stays -1.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isWifiProxy_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }

        // Both a host and a port are needed, e.g. host set with port "8888" gives true, while host
        // set with no port gives false.
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    /**
     * 判断Xposed是否存在并禁用
     *
     * @return boolean
     */
    public static boolean isXposedActive() {
        boolean result = false;
        try {
            // Any exception from XposedDetector is reported and counts as not loaded.
            result = XposedDetector.getInstance().isXposedLoaded();
        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();
            params.put("isError", "isXposedExistAndDisableIt_" + e.getMessage());
            CoreEventReporter.reportEvent("cheating_user_status", params);
        }

        return result;
    }

    /**
     * 检查当前进程加载的so/jar中是否有Substrate或Xposed
     */
    public static boolean hasXposedInMaps() {
        boolean hasRiskProcess = false;
        try {
            HashSet<String> libraryPaths = new HashSet<String>();
            // The pid-based path names this process's own memory map, the same one as
            // /proc/self/maps.
            String str = "/proc/" + android.os.Process.myPid() + "/maps";
            BufferedReader reader = new BufferedReader(new FileReader(str));
            while (true) {
                str = reader.readLine();
                if (str == null) {
                    break;
                }
                // Only mapped files ending in .so or .jar are kept. The path is the text after the
                // last space, collected in a set so each library is checked once.
                if ((!str.endsWith(".so")) && (!str.endsWith(".jar"))) {
                    continue;
                }
                libraryPaths.add(str.substring(str.lastIndexOf(" ") + 1));
            }
            reader.close();
            Iterator<String> iterator = libraryPaths.iterator();
            while (iterator.hasNext()) {
                str = iterator.next();
                // Matching is by substring anywhere in the library path.
                if (str.contains("com.saurik.substrate") || str.contains("XposedBridge.jar")) {
                    hasRiskProcess = true;
                    break;
                }
            }
        } catch (Exception e) {

        }
        // Any read error yields false silently, without the error report the other checks send.
        return hasRiskProcess;
    }

    public static boolean isHookStubbed(Context context) {
        boolean hasRiskProcess = false;
        return hasRiskProcess;
    }

    /**
     * 通过调用栈检查是否存在Substrate或Xposed的调用
     */
    public static boolean hasHookInStackTrace() {
        try {
            // Throwing and catching locally captures the current call stack for inspection.
            throw new Exception("findhook");
        } catch (Exception e) {
            int zygoteInitCount = 0;
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                // Because of the && short-circuit, the counter increments only on ZygoteInit
                // frames, and finding that class a second time counts as a hook sign.
                if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit") && ++zygoteInitCount == 2) {
                    return true;
                }

                // Each remaining test needs an exact class and method name pair; any one match
                // returns true at once.
                if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                    return true;
                }

                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                    return true;
                }

                if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                    return true;
                }
            }
        }
        return false;
    }
}
