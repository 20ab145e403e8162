/*
 * Stand-in for the offer wall's provider (a third-party service that can't be had here), served by the
 * backend stand-in under the host the task list hands the app. Its three calls answer as the provider
 * does, without the backend's envelope: open/star/task lists the offers of a task group with the user's
 * progress ({code, data}), open/task/start records that the user opened an offer ({code}), open/task/edit
 * reports one offer's progress ({code, bonus, taskInfo}). Every request must carry the Sign header the
 * app computes: md5 of its parameters as key=value sorted by key, joined with '&', followed by the
 * channel's key. An offer the user started counts as done once the app asks for its progress (the user
 * completes it in the browser, outside the app).
 */
package backend;

import static backend.BackendServer.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OfferWallApi {
    private OfferWallApi() {
    }

    static Map<String, Object> answer(BackendServer.Req r) {
        Store s = BackendServer.store();
        JsonObject keys = s.seed.getAsJsonObject("offerWallKeys");
        String channel = r.s("channel");
        if (!keys.has(channel) || !sign(r.params, keys.get(channel).getAsString()).equals(r.header("Sign"))) {
            return m("code", 401, "msg", "Bad sign");
        }
        Store.User u = user(s, r.s("userId"));
        if (u == null) {
            return m("code", 404, "msg", "No such user");
        }
        switch (r.path) {
            case "open/star/task": {
                List<Object> data = new ArrayList<>();
                for (JsonElement e : s.arr("offers")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("group").getAsString().equals(r.s("taskGroup"))) {
                        data.add(offer(u, o));
                    }
                }
                return m("code", 0, "data", data);
            }
            case "open/task/start": {
                JsonObject o = find(s, r.s("taskId"));
                if (o == null) {
                    return m("code", 404, "msg", "No such offer");
                }
                WriterApi.extra(u).put("offerStarted:" + r.s("taskId"), true);
                return m("code", 0);
            }
            case "open/task/edit": {
                JsonObject o = find(s, r.s("taskId"));
                if (o == null) {
                    return m("code", 404, "msg", "No such offer");
                }
                if (WriterApi.extra(u).remove("offerStarted:" + r.s("taskId")) != null
                        && done(u, r.s("taskId")) < o.get("taskCount").getAsInt()) {
                    WriterApi.extra(u).put("offerDone:" + r.s("taskId"), done(u, r.s("taskId")) + 1);
                }
                return m("code", 0, "bonus", o.get("taskBonus").getAsInt(), "taskInfo", offer(u, o));
            }
            default:
                return m("code", 404, "msg", "Unknown call");
        }
    }

    /** How many times the user has completed this offer. */
    static int done(Store.User u, String taskId) {
        Object n = WriterApi.extra(u).get("offerDone:" + taskId);
        return n == null ? 0 : (Integer) n;
    }

    private static Map<String, Object> offer(Store.User u, JsonObject o) {
        String id = o.get("taskId").getAsString();
        return m("taskId", id, "taskCount", o.get("taskCount").getAsInt(), "taskBonus", o.get("taskBonus").getAsInt(),
                "taskSequence", 1, "taskDetail", o.get("taskDetail").getAsString(), "taskOpenUrl", o.get("taskOpenUrl").getAsString(),
                "taskCompleteCount", done(u, id));
    }

    private static JsonObject find(Store s, String taskId) {
        for (JsonElement e : s.arr("offers")) {
            if (e.getAsJsonObject().get("taskId").getAsString().equals(taskId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The app sends "<language>_<user id>" in URL-safe Base64. */
    private static Store.User user(Store s, String userId) {
        try {
            String plain = new String(Base64.getUrlDecoder().decode(userId.trim()), StandardCharsets.UTF_8);
            return s.users.get(Long.parseLong(plain.substring(plain.lastIndexOf('_') + 1)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return Store.md5hex(sb + key);
    }
}
