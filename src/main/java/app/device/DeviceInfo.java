/*
 * Static accessors that gather app and device attributes for reporting. Most values come from the
 * AppConfig singleton and its shared static context; the rest come from Build fields, StatFs
 * storage figures and the WebView user agent. Many getters call AppConfig.getInstance() first even
 * where they ignore the result, so the singleton exists before AppConfig.context or its fields are
 * read. The IMEI lookup records its attempt in AppConfig, so it is not retried while imeiRequested
 * stays set. Helpers for hex decoding, random ids and escaping user-agent characters complete the
 * set.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.WebSettings;

import java.io.File;
import java.util.UUID;

import app.config.AppConfig;

public class DeviceInfo {
    public static String getAppId() {
        return AppConfig.getInstance().appId;
    }

    public static String getAppKey() {
        return AppConfig.getInstance().appKey;
    }

    public static int getSdkVersionCode() {
        return AppConfig.getInstance().sdkVersionCode;
    }

    public static String getAppChannel() {
        return AppConfig.getInstance().appChannel;
    }

    public static String getAppVersion() {
        return AppConfig.getInstance().appVersion;
    }

    public static String getAppName() {
        return AppConfig.getInstance().appName;
    }

    public static String getPackageName() {
        // getInstance is called only for its side effect, before the shared static context is
        // read.
        AppConfig.getInstance();
        return AppConfig.context.getPackageName();
    }

    public static String getDeviceBrand() {
        AppConfig.getInstance();
        return Build.BRAND;
    }

    public static String getDeviceManufacturer() {
        AppConfig.getInstance();
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        AppConfig.getInstance();
        return Build.MODEL;
    }

    public static String getOsVersion() {
        AppConfig.getInstance();
        return Build.VERSION.RELEASE;
    }

    /**
     * 根据SIM运营商编码返回运营商简称
     */
    public static String getCarrierName() {
        // The stored SIM operator code is matched by prefix, e.g. "46001..." gives "lt"; a null or
        // unmatched code yields "" and never null.
        AppConfig config = AppConfig.getInstance();
        String operator = config.simOperator;
        String carrier = "";
        if (operator != null) {
            if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007")) {
                carrier = "yd";
            } else if (operator.startsWith("46001") || operator.startsWith("46006")) {
                carrier = "lt";
            } else if (operator.startsWith("46003")) {
                carrier = "dx";
            }
        }
        return carrier;
    }

    /**
     * 有READ_PHONE_STATE权限时只读取一次设备IMEI
     */
    public static String getPhoneDeviceId() {
        AppConfig config = AppConfig.getInstance();
        try {
            PackageManager packageManager = AppConfig.context.getPackageManager();
            Context context = AppConfig.context;
            String packageName;
            try {
                // If this lookup fails, the permission check below runs against the package name
                // "" instead.
                packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageName = "";
            }
            // The IMEI is requested only when READ_PHONE_STATE is granted, no IMEI is cached and
            // no earlier attempt was made.
            if (packageManager.checkPermission("android.permission.READ_PHONE_STATE", packageName) == PackageManager.PERMISSION_GRANTED
                    && TextUtils.isEmpty(config.imei) && !config.imeiRequested) {
                // The flag is set before the call, so an attempt that throws or returns null is
                // not repeated.
                config.imeiRequested = true;
                // Any exception here, such as a SecurityException, is caught below, and the cached
                // value, possibly null, is returned.
                config.imei = ((TelephonyManager) AppConfig.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config.imei;
    }

    public static String getCachedDeviceId() {
        AppConfig config = AppConfig.getInstance();
        // This fallback is returned when config.deviceId is null or its toString throws; the
        // exception is swallowed.
        String deviceId = "device_id_not_init";
        try {
            Log.d("AConfigImp", "deviceID " + config.deviceId);
            deviceId = config.deviceId.toString();
        } catch (Exception e) {
        }
        return deviceId;
    }

    public static String getBuildNumber() {
        return AppConfig.getInstance().buildNumber;
    }

    /**
     * 内部存储与外部存储的可用空间之和
     */
    public static String getAvailableStorage(Context context) {
        long availableBlocks;
        long blockSize;
        long externalAvailable;
        try {
            StatFs dataStat = new StatFs(Environment.getDataDirectory().getPath());
            availableBlocks = dataStat.getAvailableBlocksLong();
            blockSize = dataStat.getBlockSizeLong();
            externalAvailable = 0L;
            // External storage is added only when AppConfig reports it available; otherwise its
            // share stays 0.
            if (AppConfig.isExternalStorageAvailable()) {
                File externalDir = Environment.getExternalStorageDirectory();
                StatFs externalStat = new StatFs(externalDir.getPath());
                long externalAvailableBlocks = externalStat.getAvailableBlocksLong();
                externalAvailable = externalStat.getBlockSizeLong() * externalAvailableBlocks;
            }
        } catch (Exception e) {
            // A failing StatFs read returns "" rather than a partial sum.
            return "";
        }
        // Free bytes are blocks times block size, e.g. 1,000,000 free blocks of 4096 bytes give
        // 4,096,000,000 bytes plus the external figure.
        long total = availableBlocks * blockSize + externalAvailable;
        try {
            // formatFileSize renders the byte count as a human-readable size string; a formatting
            // failure also yields "".
            return Formatter.formatFileSize(context, total);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 内部存储与外部存储的总空间之和
     */
    public static String getTotalStorage(Context context) {
        // Unlike getAvailableStorage, nothing here is caught, so a StatFs or formatting failure
        // propagates to the caller.
        StatFs dataStat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = dataStat.getBlockSizeLong();
        long dataTotal = dataStat.getBlockCountLong() * blockSize;
        long externalTotal;
        if (AppConfig.isExternalStorageAvailable()) {
            File externalDir = Environment.getExternalStorageDirectory();
            StatFs externalStat = new StatFs(externalDir.getPath());
            long externalBlockSize = externalStat.getBlockSizeLong();
            externalTotal = externalStat.getBlockCountLong() * externalBlockSize;
        } else {
            externalTotal = 0L;
        }
        return Formatter.formatFileSize(context, dataTotal + externalTotal);
    }

    public static String getWebUserAgent(Context context) {
        try {
            // Any exception from the WebView lookup falls back to this fixed desktop-browser user
            // agent string.
            return WebViewUserAgent.getDefaultUserAgent(context);
        } catch (Exception e) {
            return "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)";
        }
    }

    public static String getUnknownOs() {
        AppConfig.getInstance();
        return "unknow";
    }

    public static String getUnknownPlatform() {
        AppConfig.getInstance();
        return "unknow";
    }

    /**
     * Decodes each pair of hex digits into one byte, high nibble first, accepting upper and lower
     * case, e.g. "1aF0" gives 0x1A, 0xF0; each loop step reads two characters, so the input length
     * must be even.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        char[] chars = hex.toCharArray();
        int[] nibbles = new int[2];
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < chars.length) {
            for (int j = 0; j < 2; j++) {
                int ch = chars[charIndex + j];
                if (ch >= '0' && ch <= '9') {
                    nibbles[j] = ch - '0';
                } else if (ch >= 'A' && ch <= 'F') {
                    nibbles[j] = ch - 'A' + 10;
                } else if (ch >= 'a' && ch <= 'f') {
                    nibbles[j] = ch - 'a' + 10;
                }
            }
            // Masking keeps each nibble within 0-15; the high one is shifted left by 4 and ORed
            // with the low one.
            nibbles[0] = (nibbles[0] & 0xf) << 4;
            nibbles[1] &= 0xf;
            bytes[byteIndex] = (byte) (nibbles[0] | nibbles[1]);
            charIndex += 2;
            byteIndex++;
        }
        return bytes;
    }

    public static String getUserAgent(Context context) {
        return getWebUserAgent(context);
    }

    public static void setContext(Context context) {
        // Writes the shared static context that getPackageName and getPhoneDeviceId read.
        AppConfig.context = context;
    }

    /**
     * 将User-Agent中的非可打印ASCII字符转义为\\uXXXX形式
     */
    public static String getEscapedUserAgent(Context context) {
        String userAgent = getUserAgent(context);
        try {
            StringBuffer buffer = new StringBuffer();
            int length = userAgent.length();
            for (int i = 0; i < length; i++) {
                char c = userAgent.charAt(i);
                if (c > 0x1f && c < 0x7f) {
                    buffer.append(c);
                } else {
                    buffer.append(String.format("\\u%04x", (int) c));
                }
            }
            userAgent = buffer.toString();
        } catch (Exception e) {
        }
        return userAgent;
    }

    public static String createRandomId() {
        AppConfig.getInstance();
        // The result is 32 lowercase hex characters: a random UUID's 36-character form with its
        // four hyphens removed.
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }

    public static String getEmptyValue() {
        AppConfig.getInstance();
        return "";
    }

    @TargetApi(17)
    public static class WebViewUserAgent {
        public static String getDefaultUserAgent(Context context) {
            return WebSettings.getDefaultUserAgent(context);
        }
    }
}
