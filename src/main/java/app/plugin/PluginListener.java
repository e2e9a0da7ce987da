package app.plugin;

/**
 * Marks the app's channel plug-in; FlutterBridge has no instance members, so it declares none.
 */
public interface PluginListener {
}
