package f.n.a.b.f;

import org.json.JSONObject;

/* Stand-in for the Zalo SDK's obfuscated API callback (not served here). */
public interface n_2 {
    void a(JSONObject result);
}
