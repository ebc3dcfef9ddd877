/*
 * Gives every test the same local BackendServer, started lazily and written into Config.BASEURL,
 * plus a main-looper wait and login helpers built on HttpUtils.login. unreachable points
 * Config.BASEURL at a closed port for the length of its body. It clears HttpManager's static
 * instance both before and after the body, so requests made inside and after it are built against
 * the right address. Tests call server() before the app sends anything.
 */
package com.norrara.cookbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norrara.cookbook.bean.LoginUUidBean;
import com.norrara.cookbook.http.Config;
import com.norrara.cookbook.http.HttpManager;
import com.norrara.cookbook.http.HttpUtils;
import com.norrara.cookbook.http.RequestBack;
import com.norrara.cookbook.server.BackendServer;
import com.norrara.cookbook.utils.ShareRrefenceHelp;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: one backend stand-in on 127.0.0.1 for the whole run (HttpManager reads
 * Config.BASEURL once), waiting on the main looper, and a logged-in device.
 */
public final class Backend {

    /**
     * Static, so one server serves every test in the JVM.
     */
    private static BackendServer server;

    /**
     * Synchronized, so two callers cannot start two servers.
     */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = BackendServer.start();
            Config.BASEURL = server.baseUrl();
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Each round runs due main-thread tasks, such as posted HTTP callbacks, then sleeps 10 ms
        // of real time so worker threads can progress.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked again, so a condition met right at the deadline still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs a new device in, as MainActivity does, and stores its uuid; returns it. */
    public static String login() throws Exception {
        String uuid = loginAnswer("");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "uuid", uuid);
        return uuid;
    }

    /** The uuid that user/login answers for the given one, or "error: " and the message. */
    public static String loginAnswer(String sent) throws Exception {
        server();
        // Null until a callback sets it; the wait below is what makes this call blocking.
        AtomicReference<String> uuid = new AtomicReference<>();
        HttpUtils.login(sent, new RequestBack<LoginUUidBean>() {
            @Override
            public void success(LoginUUidBean bean) {
                uuid.set(bean.getUuid());
            }

            @Override
            public void error(String notSuccess) {
                uuid.set("error: " + notSuccess);
            }
        });
        waitFor(() -> uuid.get() != null);
        return uuid.get();
    }

    /** Runs the body with requests going to a port where nothing listens. */
    public static void unreachable(Runnable body) throws Exception {
        server();
        int port;
        // Port 0 lets the OS pick a free port; the socket closes with the try, so nothing listens
        // there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Nulling the private static instance forces HttpManager to be built again, reading the
        // changed Config.BASEURL.
        Field instance = HttpManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Config.BASEURL = "http://127.0.0.1:" + port + "/menus/";
        try {
            body.run();
        } finally {
            // Cleared again, so the next request rebuilds against the shared server.
            instance.set(null, null);
            Config.BASEURL = server.baseUrl();
        }
    }
}
