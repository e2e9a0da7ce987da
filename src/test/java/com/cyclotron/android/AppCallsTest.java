/*
 * Sends calls over channel/home through DartSide to a Robolectric MainActivity and checks each
 * reply and its side effects: ad readiness timing, consent and device id, stored user data, the
 * group and installer intents, crash reports, build values, display and storage figures, and fixed
 * answers. Each test builds a fresh DartSide, and tearDown clears the static singletons so state
 * does not leak from one test into the next.
 */
package com.cyclotron.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Map;

import app.device.DeviceInfo;
import app.resources.PrefsUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AppCallsTest {
    @After
    public void tearDown() {
        DartSide.endProcess();
    }

    @Test
    public void initSdkAnswersTrueOnAFirstStartOnceTheAdsAreReady() {
        DartSide side = new DartSide(false);
        DartSide.Reply reply = side.call("initSDK", null);
        // On a first start the reply comes at exactly 200 ms on the main looper's fake clock: at
        // 199 ms nothing has replied, and one more millisecond delivers true.
        side.waitMs(199);
        assertFalse(reply.replied);
        side.waitMs(1);
        assertEquals(true, reply.value);
        assertTrue(GameApplication.adReady);
        // The first start flips is_first_enter to false and leaves a 32-character device id
        // cached.
        assertFalse(PrefsUtils.getBoolean("file_user_data", "is_first_enter", true));
        assertEquals(32, DeviceInfo.getCachedDeviceId().length());
    }

    @Test
    public void initSdkOnALaterStartAnswersFalseAfterTenSecondsAndKeepsTheDeviceId() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag and the stored id are in place before onCreate
        // runs again.
        app.getSharedPreferences("file_user_data", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_enter", false).putString("device_id", "kept0001").commit();
        // With is_first_enter false, onCreate takes the later-start path and calls init(true). The
        // cached id equals the stored one, which shows the ANDROID_ID fallback was taken.
        GameApplication.instance.onCreate();
        assertEquals("kept0001", DeviceInfo.getCachedDeviceId());
        DartSide side = new DartSide(false);
        DartSide.Reply reply = side.call("initSDK", null);
        // On a later start the reply waits out the full 10,000 ms and then answers false, leaving
        // adReady false.
        side.waitMs(9_999);
        assertFalse(reply.replied);
        side.waitMs(1);
        assertEquals(false, reply.value);
        assertFalse(GameApplication.adReady);
    }

    @Test
    public void userIdAndCreateTimeAreKeptTogether() throws Exception {
        DartSide side = new DartSide(false);
        // Two separate calls update one user_data JSON, and the check below shows the second call
        // kept the first call's field.
        side.call("setUserId", Map.of("user_id", "u7"));
        side.call("setCreateTime", Map.of("create_time", "2026-12-15 10:00:00"));
        JSONObject saved = new JSONObject(side.activity.getSharedPreferences("file_user_data", Context.MODE_PRIVATE).getString("user_data", null));
        assertEquals("u7", saved.getString("user_id"));
        assertEquals("2026-12-15 10:00:00", saved.getString("create_time"));
    }

    @Test
    public void joinQqGroupNeedsAKeyAndAnAppThatTakesTheIntent() {
        DartSide side = new DartSide(false);
        // An empty key is refused before any intent is built. A key with no app to resolve the
        // intent gets the not-installed error and starts nothing.
        assertEquals("Key is Empty", side.call("joinQQGroup", Map.of("androidKey", "")).errorCode);
        assertEquals("NOT INSTALL QQ OR TIM OR VERSION IS LOWER", side.call("joinQQGroup", Map.of("androidKey", "k9Q2")).errorCode);
        assertNull(shadowOf(side.activity).getNextStartedActivity());

        // Registering a resolver for exactly the URI that QqGroupHelper builds makes
        // resolveActivity succeed, so the next call answers true and starts that intent.
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "com.tencent.mobileqq";
        qq.activityInfo.name = "com.tencent.mobileqq.activity.JumpActivity";
        Intent join = new Intent();
        join.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3Dk9Q2"));
        shadowOf(side.activity.getPackageManager()).addResolveInfoForIntent(join, qq);
        assertEquals(true, side.call("joinQQGroup", Map.of("androidKey", "k9Q2")).value);
        assertEquals(join.getData(), shadowOf(side.activity).getNextStartedActivity().getData());
    }

    @Test
    public void updateAppStartsTheInstallerWithTheProvidersUri() {
        DartSide side = new DartSide(false);
        // The file is never created; only its path is turned into a content URI.
        File apk = new File(side.activity.getCacheDir(), "update.apk");
        side.call("updateApp", Map.of("path", apk.getPath()));
        Intent install = shadowOf(side.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The URI holds the provider authority, the name the provider maps the cache directory to,
        // and the file name.
        assertEquals("content://com.cyclotron.android.fileprovider/cache/update.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void reportErrorPostsToTheCrashReport() {
        DartSide side = new DartSide(false);
        // The reply names the crash reporter that the error went to.
        assertEquals("CrashReport", side.call("reportError", Map.of("name", "StateError", "stack", "at main.dart:12")).value);
    }

    @Test
    public void flavorAndVersionCallsAnswerTheBuildsValues() {
        DartSide side = new DartSide(false);
        assertEquals("official", side.call("getFlavor", null).value);
        assertEquals("V1.0.0.2_20241031_o_official_release", side.call("getInstalledAPKName", null).value);
        assertEquals("1.0.0.2", side.call("getVersionName", null).value);
    }

    @Test
    public void getRefreshRateAnswersTheDisplays() {
        DartSide side = new DartSide(false);
        // Robolectric's default display runs at 60 Hz.
        assertEquals(60f, side.call("getRefreshRate", null).value);
    }

    @Test
    public void getAvailableBytesAnswersExternalStoragesFreeBytes() {
        // registerStats takes total, free and available blocks. Only the 500 available blocks
        // count, at Robolectric's 4096-byte block size: 500 × 4096 = 2,048,000 bytes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 700, 500);
        assertEquals(500L * 4096, new DartSide(false).call("getAvailableBytes", null).value);
    }

    @Test
    public void fixedAnswersBaseUrlLaunchTimeAndAdPreloads() {
        DartSide side = new DartSide(false);
        assertEquals("https://app-api.example/", side.call("getBaseUrl", null).value);
        assertEquals(GameApplication.launchTime, side.call("getLaunchTime", null).value);
        assertEquals(true, side.call("preload_wf_reward", null).value);
        assertEquals("", side.call("preloadBanner", null).value);
        // These two ad calls leave the reply open, so replied is still false after the looper goes
        // idle.
        assertFalse(side.call("reward_video", Map.of("payload", "p")).replied);
        assertFalse(side.call("loadBannerAd", Map.of("payload", "p")).replied);
        // A method the channel does not know falls through to notImplemented.
        assertTrue(side.call("noSuchMethod", null).notImplemented);
    }

    @Test
    public void flutterInitCompleteAndFinishReachTheActivity() {
        DartSide side = new DartSide(false);
        // flutterInitComplete replies at once and sets the activity's flag, and finish then marks
        // the activity as finishing.
        DartSide.Reply reply = side.call("flutterInitComplete", null);
        assertTrue(reply.replied);
        assertTrue(side.activity.flutterInitComplete);
        side.call("finish", null);
        assertTrue(side.activity.isFinishing());
    }
}
