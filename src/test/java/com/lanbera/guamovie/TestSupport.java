package com.lanbera.guamovie;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanbera.guamovie.http.ApiClient;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/** Shared test plumbing: the local API server, and waiting for work that posts to the main thread. */
public final class TestSupport {
    private static ApiServer server;

    /** Starts the local API server once per test JVM on a free port and points the app at it. */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.setAdFlag(1);
        server.setChannelConfig(1);
        server.setSearchConfig(1);
        return server;
    }

    /** Points the app at a port where nothing listens, as when the server is down. */
    public static void serverDown() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
