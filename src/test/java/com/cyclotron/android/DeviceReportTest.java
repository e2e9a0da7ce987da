package com.cyclotron.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.appbox.retrofithttp.monitor.HttpMonitorUpLoad;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.ImeiEncoder;
import app.config.AppConfig;
import app.device.AdReportEngine;
import app.device.CoreEventReporter;
import app.device.DeviceInfo;
import app.device.LogMonitor;
import app.session.SessionUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebSettings;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        DartSide.endProcess();
    }

    private List<JSONObject> reportedEvents() throws Exception {
        File log = new File(app.getFilesDir(), "ad_log_data.dat");
        List<JSONObject> events = new ArrayList<>();
        if (log.exists()) {
            for (String line : Files.readAllLines(log.toPath())) {
                events.add(new JSONObject(line));
            }
        }
        return events;
    }

    @Test
    public void getDeviceIdAnswersTheAndroidIdOnceConsentIsGiven() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        DartSide side = new DartSide(false);
        assertEquals("device_id_not_init", side.call("getDeviceId", null).value);
        GameApplication.instance.init(true);
        assertEquals("a1b2c3d4e5f60718", side.call("getDeviceId", null).value);
    }

    @Test
    public void getCommonParamsCarriesTheAppsAndDevicesValues() {
        DartSide side = new DartSide(false);
        GameApplication.instance.init(true);
        Map<?, ?> params = (Map<?, ?>) side.call("getCommonParams", Map.of("path", "/api/user", "uid", "u7")).value;
        assertEquals(DeviceInfo.getCachedDeviceId(), params.get("device_id"));
        assertEquals("1.0.0.2", params.get("version_name"));
        assertEquals("official", params.get("channel_name"));
        assertEquals("com.cyclotron.android", params.get("box_pkg_name"));
        assertEquals("u7", params.get("user_id"));
        assertEquals(SessionUtils.getSessionId(), params.get("session_id"));
        assertEquals(64, params.get("sign").toString().length());
    }

    @Test
    public void reportSendsPlainAndPageEventsWithTheCommonFields() throws Exception {
        DartSide side = new DartSide(false);
        side.call("report", Map.of("event_name", "shop_open", "item", "sword"));
        side.call("report", Map.of("event_name", "b_entry_page", "page_id", "home"));
        side.call("report", Map.of("event_name", "b_leave_page", "page_id", "shop"));
        List<JSONObject> events = reportedEvents();
        assertEquals(3, events.size());
        assertEquals("sword", events.get(0).getString("item"));
        assertEquals("b_entry_page", events.get(1).getString("event_name"));
        assertEquals("home", events.get(1).getString("page_id"));
        assertEquals("shop", events.get(2).getString("page_id"));
        assertEquals("official", events.get(2).getString("channel_name"));
        assertEquals("device_id_not_init", events.get(2).getString("device_id"));
    }

    @Test
    public void reportCoreDataSendsLaunchLeaveAndOtherEvents() throws Exception {
        DartSide side = new DartSide(false);
        side.call("reportCoreData", Map.of("event_name", "app_launch"));
        side.call("reportCoreData", Map.of("event_name", "b_leave_page", "page_id", "home", "duration", "5200"));
        side.call("reportCoreData", Map.of("event_name", "game_level", "level", "3"));
        List<JSONObject> events = reportedEvents();
        assertEquals("app_launch", events.get(0).getString("event_name"));
        assertEquals(String.valueOf(GameApplication.launchTime), events.get(0).getString("launch_time"));
        assertEquals("5200", events.get(1).getString("duration"));
        assertEquals("home", events.get(1).getString("page_id"));
        assertEquals("3", events.get(2).getString("level"));
        assertEquals("android", events.get(2).getString("os_name"));
    }

    @Test
    public void reportHttpMonitorKeepsTheRecordAndToleratesBadNumbers() {
        DartSide side = new DartSide(false);
        side.call("reportHttpMonitor", Map.of("req_uri", "/api/user", "req_code", "200", "req_duration", "120"));
        HttpMonitorUpLoad.Status status = HttpMonitorUpLoad.RECORDS.get(HttpMonitorUpLoad.RECORDS.size() - 1);
        assertEquals("/api/user", status.uri);
        assertEquals(200, status.code);
        assertEquals(120L, status.duration);
        side.call("reportHttpMonitor", Map.of("req_uri", "/api/shop", "req_code", "oops"));
        status = HttpMonitorUpLoad.RECORDS.get(HttpMonitorUpLoad.RECORDS.size() - 1);
        assertEquals(-1, status.code);
        assertEquals(0L, status.duration);
    }

    @Test
    public void deviceInfoAnswersTheManifestsAndPackagesValues() {
        assertEquals("cyclotron_app", DeviceInfo.getAppId());
        assertEquals("cyclotron_key", DeviceInfo.getAppKey());
        assertEquals("official", DeviceInfo.getAppChannel());
        assertEquals("Cyclotron", DeviceInfo.getAppName());
        assertEquals("10002", DeviceInfo.getBuildNumber());
        assertEquals("com.cyclotron.android", DeviceInfo.getPackageName());
    }

    @Test
    public void carrierNameFollowsTheOperatorPrefix() {
        String[][] cases = {{"46000", "yd"}, {"4600712", "yd"}, {"46001", "lt"}, {"46006", "lt"}, {"46003", "dx"}, {"31026", ""}};
        for (String[] c : cases) {
            AppConfig.getInstance().simOperator = c[0];
            assertEquals(c[0], c[1], DeviceInfo.getCarrierName());
        }
        AppConfig.getInstance().simOperator = null;
        assertEquals("", DeviceInfo.getCarrierName());
    }

    @Test
    public void hexToBytesTakesBothCases() {
        assertArrayEquals(new byte[]{0x1a, (byte) 0xf0, 0x00, (byte) 0xAB}, DeviceInfo.hexToBytes("1aF000Ab"));
    }

    @Test
    public void escapedUserAgentEscapesNonPrintableCharacters() {
        ShadowWebSettings.setDefaultUserAgent("Agent/1.0 (Ü\t)");
        assertEquals("Agent/1.0 (\\u00dc\\u0009)", DeviceInfo.getEscapedUserAgent(app));
    }

    @Test
    public void imeiIsReadOnlyOnceAndOnlyWithThePermission() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("860000000000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String[] requested = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions;

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[0];
        assertNull(DeviceInfo.getPhoneDeviceId());
        assertFalse(AppConfig.getInstance().imeiRequested);

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = requested;
        assertEquals("860000000000001", DeviceInfo.getPhoneDeviceId());
        assertEquals("ODYwMDAwMDAwMDAwMDAx", ImeiEncoder.getEncodedImei());
        shadowOf(telephony).setDeviceId("860000000000002");
        assertEquals("860000000000001", DeviceInfo.getPhoneDeviceId());
    }

    @Test
    public void availableStorageSumsDataAndExternalVolumes() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4000, 1000, 1000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 500, 500);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Formatter.formatFileSize(app, 1500L * 4096), DeviceInfo.getAvailableStorage(app));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals(Formatter.formatFileSize(app, 1000L * 4096), DeviceInfo.getAvailableStorage(app));
    }

    @Test
    public void adReportEngineDropsWhatItCannotSendAndPassesOnUnauthorizedSends() throws Exception {
        AdReportEngine detached = new AdReportEngine(null);
        detached.sendEvent("shop_open", new HashMap<>());
        assertNull(detached.producerClient);

        AdReportEngine engine = CoreEventReporter.getEngine();
        engine.sendEvent("", new HashMap<>());
        engine.sendEvent(null, new HashMap<>());
        assertTrue(reportedEvents().isEmpty());

        int refused = LogMonitor.unauthorized == null ? 0 : LogMonitor.unauthorized.size();
        engine.sendEvent("shop_open", new HashMap<>());
        assertEquals(refused + 1, LogMonitor.unauthorized.size());
        engine.updateCredentials("key-id", "key-secret", "token");
        engine.sendEvent("shop_close", new HashMap<>());
        assertEquals(refused + 1, LogMonitor.unauthorized.size());
        assertEquals(2, reportedEvents().size());
    }
}
