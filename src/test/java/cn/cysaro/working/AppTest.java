/*
 * Robolectric tests that run against the real application start-up and this app's native modules.
 * Each test gets fresh modules built from the Robolectric application. Local HTTP servers stand in
 * for remote endpoints, and the tests assert on what those servers receive. The first test checks
 * analytics setup and module order. The second routes a Sentry report through a proxy. The third
 * downloads an APK and checks that the installer opens.
 */
package cn.cysaro.working;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import cn.cysaro.working.sentry.SentryModule;
import cn.cysaro.working.update.UpdateModule;

import com.facebook.react.bridge.*;
import com.sun.net.httpserver.*;
import com.umeng.commonsdk.UMConfigure;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReactApplicationContext context = new ReactApplicationContext(app);
    private final List<NativeModule> modules = new MyReactPackage().createNativeModules(context);

    /**
     * Port 0 makes the OS pick a free port, which is returned so callers can point URLs or proxy
     * settings at it; every path goes to the handler.
     */
    private static int serve(HttpHandler handler) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        return server.getAddress().getPort();
    }

    @Test
    public void startInitialisesAnalyticsAndCreatesModules() {
        // These values come from MainApplication.onCreate, which Robolectric runs when it creates
        // the application.
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.sAppkey);
        assertEquals("Umeng", UMConfigure.sChannel);
        assertEquals("SentryModule", modules.get(0).getName());
        assertEquals("UpdateModule", modules.get(1).getName());
    }

    @Test
    public void sentryReportReachesTheDsnServer() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<>();
        // With a proxy set, the Sentry client sends its request here with an absolute request URI,
        // which is why the expected text begins with the full DSN host URL.
        System.setProperty("sentry.http.proxy.host", "127.0.0.1");
        System.setProperty("sentry.http.proxy.port", "" + serve(exchange -> {
            // The body arrives gzip-compressed, so it is decompressed and joined with the URI and
            // auth header into one string to search.
            received.complete(exchange.getRequestURI() + "\n" + exchange.getRequestHeaders().getFirst("X-Sentry-Auth")
                    + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), "UTF-8"));
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
        }));
        ((SentryModule) modules.get(0)).setSentry();
        SentryUtils.sendSentryException("UpdateModule", new IllegalStateException("disk full"));

        // Sending is asynchronous, so the test waits up to 30 seconds for the server to be hit.
        String request = received.get(30, TimeUnit.SECONDS);
        for (String part : asList("http://sentry.example/api/25/store/\n", "sentry_key=SENTRY_PUBLIC_KEY",
                "\"level\":\"warning\"", "\"logger\":\"UpdateModule\"", "\"message\":\"try catch msg\"", "disk full")) {
            assertTrue(request, request.contains(part));
        }
    }

    @Test
    public void updateNowDownloadsApkAndOpensInstaller() throws Exception {
        byte[] apk = "served apk".getBytes();
        int port = serve(exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        // Gives the React context a resumed current activity before updateNow runs.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());
        ((UpdateModule) modules.get(1)).updateNow("http://127.0.0.1:" + port + "/app.apk", "Bug fixes");

        Intent installer = null;
        // The download runs on another thread, so this polls up to 600 × 50 ms = 30 s for the
        // installer activity to start.
        for (int i = 0; i < 600 && installer == null; i++) {
            Thread.sleep(50);
            installer = shadowOf(app).getNextStartedActivity();
        }
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // Checks that the launcher icon and the description reached the download notification.
        assertEquals(R.mipmap.ic_launcher, shown.getSmallIcon().getResId());
        assertEquals("Bug fixes", shown.extras.getString(Notification.EXTRA_TEXT));
        // Reads the APK back through the content URI handed to the installer and compares it byte
        // for byte with what the server sent.
        assertArrayEquals(apk, app.getContentResolver().openInputStream(installer.getData()).readAllBytes());
    }
}
