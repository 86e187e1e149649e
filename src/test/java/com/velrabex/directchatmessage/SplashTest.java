/*
 * Tests how the splash screen moves on to MainActivity: after splashDelay when offline, and after
 * an ad-config request that either succeeds or fails. The request is sent to a local HTTP server
 * whose one handler answers with the body and status fields, which each test sets before sending.
 * The ad ids are static fields on SplshMainActivity and outlive any single activity, so setUp
 * resets them and each test can read what the response wrote.
 */
package com.velrabex.directchatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;
import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.SplshMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import unnamed.AdsConfigRequest;
import unnamed.AdsErrorListener;
import unnamed.AdsResponseListener;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    HttpServer server;
    String body;
    int status;

    @Before
    public void setUp() throws Exception {
        // Static ids keep values from earlier tests in the same JVM, so they are reset to ""
        // before each test.
        SplshMainActivity.appId = SplshMainActivity.adConfigId = SplshMainActivity.interstitialPlacementId = "";
        SplshMainActivity.nativeAdId = SplshMainActivity.openAdId = SplshMainActivity.rewardAdId = SplshMainActivity.mediaAdId = "";
        // Port 0 lets the system choose a free port, read back later through
        // getAddress().getPort(). A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/getAds.php", exchange -> {
            // body and status are read when the request arrives, not when the server is set up.
            // The byte length of the UTF-8 encoding is the Content-Length sent.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Started offline, so that only the request a test adds runs; nothing else advances the clock. */
    SplshMainActivity startOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(SplshMainActivity.class).setup().get();
    }

    Intent awaitNext(SplshMainActivity splash) throws InterruptedException {
        Intent next = null;
        // Polls for up to 200 rounds of 50 ms, about 10 s, and returns null if nothing starts. The
        // real sleep lets Volley's network thread finish talking to the socket. Idling the main
        // looper then runs the listener that Volley delivers on the main thread.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    void request(SplshMainActivity splash, String url) {
        // The request is added to the activity's own queue, with listeners bound to that activity,
        // so the activity's response handling runs.
        splash.requestQueue.add(new AdsConfigRequest(splash, Request.Method.POST, url, new AdsResponseListener(splash), new AdsErrorListener(splash)));
    }

    @Test
    public void offlineOpensMainAfterSplashDelay() {
        SplshMainActivity splash = startOffline();
        // At splashDelay - 100 ms nothing has started. The next 100 ms reaches exactly
        // splashDelay, and MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(SplshMainActivity.splashDelay - 100, TimeUnit.MILLISECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adConfigAnswerFillsIdsAndOpensMain() throws Exception {
        status = 200;
        // "NA" values and the missing openAdId and rewardAdId fields test how the parser treats
        // absent or placeholder ids. The assertions show "NA" is stored as given.
        body = "{\"appId\":\"app-7\",\"adConfigId\":\"NA\",\"interstitialPlacementId\":\"NA\",\"nativeAdId\":\"native-3\",\"mediaAdId\":\"m\"}";
        SplshMainActivity splash = startOffline();
        request(splash, "http://127.0.0.1:" + server.getAddress().getPort() + "/getAds.php");
        Intent next = awaitNext(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("app-7", SplshMainActivity.appId);
        assertEquals("native-3", SplshMainActivity.nativeAdId);
        assertEquals("NA", SplshMainActivity.adConfigId);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestsOpenMain() throws Exception {
        status = 500;
        body = "error";
        SplshMainActivity splash = startOffline();
        request(splash, "http://127.0.0.1:" + server.getAddress().getPort() + "/getAds.php");
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        // appId is still "" after the 500 response, so a failed request leaves the ids untouched.
        assertEquals("", SplshMainActivity.appId);

        SplshMainActivity refused = startOffline();
        // With the server stopped, the connection is refused, which drives the error listener
        // instead of an HTTP error status.
        server.stop(0);
        request(refused, "http://127.0.0.1:" + server.getAddress().getPort() + "/getAds.php");
        assertEquals(MainActivity.class.getName(), awaitNext(refused).getComponent().getClassName());
    }

    @Test
    public void adStepsWithoutAdsOpenMain() throws Exception {
        SplshMainActivity splash = startOffline();
        // No ads are served, so routing straight to an intent falls through to starting it.
        SplshMainActivity.routeIntent(splash, new Intent(splash, MainActivity.class));
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
