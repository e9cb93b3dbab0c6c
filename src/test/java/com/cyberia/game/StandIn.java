package com.cyberia.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Test helper: the stand-in server (stubs/server), started once in the test JVM on a free loopback
 * port. The app keeps its api_server setting (http://127.0.0.1:8080/); {@link StandInRoute} sends
 * its requests to the stand-in, so builds running side by side never share a port.
 */
public final class StandIn {

    private static StandInServer server;

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0, Paths.get("stubs/server"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(StandInRoute.PORT, String.valueOf(server.port()));
        return server;
    }

    /**
     * Runs the main looper (where RxJava delivers the answers) until the condition holds, at most 10 s.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
