/*
 * Builds and runs the SDK's HTTP requests: a configuration GET whose query carries the API key,
 * date, ssid, optional consent and ad identifiers and an os value, a startup POST whose JSON body
 * comes from session startup data, and a free-form request whose outcome goes to a callback.
 * loadConfiguration and sendStartupData each build a request and pass it to a method that cancels
 * any call held in currentCall, stores the new call there, executes it synchronously and clears
 * the field once execute returns. Errors during those calls are logged and turned into a null
 * result. fetchRaw runs on a background thread, never touches currentCall and reports status, body
 * and error text through its callback.
 */
package com.belrivia.atom.sdk.network.remotesource;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.config.ConfigRequest;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.models.config.ConfigurationParser;
import com.belrivia.atom.sdk.models.start.StartupRequestData;
import com.belrivia.atom.sdk.network.Call;
import com.belrivia.atom.sdk.network.http.Headers;
import com.belrivia.atom.sdk.network.http.HttpClient;
import com.belrivia.atom.sdk.network.http.Request;
import com.belrivia.atom.sdk.network.http.Response;
import com.belrivia.atom.sdk.response.HistoryResponse;
import com.belrivia.atom.sdk.utils.JsonUtils;
import com.belrivia.atom.sdk.utils.Threads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data source responsible for calling Atom configuration and startup endpoints
 */
public class AtomRemoteSource {

    /**
     * Used for the configuration and startup calls; fetchRaw derives a separate client from it
     * when a positive timeout is given.
     */
    @NonNull
    public final HttpClient httpClient;

    // Configuration keys
    public static final String KEY_API_KEY = "apikey";
    /**
     * KEY_API_KEY and KEY_SSID are appended to both the configuration and startup URLs; the other
     * keys are used only by the configuration request.
     */
    public static final String KEY_DATE = "date";
    public static final String KEY_SSID = "ssid";
    public static final String KEY_GAID = "gaid";
    public static final String KEY_TCF = "tcf";
    public static final String KEY_CCPA = "ccpa";
    public static final String KEY_OS = "os";

    /**
     * Both request paths write this field, so starting a configuration load cancels an unfinished
     * startup send and vice versa.
     */
    @Nullable
    public Call currentCall;

