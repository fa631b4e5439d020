package com.dj.yezhu;

import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.YezhuServer;

/**
 * Support for tests that run the app against the back-end stand-in: one server for the class, its
 * state reloaded from the seed before each test, and a bounded wait that idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static YezhuServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new YezhuServer(new File("stubs/server/seed.json"));
        System.setProperty("yezhu.baseUrl", server.start());
        System.setProperty("yezhu.rongyunUrl", server.baseUrl() + "/user/getToken.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
