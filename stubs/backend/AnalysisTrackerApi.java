/*
 * Stand-in for the in-house analysis server's upload endpoint (event/track), served by the backend
 * stand-in when the app's debug server setting points the analysis SDK at it. A batch comes as the JSON
 * body {app, request_id, send_time, data: [event, ...]}, each event with its event name, type,
 * distinct_id, track_id and property object. The request must carry the sign header the SDK computes:
 * HMAC-MD5 over timestamp, libVersion, osType, osVersion, osUuid and utc joined as key=value with '&',
 * keyed with the app's key (empty: the SDK's ConfigOptions sets none); else the answer is HTTP 401 and
 * the SDK keeps its events. Each accepted event goes into the server's events with path "event/track",
 * its name, distinct_id and its properties.
 */
package backend;

import static backend.BackendServer.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AnalysisTrackerApi {
    static final String PATH = "event/track";
    private static final String[] SIGNED = {"timestamp", "libVersion", "osType", "osVersion", "osUuid", "utc"};

    private AnalysisTrackerApi() {
    }

    /** The answer to one batch, or null when its sign is wrong. */
    static Map<String, Object> answer(BackendServer.Req r) {
        StringBuilder data = new StringBuilder();
        for (String k : SIGNED) {
            data.append(data.length() == 0 ? "" : "&").append(k).append('=').append(r.header(k));
        }
        if (!hmacMd5(data.toString(), "").equals(r.header("sign"))) {
            return null;
        }
        JsonArray events = JsonParser.parseString(r.s("data")).getAsJsonArray();
        for (JsonElement e : events) {
            JsonObject o = e.getAsJsonObject();
            Map<String, String> event = new LinkedHashMap<>();
            event.put("path", PATH);
            event.put("event", o.get("event").getAsString());
            event.put("distinct_id", o.get("distinct_id").getAsString());
            for (Map.Entry<String, JsonElement> p : o.getAsJsonObject("property").entrySet()) {
                event.putIfAbsent(p.getKey(), p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : p.getValue().toString());
            }
            BackendServer.store().events.add(event);
        }
        return m("code", 0, "msg", "success", "received", events.size());
    }

    private static String hmacMd5(String data, String key) {
        try {
            // HMAC pads a short key with zero bytes, so an empty key is a block of them.
            byte[] k = key.isEmpty() ? new byte[64] : key.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(k, "HmacMD5"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
