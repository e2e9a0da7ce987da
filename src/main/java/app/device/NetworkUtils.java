/*
 * Maps the active network to one of three labels used in the log fields.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * The active network's kind: "wifi", "mobile", or "none" where there is no connected network
     * of either kind.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as "none", the same as having no
        // network at all.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Any other connected kind, such as ethernet or bluetooth, also reports "none".
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "none";
    }
}
