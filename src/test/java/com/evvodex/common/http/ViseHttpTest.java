/*
 * Runs the HTTP client against a JDK HttpServer on a free loopback port. Its single /api/ handler
 * records each request path with its body and replies with the current answer and status. Each
 * test sets answer and status before requesting and then waits on callback counters. Together the
 * tests cover form parameters and envelope parsing, HTTP failures with in-flight tags, the
 * remote-first cache fallback, the app's own request class sharing the server, and cancelling by
 * tag.
 */
package com.evvodex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.http.HttpGlobals;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;

import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.RefreshWebTokenEntity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViseHttpTest {

    private HttpServer server;
    /**
     * Each entry is the path, "?", then the raw form body, e.g.
     * "/api/user/refreshWebToken?book_id=7"; appends lock the list because the handler runs on
     * server threads.
     */
    private final List<String> bodies = new ArrayList<>();
    /**
     * Both fields are volatile because tests write them and the server's handler thread reads them
     * for every reply.
     */
    private volatile String answer;
    private volatile int status = 200;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", exchange -> {
            synchronized (bodies) {
                bodies.add(exchange.getRequestURI().getPath() + "?"
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Each test sets answer before requesting, since it is read here for every reply.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The body length in bytes is sent up front, so exactly out must follow.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        ViseHttp.init(RuntimeEnvironment.getApplication());
        // The base URL ends in /api/, so relative paths such as "bookcase/list" land in the
        // handler's context.
        ViseHttp.globalConfig.baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Waits until at least expected callbacks have happened, then asserts exactly expected, so an
     * extra callback also fails.
     */
    private static void await(AtomicInteger calls, int expected) throws InterruptedException {
        AppRun.await(() -> calls.get() >= expected);
        assertEquals(expected, calls.get());
    }

    @Test
    public void formParamsArriveAndEnvelopeReachesTypedCallback() throws Exception {
        answer = "{\"result\":1,\"errorCode\":0,\"errorMsg\":\"\",\"data\":{\"webToken\":\"w1\"}}";
        List<BaseTr<RefreshWebTokenEntity>> got = new ArrayList<>();
        AtomicInteger calls = new AtomicInteger();
        // The recorded entry below shows that book_id travelled as the form body of a request to
        // user/refreshWebToken; the callback gets the parsed envelope with its typed data.
        ViseHttp.a("user/refreshWebToken").c("book_id", "7").f(new ACallback<BaseTr<RefreshWebTokenEntity>>() {
            @Override
            public void b(BaseTr<RefreshWebTokenEntity> data) {
                got.add(data);
                calls.incrementAndGet();
            }
        });
        await(calls, 1);
        assertEquals("/api/user/refreshWebToken?book_id=7", bodies.get(0));
        assertEquals(1, got.get(0).getResult());
        assertEquals("w1", got.get(0).getData().getWebToken());
    }

    @Test
    public void httpErrorGoesToOnFailWithStatus() throws Exception {
        // A 500 reply with a non-JSON body must reach onFail with the HTTP status as the error
        // code.
        status = 500;
        answer = "down";
        AtomicInteger failCode = new AtomicInteger();
        AtomicInteger calls = new AtomicInteger();
        PostRequest request = ViseHttp.post("bookcase/list");
        request.tag = "shelf";
        request.request(new ACallback<BaseTr<Object>>() {
            @Override
            public void onFail(int errCode, String errMsg) {
                failCode.set(errCode);
                calls.incrementAndGet();
            }
        });
        // Checked right after request returns, the tag counts as in flight; after onFail it must
        // no longer count.
        assertTrue(ViseHttp.isRequesting("shelf"));
        await(calls, 1);
        assertEquals(500, failCode.get());
        assertTrue(!ViseHttp.isRequesting("shelf"));
    }

    @Test
    public void firstRemoteFallsBackToCacheWhenServerFails() throws Exception {
        // The first round stores this reply under cacheKey; status is then set to 500, so the
        // second round's remote call fails and the cached text is returned instead.
        answer = "{\"result\":1,\"errorCode\":0,\"data\":[]}";
        List<CacheResult> got = new ArrayList<>();
        AtomicInteger calls = new AtomicInteger();
        for (int i = 0; i < 2; i++) {
            PostRequest request = ViseHttp.post("bookcase/list");
            // The same key is used in both rounds, so the second round can find what the first
            // stored.
            request.cacheKey = ViseHttp.config.baseUrl + "bookcase/list";
            request.cacheMode = CacheMode.FIRST_REMOTE;
            request.execute(new ACallback<CacheResult>() {
                @Override
                public void onSuccess(CacheResult result) {
                    got.add(result);
                    calls.incrementAndGet();
                }
            });
            // The test waits for this round's callback before switching the server to failing, so
            // the first round is sure to see a 200.
            await(calls, i + 1);
            status = 500;
        }
        assertTrue(!got.get(0).isCache());
        assertTrue(got.get(1).isCache());
        // The cached data is the raw reply text, identical to answer.
        assertEquals(answer, got.get(1).getCacheData());
    }

    @Test
    public void appHttpRequestSharesBaseUrlAndParsesThroughResponseCallback() throws Exception {
        // result 0 with errorCode 202 still arrives in onSuccess, so the callback must parse the
        // envelope rather than treat it as a failure.
        answer = "{\"result\":0,\"errorCode\":202,\"data\":{\"webToken\":\"w2\"}}";
        // The app's request class takes its base URL from HttpGlobals, so it is pointed at the
        // same server.
        HttpGlobals.settings.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        List<BaseTr<RefreshWebTokenEntity>> got = new ArrayList<>();
        AtomicInteger calls = new AtomicInteger();
        ApiRequest request = new ApiRequest("user/refreshWebToken");
        request.addParam("cartoon_id", "3");
        request.execute(new ResponseCallback<BaseTr<RefreshWebTokenEntity>>() {
            @Override
            public void onSuccess(BaseTr<RefreshWebTokenEntity> result) {
                got.add(result);
                calls.incrementAndGet();
            }
        });
        await(calls, 1);
        // The parameter arrives in the form body, just as with the client's own requests.
        assertEquals("/api/user/refreshWebToken?cartoon_id=3", bodies.get(0));
        assertEquals(202, got.get(0).getErrorCode());
        assertEquals("w2", got.get(0).getData().getWebToken());
    }

    @Test
    public void cancelTagDropsTheAnswer() throws Exception {
        answer = "{\"result\":1,\"errorCode\":0}";
        AtomicInteger calls = new AtomicInteger();
        PostRequest request = ViseHttp.post("bookcase/list");
        // The test instance itself serves as the tag that cancelTag(this) matches below.
        request.tag = this;
        request.request(new ACallback<BaseTr<Object>>() {
            @Override
            public void onSuccess(BaseTr<Object> data) {
                calls.incrementAndGet();
            }
        });
        // The request is cancelled right after it starts, before its reply can reach the callback.
        ViseHttp.cancelTag(this);
        // Waiting and then draining the main looper means a delivery that escaped the cancel would
        // be counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.get());
        // After cancelling, the tag no longer counts as requesting.
        assertTrue(!ViseHttp.isRequesting(this));
    }
}
