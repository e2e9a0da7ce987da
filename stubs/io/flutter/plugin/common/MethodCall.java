package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Flutter engine's method call (the engine is not rebuilt here): a method name
 * and its arguments, a Map or a JSONObject.
 */
public class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        // Flutter throws ClassCastException here for other non-null arguments; this stub gives
        // null.
        return null;
    }
}
