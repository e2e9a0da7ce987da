/*
 * Returns the device identifier from DeviceInfo as Base64 text, or an empty string when none is
 * available.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.device.DeviceInfo;
import app.resources.Logger;

public class ImeiEncoder {
    /**
     * ImeiEncoder: 对 Imei 进行 base64 编码
     * @return String: Imei 的 base64 编码字符串
     */
    public static String getEncodedImei() {
        String imei = DeviceInfo.getPhoneDeviceId();
        if (TextUtils.isEmpty(imei)) {
            return "";
        }
        try {
            // NO_WRAP keeps the output on one line; if encoding throws, the unencoded identifier
            // is returned.
            imei = Base64.encodeToString(imei.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {

        }
        Logger.log("EncryptConstants", "getncryptImei base 64 Imei=" + imei);
        return imei;
    }
}
