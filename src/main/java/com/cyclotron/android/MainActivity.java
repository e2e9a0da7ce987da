/*
 * When the engine is configured, FlutterBridge.setupChannel connects this activity and engine. The
 * flag set in onFlutterInitComplete records that the Dart side said it had started, and nothing
 * here resets it.
 */
package com.cyclotron.android;

import androidx.annotation.NonNull;

import app.bridge.FlutterBridge;
import app.resources.Logger;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class MainActivity extends FlutterActivity {
    public boolean flutterInitComplete;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        FlutterBridge.setupChannel(this, flutterEngine);
    }

    /** The Flutter side has started. */
    public void onFlutterInitComplete() {
        flutterInitComplete = true;
        Logger.log("MainActivity", "flutter init complete");
    }
}
