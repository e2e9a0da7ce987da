/*
 * Hashes only the first certificate the package manager lists, even when a package has several.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SignatureUtil {
    /**
     * SHA-256, in lower-case hex, of the app's first signing certificate; "" where the package has
     * none.
     */
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(info.signatures[0].toByteArray());
            // BigInteger with signum 1 reads the digest as unsigned, so a high first byte cannot
            // make the number negative. %064x pads with leading zeros, so the result is always 64
            // characters.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
