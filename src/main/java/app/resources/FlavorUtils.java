/*
 * Feeds AppConfig.appChannel. A missing metaData bundle throws a NullPointerException, which the
 * catch turns into "", the same as an unknown package.
 */
package app.resources;

import android.content.Context;
import android.content.pm.PackageManager;

public class FlavorUtils {
    /**
     * The build's flavor, the manifest setting FLAVOR; "" where it cannot be read.
     */
    public static String getFlavor(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("FLAVOR", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
