/*
 * AdManager.start posts onInitialized to the main looper, and only after AdSdkInitializer.init
 * ran.
 */
package app.ad;

/**
 * Told when the ad SDK has started. No ad network is rebuilt here: app.ad is the app's own plain
 * wrapper.
 */
public interface AdInitCallback {
    void onInitialized();
}
