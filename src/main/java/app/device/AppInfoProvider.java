/*
 * Host subclasses supply the session key, secret and UserInfo, and receive report type, code,
 * message and data.
 */
package app.device;

import com.g.is.UserInfo;

public abstract class AppInfoProvider {

    public abstract String getSessionKey();

    public abstract String getSessionSecret();

    public abstract UserInfo getUserInfo();

    public abstract void onReportResult(int type, int code, String message, String data);
}
