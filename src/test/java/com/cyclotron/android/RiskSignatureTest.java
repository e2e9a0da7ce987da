/*
 * Checks the device risk probes and the signing-certificate checks, calling RiskChecker and
 * SignatureHelper directly and reaching both the app's channel and its own calls to Dart through
 * DartSide. Every expected certificate value is recomputed from CERTIFICATE, so the tests fix the
 * hashing scheme rather than a stored digest.
 */
package com.cyclotron.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import app.device.RiskChecker;
import app.device.SignatureHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RiskSignatureTest {
    private static final String CERTIFICATE = "3082010a0282010100c0ffee";

    // A device reads these settings, moved to Global, through Secure too; Robolectric keeps the two
    // apart, so the tests put them in Secure.

    @After
    public void tearDown() {
        // System properties belong to the JVM and outlive one Robolectric test, so without this a
        // proxy set by one test would be seen by later tests.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        DartSide.endProcess();
    }

    /**
     * Gives the SHA-256 of the certificate's bytes as 64 lowercase hex digits. BigInteger(1, ...)
     * keeps the value non-negative, and %064x pads with zeros, so a digest that starts with byte
     * 0x0a gives "0a..." rather than "a...".
     */
    private static String certificateDigest() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(new Signature(CERTIFICATE).toByteArray());
        return String.format("%064x", new BigInteger(1, digest));
    }

    private static void signPackage() {
        Context app = RuntimeEnvironment.getApplication();
        // Edits Robolectric's package info in place, so any later lookup of this package's
        // signatures, whether by the helper or by the app, finds CERTIFICATE.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature(CERTIFICATE)};
    }

    @Test
    public void riskReportGivesNineFlagsThatFollowTheirProbes() throws Exception {
        DartSide side = new DartSide(false);
        JSONObject report = new JSONObject(RiskChecker.buildRiskReport(side.activity));
        // The report has nine keys; ir is the only one not checked here, and on a fresh
        // Robolectric device the other eight read "0".
        assertEquals(9, report.length());
        for (String flag : new String[]{"ie", "irv", "ix", "ih", "io", "iw", "id", "ids"}) {
            assertEquals(flag, "0", report.getString(flag));
        }
        // Together, the proxy, the two settings and the test-keys tag must turn on ir, io, iw and
        // ids; the test does not tie each flag to one probe.
        System.setProperty("http.proxyHost", "10.0.0.8");
        System.setProperty("http.proxyPort", "8888");
        Settings.Secure.putInt(side.activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Secure.putInt(side.activity.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        ShadowBuild.setTags("test-keys");
        report = new JSONObject(RiskChecker.buildRiskReport(side.activity));
        for (String flag : new String[]{"ir", "io", "iw", "ids"}) {
            assertEquals(flag, "1", report.getString(flag));
        }
    }

    @Test
    public void proxyNeedsHostAndNumericPort() {
        Context app = RuntimeEnvironment.getApplication();
        System.setProperty("http.proxyHost", "proxy.local");
        assertFalse(RiskChecker.isWifiProxyEnabled(app));
        System.setProperty("http.proxyPort", "eighty");
        assertFalse(RiskChecker.isWifiProxyEnabled(app));
        System.setProperty("http.proxyPort", "3128");
        assertTrue(RiskChecker.isWifiProxyEnabled(app));
    }

    @Test
    public void settingsFlagsReadZeroAsOffAndOnlyPositiveAdbAsOn() {
        Context app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // -1 tells the two rules apart: development settings count any non-zero value as on, while
        // ADB needs a value above zero.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, -1);
        assertFalse(RiskChecker.isDevelopmentSettingsEnabled(app));
        assertFalse(RiskChecker.isUsbDebugEnabled(app));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, -1);
        assertTrue(RiskChecker.isDevelopmentSettingsEnabled(app));
    }

    @Test
    public void testKeysTagCountsAsRoot() {
        ShadowBuild.setTags("release-keys");
        assertFalse(RiskChecker.hasRootFiles());
        // Tags are read as a list, so test-keys still counts after dev-keys, and hasRootFiles
        // answers true from the tags alone.
        ShadowBuild.setTags("dev-keys,test-keys");
        assertTrue(RiskChecker.hasRootFiles());
    }

    @Test
    public void getBSnAnswersTheDigestOfTheSigningCertificate() throws Exception {
        signPackage();
        DartSide side = new DartSide(false);
        assertEquals(certificateDigest(), side.call("getBSn", null).value);
    }

    @Test
    public void appSignatureIsNoSignWithoutACertificate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's package has no signatures until signPackage runs, and until then the
        // helper gives "no_sign".
        assertEquals("no_sign", SignatureHelper.getAppSignature(app));
        signPackage();
        assertEquals(certificateDigest(), SignatureHelper.getAppSignature(app));
    }

    @Test
    public void signatureCheckLetsTheAppRunWhenDartAnswersTheRightValue() throws Exception {
        signPackage();
        DartSide side = new DartSide(false);
        List<String> asked = new ArrayList<>();
        String digest = certificateDigest();
        // Records each method that the app asks of the Dart side and answers every one with the
        // right digest.
        side.dart.setDartHandler((call, result) -> {
            asked.add(call.method);
            result.success(digest);
        });
        // In looper time, nothing is asked within the first 19 s, and exactly one getBsn
        // (lowercase s, unlike the getBSn that the app serves) arrives by 20 s.
        side.waitMs(19_000);
        assertTrue(asked.isEmpty());
        side.waitMs(1_000);
        assertEquals(List.of("getBsn"), asked);
        assertEquals("1.0.0.2", side.call("getVersionName", null).value);
    }
}
