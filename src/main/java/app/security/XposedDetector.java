/*
 * Singleton whose check loads the bridge class by name. Only ClassNotFoundException is caught, so
 * other loader errors, such as linkage errors, propagate to the caller.
 */
package app.security;

public class XposedDetector {
    private static final XposedDetector INSTANCE = new XposedDetector();

    public static XposedDetector getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the Xposed bridge class loads in this process.
     */
    public boolean isXposedLoaded() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