    public AtomRemoteSource(@NonNull HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Synchronized on this instance, so it never overlaps with sendStartupData; returns null when
     * the call or parsing fails, because getConfigResponseFromServer catches its own errors.
     */
    public synchronized Configuration loadConfiguration(ConfigRequest.Builder config) throws IOException {
        Request atomConfigurationRequest = buildAtomConfigurationRequest(config.build());
        return getConfigResponseFromServer(atomConfigurationRequest);
    }

    public Request buildAtomConfigurationRequest(ConfigRequest config) {
        String baseUrl;
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty test URL replaces the
        // production base.
        if (!TextUtils.isEmpty(Atom.getTestURL())) {
            baseUrl = Atom.getTestURL();
            AtomLogger.infoLog(AtomRemoteSource.class.getSimpleName(), "Accepting test URL: " + baseUrl);
        } else {
            String prodConfigUrl = "https://config.sdk-host.example/api/v3.8.0/atom/config/";
            AtomLogger.infoLog(AtomRemoteSource.class.getSimpleName(), "Accepting prod URL: " + prodConfigUrl);
            baseUrl = prodConfigUrl;
        }

        Request atomRequest = Request.get(baseUrl);
        // The URI is reopened as a builder so parameters are appended after any query the base URL
        // already carries.
        Uri.Builder builder = atomRequest.uri().buildUpon();

        // Appending query parameters to the request URL
        builder.appendQueryParameter(KEY_API_KEY, config.apiKey());
        builder.appendQueryParameter(KEY_DATE, config.date());
        builder.appendQueryParameter(KEY_SSID, config.ssid());

        // Add GAID if present
        if (config.gaid() != null && !config.gaid().isEmpty()) {
            builder.appendQueryParameter(KEY_GAID, config.gaid());
        }

        // Check and add TC String
        if (config.tcString() != null && !config.tcString().isEmpty()) {
            builder.appendQueryParameter(KEY_TCF, config.tcString());
        }

        // Check and add CCPA String
        if (config.ccpaString() != null && !config.ccpaString().isEmpty()) {
            builder.appendQueryParameter(KEY_CCPA, config.ccpaString());
        }

        // Add OS information
        builder.appendQueryParameter(KEY_OS, "android");

        // Build the final request
        return atomRequest.buildUpon().uri(builder.build()).build();
    }

    public final Configuration getConfigResponseFromServer(Request atomRequest) {
        String TAG = AtomRemoteSource.class.getSimpleName();
        Configuration atomConfigParser = null;
        // Cancelling first guarantees at most one configuration or startup call is registered at a
        // time.
        cancelCurrentCall();
        // The call is stored before the blocking execute so cancelCurrentCall from another thread
        // can reach it while it runs.
        Call call = currentCall = httpClient.newCall(atomRequest);
        try (Response response = call.execute()){
            // Cleared as soon as a response exists so a later cancel does not act on a finished
            // call.
            currentCall = null;
            if (response != null) {
                // A null parse result is logged together with the HTTP status code and returned as
                // null.
                atomConfigParser = ConfigurationParser.parse(JsonUtils.getJsonFromBody(response));
                if (atomConfigParser == null) {
                    AtomLogger.errorLog(TAG,
                            "Empty config response when loading configuration (" + response.responseCode() + ")");
                }
            } else {
                AtomLogger.errorLog(TAG, "Empty response when loading configuration");
            }
        } catch (Exception e) {
            // Any exception from executing, reading or parsing is logged and leaves the result
            // null; try-with-resources closes the response in every case.
            AtomLogger.errorLog(TAG, "Error occurred when loading configuration. Error: " + e.getMessage());
        }
        return atomConfigParser;
    }

    /**
     * JSONException propagates from building the request body; errors during the call itself
     * become a null result.
     */
    public synchronized HistoryResponse sendStartupData(StartupRequestData startUpData) throws JSONException {
        Request startUpRequest = sendStartupDataRequest(startUpData);
        return getStartUpResponseFromServer(startUpRequest);
    }

    public Request sendStartupDataRequest(StartupRequestData startUp) throws JSONException {

        // The startup object is serialized to JSON text, and getBytes without an argument uses the
        // platform default charset for the body.
        Request startUpRequest = Request.post(
                "https://analytics.sdk-host.example/start",
                startUp.sessionStartup().toJson().toString().getBytes()
        );

        // Add the parameters to the constructed Uri
        Uri.Builder builder = startUpRequest.uri().buildUpon();
        // apikey and ssid travel as query parameters, not inside the JSON body.
        builder.appendQueryParameter(KEY_API_KEY, startUp.apiKey());
        builder.appendQueryParameter(KEY_SSID, startUp.sSID());

        // Headers already on the POST request are kept and the fixed ones are added before URI and
        // headers are swapped into a rebuilt request.
        Headers.Builder headers = startUpRequest.headers().buildUpon();
        addHeaders(headers);

        return startUpRequest.buildUpon()
                .uri(builder.build())
                .headers(headers.build())
                .build();
    }

    /**
     * Mutates the caller's builder in place, so it must run before that builder is built.
     */
    public final void addHeaders(Headers.Builder headers) {
        headers.put("Content-Type", "application/json");
        headers.put("Accept-Encoding", "gzip, deflate, br");
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "*/*");
    }

