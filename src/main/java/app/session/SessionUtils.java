/*
 * Created lazily under the class lock from DeviceInfo.createRandomId and never reset, so the whole
 * process shares one id.
 */
package app.session;

import app.device.DeviceInfo;

/**
 * One session id for the app's process.
 */
public class SessionUtils {
    private static String sessionId;

    public static synchronized String getSessionId() {
        if (sessionId == null) {
            sessionId = DeviceInfo.createRandomId();
        }
        return sessionId;
    }
}
