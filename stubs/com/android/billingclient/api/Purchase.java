package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Play Billing's Purchase (not served here): reads everything from the purchase
 * JSON. Also carries the obfuscated members the app's billing manager uses: a = the JSON text,
 * b = signature, c = the parsed JSON, c() = purchase token, Purchase.a = a purchases result.
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public String c() {
        return getPurchaseToken();
    }

    public String getOriginalJson() {
        return a;
    }

    public String getSignature() {
        return b;
    }

    public String getOrderId() {
        String id = c.optString("orderId");
        return id.isEmpty() ? null : id;
    }

    public String getPackageName() {
        return c.optString("packageName");
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String getDeveloperPayload() {
        return c.optString("developerPayload");
    }

    /** Store state 4 is pending; any other state is purchased. */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** Older form of getProducts: the first product id. */
    public String getSku() {
        List<String> products = getProducts();
        return products.isEmpty() ? "" : products.get(0);
    }

    public AccountIdentifiers getAccountIdentifiers() {
        String account = c.optString("obfuscatedAccountId");
        String profile = c.optString("obfuscatedProfileId");
        if (account.isEmpty() && profile.isEmpty()) {
            return null;
        }
        return new AccountIdentifiers(account.isEmpty() ? null : account, profile.isEmpty() ? null : profile);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Purchase && a.equals(((Purchase) o).a) && String.valueOf(b).equals(String.valueOf(((Purchase) o).b));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;
        private final String obfuscatedProfileId;

        AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }

        public String getObfuscatedProfileId() {
            return obfuscatedProfileId;
        }
    }

    /** A purchases query result: b = the billing result, a = the purchases. */
    public static final class a {
        public final f.c.a.a.x b;
        public final List<Purchase> a;

        public a(f.c.a.a.x b, List<Purchase> a) {
            this.b = b;
            this.a = a;
        }
    }
}
