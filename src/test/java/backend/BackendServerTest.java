package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private String base;

    @Before
    public void setUp() throws Exception {
        base = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private JsonObject post(String path, String form, Map<String, String> headers) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        headers.forEach(c::setRequestProperty);
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, JsonObject.class);
        }
    }

    private String guestToken() throws Exception {
        return post("login/temporary", "read_like=1", Map.of("osUuid", "device-1")).getAsJsonObject("data").get("user_token").getAsString();
    }

    private static String hmac(String data, String key) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    @Test
    public void signHeaderMustMatchTheSignedHeaders() throws Exception {
        String signed = "appType=android&appVersion=4.6.5&guuid=&lang=en&osType=1&osUuid=u1&osVersion=14&"
                + "phoneBrand=b&phoneOsVersion=14&phoneType=p&timestamp=1700000000&";
        Map<String, String> h = new java.util.HashMap<>(Map.of("timestamp", "1700000000", "lang", "en", "appType", "android",
                "appVersion", "4.6.5", "osType", "1", "osVersion", "14", "osUuid", "u1", "guuid", "", "phoneBrand", "b",
                "phoneType", "p"));
        h.put("phoneOsVersion", "14");
        h.put("sign", hmac(signed, "1700000000"));
        assertEquals(1, post("start/info", "", h).get("result").getAsInt());

        h.put("osUuid", "u2");
        JsonObject tampered = post("start/info", "", h);
        assertEquals(0, tampered.get("result").getAsInt());
        assertEquals(401, tampered.get("errorCode").getAsInt());
    }

    @Test
    public void unlockSpendsCoinsThenThePaidChapterComesWholeWithItsSign() throws Exception {
        String token = guestToken();
        Map<String, String> h = Map.of("userToken", token);
        String chapter = "book_id=1001&section_id=1001003";

        JsonObject locked = post("book/sectionPreview", chapter, h).getAsJsonObject("data");
        assertEquals("", locked.getAsJsonObject("content").get("a").getAsString());
        assertEquals(3203, post("user/unlock", chapter, h).get("errorCode").getAsInt());

        Store.User user = BackendServer.store().users.get(BackendServer.store().tokens.get(token));
        user.coins = 50;
        JsonObject unlocked = post("user/unlock", chapter, h);
        assertEquals(1, unlocked.get("result").getAsInt());
        assertEquals("20", unlocked.getAsJsonObject("data").get("money_coin").getAsString());

        JsonObject content = post("book/sectionPreview", chapter, h).getAsJsonObject("data").getAsJsonObject("content");
        assertEquals(Store.md5hex(user.id + "1001003"), content.get("a").getAsString());
        String text = new String(Base64.getDecoder().decode(content.get("c").getAsString()), StandardCharsets.UTF_8);
        assertTrue(text.contains("He said he had been answering her for three years."));
    }

    @Test
    public void unknownTokenIs201AndAReplacedOneIs1015() throws Exception {
        assertEquals(201, post("user/getUserInfo", "", Map.of("userToken", "no-such-token")).get("errorCode").getAsInt());

        String form = "openid=google-reader-one&account_type=google";
        String first = post("login/login", form, Map.of()).getAsJsonObject("data").get("user_token").getAsString();
        post("login/login", form, Map.of());
        assertEquals(1015, post("user/getUserInfo", "", Map.of("userToken", first)).get("errorCode").getAsInt());
    }

    @Test
    public void purchaseWithAnUnknownTokenCreditsNothing() throws Exception {
        String token = guestToken();
        Map<String, String> h = Map.of("userToken", token);
        JsonObject order = post("pay/makeOrder", "item_id=c2&item_type=coin", h).getAsJsonObject("data");
        String verify = "order_no=" + order.get("order_no").getAsString() + "&order_token=" + order.get("order_token").getAsString()
                + "&product_id=coins_500&purchase_token=";

        JsonObject rejected = post("pay/googlePayV2", verify + "made-up", h);
        assertEquals(0, rejected.get("result").getAsInt());
        assertEquals("0", post("user/getUserInfo", "", h).getAsJsonObject("data").get("money_coin").getAsString());

        BackendServer.addPlayPurchase("play-1", "coins_500");
        assertEquals("500", post("pay/googlePayV2", verify + "play-1", h).getAsJsonObject("data").get("money_coin").getAsString());
    }
}
