package com.appbox.baseutils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the appbox base library's GlobalConfig, which no registry serves: the app's own
 * version name, channel and package name, handed in by init when the app starts, and the request
 * sign. The OAID and the location come from device services that are not rebuilt here: the OAID
 * is empty and latitude and longitude stay 0.
 */
public class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    public double latitude;
    public double longitude;

    private String versionName;
    private String channelName;
    private String boxPkgName;
    private String signKey;

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public void init(String versionName, String channelName, String boxPkgName, String signKey) {
        this.versionName = versionName;
        this.channelName = channelName;
        this.boxPkgName = boxPkgName;
        this.signKey = signKey;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getBoxPkgName() {
        return boxPkgName;
    }

    /** SHA-256, in hex, of the path, the expiry time, the nonce and the app's key. */
    public String getSign(String path, String et, String nonceStr) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((path + et + nonceStr + signKey).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getOaid() {
        return "";
    }
}
