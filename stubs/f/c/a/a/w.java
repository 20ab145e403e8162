package f.c.a.a;

import com.android.billingclient.api.SkuDetails;

/* Stand-in for Play Billing's internal flow params (not served here): a = product, b = product to replace, c = old token, d = account id, e = vr, f = proration mode, g = developer id. */
public final class w {
    public SkuDetails a;
    public String b;
    public String c;
    public String d;
    public boolean e;
    public int f;
    public String g;
}
