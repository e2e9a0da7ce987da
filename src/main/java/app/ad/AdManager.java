/*
 * A process-wide singleton keeps one callback, and start posts that callback to the main looper
 * only if AdSdkInitializer already holds a context, so init and setInitCallback must both come
 * before start.
 */
package app.ad;

import android.os.Handler;
import android.os.Looper;

import app.resources.Logger;

/**
 * Starts the ads once the SDK is set up. No ad network is rebuilt here: app.ad is the app's own
 * plain wrapper, and start tells the callback, on the main thread, that the SDK is ready.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private AdInitCallback initCallback;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setInitCallback(AdInitCallback callback) {
        initCallback = callback;
        return this;
    }

    public void start(boolean debug) {
        Logger.log("AdManager", "start debug=" + debug + " sdk ready=" + AdSdkInitializer.isInitialized());
        // The field is read once into a local, so the null check and the post use the same
        // callback even if setInitCallback runs in between.
        AdInitCallback callback = initCallback;
        if (callback != null && AdSdkInitializer.isInitialized()) {
            new Handler(Looper.getMainLooper()).post(callback::onInitialized);
        }
    }
}