    /**
     * Follows the same cancel, register, execute, clear order as the configuration path and shares
     * currentCall with it.
     */
    public final HistoryResponse getStartUpResponseFromServer(Request atomRequest) {
        String TAG = AtomRemoteSource.class.getSimpleName();
        cancelCurrentCall();
        Call call = currentCall = httpClient.newCall(atomRequest);
        try(com.belrivia.atom.sdk.network.http.Response response = call.execute()){
            currentCall = null;
            if (response != null) {
                // A body that is not valid JSON makes the JSONObject constructor throw, which the
                // catch below turns into null.
                String body = JsonUtils.getJsonFromBody(response);
                return new HistoryResponse(new JSONObject(body));
            } else {
                AtomLogger.errorLog(TAG, "Empty response for startup");
                return null;
            }
        } catch (Exception e) {
            AtomLogger.errorLog(TAG, "Error sending startup data. Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Fetch raw response and return (statusCode, body, error).
     * Callback invoked on background thread.
     */
    public void fetchRaw(String url, String method, @Nullable String headersJson, @Nullable String body, int timeoutMs, com.belrivia.atom.sdk.utils.fi.AtomConsumer<com.belrivia.atom.sdk.models.RawResponse> cb) {
        // Returns at once; the callback always receives a RawResponse, even after failure, built
        // from whatever values the steps below managed to set.
        Threads.runOnBackgroundThread(() -> {
            // Defaults reported when no response arrives: status 0, empty body.
            int statusCode = 0;
            String responseHeaders = "";
            String responseBody = "";
            String error = null;

            try {
                // prepare client with custom timeout if provided
                HttpClient client = httpClient;
                // A positive timeout sets both connect and read limits on a derived client, so
                // 5000 gives five seconds for each; zero, negative or a failed build keeps the
                // shared client's settings.
                if (timeoutMs > 0) {
                    try {
                        client = client.buildUpon().connectTimeout(timeoutMs, TimeUnit.MILLISECONDS).readTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
                    } catch (Throwable t) {
                        // ignore and use default
                        AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: unable to build timeout-specific HttpClient: " + t.getMessage());
                    }
                }

                // build request
                Request.Builder b = Request.builder()
                        .uri(Uri.parse(url))
                        .method(method != null ? method.toUpperCase() : "GET");

                // Headers come from a flat JSON object and optString turns each value into text,
                // so a number 5 becomes "5"; a parse failure keeps the pairs read before it.
                Headers.Builder hb = Headers.builder();
                if (headersJson != null && !headersJson.isEmpty()) {
                    try {
                        JSONObject h = new JSONObject(headersJson);
                        Iterator<String> it = h.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            hb.put(key, h.optString(key, ""));
                        }
                    } catch (Throwable t) {
                        // ignore header parse errors
                        AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: headers parse failed: " + t.getMessage());
                    }
                    // Headers are attached whenever headersJson is non-empty, even if parsing
                    // stopped part way.
                    b.headers(hb.build());
                }

                // If POST/PUT/PATCH, attach body
                if ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method) || "PATCH".equalsIgnoreCase(method)) {
                    final byte[] bodyBytes = body != null ? body.getBytes(StandardCharsets.UTF_8) : new byte[0];
                    // The writer runs later, inside execute, so a failed write is only logged and
                    // does not set error.
                    b.body(os -> {
                        try {
                            os.write(bodyBytes);
                            os.close();
                        } catch (IOException e) {
                            // log - body write failed
                            AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: request body write failed: " + e.getMessage());
                        }
                    });
                }

                Request req = b.build();
                Call call = client.newCall(req);
                try (Response response = call.execute()) {
                    // The status is recorded before the body is read, so a body read failure still
                    // reports the server's code.
                    statusCode = response.responseCode();
                    // read body as stream (API is ResponseBody -> InputStream)
                    try {
                        Response.ResponseBody responseBodySource = response.body();
                        if (responseBodySource != null) {
                            InputStream is = responseBodySource.source();
                            // The \A delimiter makes Scanner return the whole stream as one token,
                            // and an empty stream yields "". Scanner suppresses IO errors, so
                            // ioException is checked after reading.
                            try (java.util.Scanner s = new java.util.Scanner(is, "UTF-8").useDelimiter("\\A")) {
                                responseBody = s.hasNext() ? s.next() : "";
                                if (s.ioException() != null) {
                                    AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: failed to read response body: " + s.ioException().getMessage());
                                    error = s.ioException().toString();
                                }
                            } catch (Throwable t) {
                                AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: failed to read response body: " + t.getMessage());
                                error = t.toString();
                            }
                        }
                    } catch (Throwable t) {
                        AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: response body error: " + t.getMessage());
                    }
                } catch (Exception e) {
                    AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw: call execution failed: " + e.getMessage());
                    // error takes the exception message, which may itself be null.
                    error = e.getMessage();
                }
            } catch (Throwable t) {
                AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw unexpected error: " + t.getMessage());
                error = t.getMessage();
            }

            // A null callback discards the result; exceptions thrown by the callback are logged so
            // they do not escape the background task.
            if (cb != null) {
                try {
                    cb.accept(new com.belrivia.atom.sdk.models.RawResponse(statusCode, responseHeaders, responseBody, error));
                } catch (Throwable t2) {
                    AtomLogger.errorLog(AtomRemoteSource.class.getSimpleName(), "fetchRaw callback error: " + t2.getMessage());
                }
            }
        });
    }


    public void cancelCurrentCall() {
        // The field is read once into a local so a concurrent clear between the check and cancel
        // cannot leave a null call; nothing happens when no call is held.
        Call call = currentCall;
        if (call != null) {
            call.cancel();
            currentCall = null;
        }
    }
}
