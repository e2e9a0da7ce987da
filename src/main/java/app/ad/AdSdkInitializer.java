/*
 * Records a context as the sign that setup happened: isInitialized turns true once init gets a
 * non-null context, and init(null) turns it false again. Both methods lock the class.
 */
package app.ad;

import android.content.Context;

/**
 * Sets up the ad SDK for a context. No ad network is rebuilt here: app.ad is the app's own plain
 * wrapper, and this records the SDK as set up.
 */
public class AdSdkInitializer {
    private static Context initializedContext;

    public static synchronized void init(Context context) {
        initializedContext = context;
    }

    public static synchronized boolean isInitialized() {
        return initializedContext != null;
    }
}
