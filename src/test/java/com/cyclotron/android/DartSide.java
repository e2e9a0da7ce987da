/*
 * Each DartSide builds and sets up a MainActivity through Robolectric, takes its engine's
 * DartExecutor and dispatches MethodCalls with a Reply as the result. call returns after the main
 * looper goes idle once, so replies posted without delay are in by then, while delayed replies
 * need waitMs to move the fake clock.
 */
package com.cyclotron.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.bugly.crashreport.CrashReport;

import java.time.Duration;

import app.config.AppConfig;
import app.device.CoreEventReporter;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.robolectric.Robolectric;

/**
 * Plays the Dart side's part for the tests and the example: starts MainActivity as the app does
 * and sends calls over channel/home. With echo, it prints each call and reply.
 */
public class DartSide {
    public final MainActivity activity;
    public final DartExecutor dart;
    private final boolean echo;

    public DartSide(boolean echo) {
        // Bugly's uploads go to a closed port on this machine.
        CrashReport.setServerUrl("http://127.0.0.1:9/");
        this.echo = echo;
        // setup runs create, start and resume, so configureFlutterEngine has registered the
        // channel before the first call.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartExecutor();
    }

    /** Robolectric keeps static state between tests in one process: the app's singletons start anew. */
    public static void endProcess() {
        // A null AppConfig.instance makes the next getInstance read the package and manifest
        // again, and a null engine gets rebuilt from the current context.
        AppConfig.instance = null;
        CoreEventReporter.engine = null;
    }

    public Reply call(String method, Object arguments) {
        if (echo) {
            System.out.println("dart -> app: " + method + " " + arguments);
        }
        Reply reply = new Reply(method);
        dart.dispatch("channel/home", new MethodCall(method, arguments), reply);
        // idle runs every task that is already due but does not move the clock, so posts with a
        // delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        if (echo && !reply.replied) {
            System.out.println("reply to " + method + ": none yet");
        }
        return reply;
    }

    public void waitMs(long ms) {
        // idleFor moves the fake clock forward by ms and runs each task that falls due, which lets
        // tests reach timeouts without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Records which kind of answer a call got. All three callbacks set replied, and value stays
     * null for errors and unimplemented calls.
     */
    public class Reply implements MethodChannel.Result {
        public final String method;
        public boolean replied;
        public boolean notImplemented;
        public Object value;
        public String errorCode;

        Reply(String method) {
            this.method = method;
        }

        @Override
        public void success(Object result) {
            value = result;
            show(String.valueOf(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            this.errorCode = errorCode;
            show("error " + errorCode + ": " + errorMessage);
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            show("not implemented");
        }

        private void show(String text) {
            replied = true;
            if (echo) {
                System.out.println("reply to " + method + ": " + text);
            }
        }
    }
}
