/*
 * Checks that analytics events are kept in the SDK's Room table until an upload succeeds. A JDK
 * HttpServer on loopback records each /collect body, fails the first request with 500 and answers
 * 200 after that. The SDK is initialised with that URL, and one event is tracked; the table must
 * still hold it after the failed upload. After a login and a second event, bodies are gathered
 * until both events appear, the login id is checked, and the table must end up empty. HostApp
 * supplies the BaseApplication that init needs.
 */
package com.syvirio.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvodex.common.base.BaseApplication;
import com.syvirio.analysis.db.AnalysisDB;
import com.syvirio.analysis.db.bean.EventBean;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-house event SDK: events go into its Room database, are uploaded, and leave it only on success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalysisApiTest.HostApp.class)
public class AnalysisApiTest {

    /** The host Application the SDK's init takes (the app's own one is built elsewhere). */
    public static class HostApp extends BaseApplication {
        /**
         * The empty overrides keep the host's start-up to what BaseApplication itself does.
         */
        @Override public void initCore() {}
        @Override public void initTasks() {}
    }

    private HttpServer server;

    @After
    public void tearDown() {
        // server stays null if the test failed before creating it.
        if (server != null) server.stop(0);
    }

    @Test
    public void eventsStayStoredUntilAnUploadSucceeds() throws Exception {
        BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/collect", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The first request gets count 1, so not above 1, and is answered 500. Each later
            // request gets 2 or more and is answered 200. The response body is identical on both;
            // only the status differs.
            boolean ok = calls.incrementAndGet() > 1; // the first upload fails
            byte[] out = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(ok ? 200 : 500, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/collect";

        AnalysisApi api = AnalysisApi.Companion.getInstance();
        api.init((BaseApplication) RuntimeEnvironment.getApplication(), new ConfigOptions(url));

        api.track("OpenBook", new JSONObject().put("book_id", "7"));
        String first = bodies.poll(20, TimeUnit.SECONDS);
        assertTrue(first, first.contains("OpenBook"));
        // the failed upload leaves the event in the database
        assertEquals(1, waitForRows(1).size());

        api.login("en_1024", new JSONObject().put("language", "en"));
        api.track("ReadChapter", null);
        StringBuilder later = new StringBuilder();
        // Collects bodies for at most 20 seconds in total, stopping once "ReadChapter" has been
        // seen, since the resent and the new event may come in one upload or several.
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && later.indexOf("ReadChapter") < 0; ) {
            String body = bodies.poll(20, TimeUnit.SECONDS);
            // A 20-second silence ends the loop, and the assertions then show whatever text was
            // collected.
            if (body == null) break;
            later.append(body);
        }
        // the event whose upload failed is sent again; events after the login carry its id
        assertTrue(later.toString(), later.indexOf("OpenBook") >= 0 && later.indexOf("ReadChapter") >= 0);
        assertTrue(later.toString(), later.indexOf("\"login_id\":\"en_1024\"") >= 0);
        assertTrue(waitForRows(0).isEmpty());
    }

    /**
     * Polls the event table up to 100 times, 100 ms apart (about 10 seconds), until it holds n
     * rows. If that count never appears, it returns the last read, so the caller's assertion
     * reports the real size.
     */
    private static List<EventBean> waitForRows(int n) throws Exception {
        Callable<List<EventBean>> read = () -> AnalysisDB.Companion.instance().eventDao().queryAll();
        List<EventBean> rows = null;
        for (int i = 0; i < 100; i++) {
            // The query runs on a separate thread because Room by default refuses queries on the
            // main thread.
            rows = Executors.newSingleThreadExecutor().submit(read).get();
            if (rows.size() == n) break;
            Thread.sleep(100);
        }
        return rows;
    }
}
