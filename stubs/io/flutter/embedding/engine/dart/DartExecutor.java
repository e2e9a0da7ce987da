/*
 * Unlike Flutter's DartExecutor, messages here are MethodCall objects rather than encoded
 * ByteBuffers, and dispatch and setDartHandler have no counterpart there.
 */
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Stand-in for the Flutter engine's messenger (the engine and the Dart side are not rebuilt
 * here). The host's part delivers the Dart side's calls with dispatch and sets, with
 * setDartHandler, who answers the app's own calls; no message codec.
 */
public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private MethodChannel.MethodCallHandler dartHandler;

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        if (dartHandler == null) {
            callback.notImplemented();
        } else {
            dartHandler.onMethodCall(call, callback);
        }
    }

    /** Sets the Dart side's answer to the calls that the app makes. */
    public void setDartHandler(MethodChannel.MethodCallHandler handler) {
        dartHandler = handler;
    }

    /** Delivers a call from the Dart side to the handler registered under the channel's name. */
    public void dispatch(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), null);
        }
    }
}
