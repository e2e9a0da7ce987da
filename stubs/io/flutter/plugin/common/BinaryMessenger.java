package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's messenger interface (the engine is not rebuilt here): method
 * calls pass as they are, with no message codec.
 */
public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Flutter's version takes a ByteBuffer here.
     */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
