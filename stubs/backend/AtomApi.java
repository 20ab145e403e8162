/*
 * Stand-in for the Atom SDK's configuration server (atom/config/), served by the backend stand-in when
 * the SDK's test URL points at it. The request names the app by its apikey (query), the day it asks for
 * (date, yyyy-MM-dd), the session (ssid) and the os. The answer is computed from the app's entry in
 * seed.json ("atomApps"): its config version and refresh rate, the asked date, and the app's cohorts
 * whose from/until window holds that date and whose os list (if any) holds the asking os, without the
 * window and os fields; shouldStart is true when a cohort is live. An unknown apikey answers HTTP 403, a
 * missing date HTTP 400, both with no body.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AtomApi {
    static final String PATH = "atom/config";

    private AtomApi() {
    }

    /** The configuration for one request, or an HTTP status when it is refused. */
    static Object answer(BackendServer.Req r) {
        JsonObject app = null;
        for (JsonElement e : BackendServer.store().seed.getAsJsonArray("atomApps")) {
            if (e.getAsJsonObject().get("apiKey").getAsString().equals(r.s("apikey"))) {
                app = e.getAsJsonObject();
            }
        }
        if (app == null) {
            return 403;
        }
        String date = r.s("date");
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return 400;
        }
        String day = date.substring(0, 10);
        JsonArray cohorts = new JsonArray();
        for (JsonElement e : app.getAsJsonArray("cohorts")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            boolean live = day.compareTo(c.remove("from").getAsString()) >= 0
                    && day.compareTo(c.remove("until").getAsString()) <= 0;
            JsonElement os = c.remove("os");
            if (os != null && !os.getAsJsonArray().toString().contains("\"" + r.s("os") + "\"")) {
                live = false;
            }
            if (live) {
                cohorts.add(c);
            }
        }
        JsonObject config = new JsonObject();
        config.addProperty("date", date);
        config.addProperty("version", app.get("version").getAsString());
        config.addProperty("initialRefreshRateInSeconds", app.get("initialRefreshRateInSeconds").getAsInt());
        config.addProperty("shouldStart", cohorts.size() > 0);
        config.add("cohorts", cohorts);
        return config;
    }
}
