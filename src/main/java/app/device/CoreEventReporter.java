/*
 * Lazily creates one AdReportEngine under the class lock, using whatever AppConfig.context holds
 * at first use. It keeps that engine until the engine field is set to null again.
 */
package app.device;

import java.util.Map;

import app.config.AppConfig;

/**
 * Sends the app's events through one AdReportEngine, made on first use with the application's
 * context.
 */
public class CoreEventReporter {
    public static AdReportEngine engine;

    public static synchronized AdReportEngine getEngine() {
        if (engine == null) {
            engine = new AdReportEngine(AppConfig.context);
        }
        return engine;
    }

    public static void reportEvent(String name, Map<String, String> params) {
        getEngine().sendEvent(name, params);
    }
}
