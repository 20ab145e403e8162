/*
 * Stand-in for the app's backend: pay items, orders and purchase verification (see BackendServer).
 * An order is created by pay/makeOrder; coins or VIP are credited only when the verification the app
 * sends names that order (and its order token), the order's product, and a purchase token that Google
 * Play would confirm. Here Play's side is BackendServer.addPlayPurchase, which only a test calls:
 * every other token is rejected and credits nothing.
 */
package backend;

import static backend.BackendServer.m;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Order;
import backend.Store.User;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class PayApi {

    private PayApi() {
    }

    static Store s() {
        return BackendServer.store();
    }

    static void register(Map<String, Api> r) {
        // The recharge page (position 1) also offers the first-recharge coin pack (card 9) to a reader who never recharged;
        // the reader's recharge pop-up (position 4) also tops its list with the packs kept for a reader who would leave (retain).
        Api coinItems = q -> m("list", q.s("position").equals("1") && firstRecharge(q.user)
                ? java.util.stream.Stream.concat(offers().stream(), items(false).stream()).collect(Collectors.toList()) : items(false), "topList",
                java.util.stream.Stream.concat(items(false).stream().filter(i -> "1".equals(i.get("is_recommend"))), q.s("position").equals("4")
                        ? retained().stream() : java.util.stream.Stream.empty()).collect(Collectors.toList()), "info", m("pay_method", "google", "pay_retain", 0, "task_retain", 0, "logo", ""),
                "methods", new java.util.ArrayList<>(), "user_info", q.user == null ? null
                        : m("is_vip", q.user.readVip() ? 1 : 0, "balance", String.valueOf(q.user.coins + q.user.coupons)));
        r.put("pay/itemListV2", coinItems);
        r.put("pay/shorItemList", coinItems);
        // The reader's recharge pop-up lists the items themselves: coin packs, then VIP.
        r.put("v3.pay/bookItemList", q -> java.util.stream.Stream.concat(items(false).stream(), items(true).stream()).collect(Collectors.toList()));
        r.put("pay/vipItemList", q -> items(true));
        r.put("pay/makeOrder", q -> {
            JsonObject item = item(q.s("item_id"), "id");
            if (item.has("card_type") && !firstRecharge(q.need())) {
                throw new Fail(3300, "This offer is for a first recharge");
            }
            return order(q, item);
        });
        r.put("pay/makeOrderByProductId", q -> order(q, item(q.s("product_id"), "product_id")));
        Api verify = q -> {
            Order o = s().orders.get(q.s("order_no"));
            if (o == null || o.userId != q.need().id) {
                throw new Fail(3301, "Order not found");
            }
            if (q.path.equals("pay/googlePayV2") && !o.token.equals(q.s("order_token"))) {
                throw new Fail(3302, "Order token does not match");
            }
            return verifyAndCredit(q, o);
        };
        r.put("pay/googlePayV2", verify);
        r.put("pay/googlePay", verify);
        r.put("pay/repairOrder", q -> {
            User u = q.need();
            String token = q.s("purchase_token");
            Order o = s().orders.values().stream().filter(x -> x.userId == u.id && x.productId.equals(q.s("product_id"))
                    && (x.status.equals("created") || x.purchaseToken.equals(token))).reduce((a, b) -> b)
                    .orElseThrow(() -> new Fail(3301, "No order for this product"));
            return verifyAndCredit(q, o);
        });
        r.put("pay/bindTradeInfo", q -> {
            Order o = mine(q);
            o.tradeNo = q.s("trade_no");
            return m("order_no", o.orderNo, "trade_no", o.tradeNo);
        });
        r.put("pay/orderlog", q -> {
            Order o = s().orders.get(q.s("order_no"));
            return m("order_no", o == null ? "" : o.orderNo, "logged", BookApi.count("orderlog:" + q.s("order_no")));
        });
        r.put("pay/orderFail", q -> {
            Order o = mine(q);
            if (o.status.equals("created")) {
                o.status = "failed";
                o.failReason = q.s("fail_reason");
            }
            return m("order_no", o.orderNo, "status", o.status);
        });
        r.put("recommend/cancelRecharge", q -> BackendServer.page(q, BookApi.byHits(q)).stream().map(b -> BookApi.card(q, b))
                .collect(Collectors.toList()));
    }

    static boolean firstRecharge(User u) {
        return u != null && u.records.stream().noneMatch(x -> x.kind.equals("recharge"));
    }

    /** The offers (items with their own card type), apart from the plain coin and VIP items. */
    static List<Map<String, Object>> offers() {
        return cards(BookApi.list(s().arr("payItems")).stream().filter(i -> i.has("card_type")), false);
    }

    static List<Map<String, Object>> items(boolean vip) {
        return cards(BookApi.list(s().arr("payItems")).stream().filter(i -> !i.has("card_type") && !i.has("retain") && i.get("is_vip").getAsString().equals(vip ? "1" : "0")), vip);
    }

    /** The VIP packs offered only to keep a reader who closes the recharge pop-up (their retain, e.g. 3). */
    static List<Map<String, Object>> retained() {
        return cards(BookApi.list(s().arr("payItems")).stream().filter(i -> i.has("retain") && i.get("is_vip").getAsString().equals("1")), true);
    }

    static List<Map<String, Object>> cards(java.util.stream.Stream<JsonObject> list, boolean vip) {
        return list.map(i -> {
            String money = i.get("money").getAsString();
            int days = i.has("vip_days") ? i.get("vip_days").getAsInt() : 0;
            return m("id", i.get("id").getAsString(), "product_id", i.get("product_id").getAsString(), "coin", i.get("coin").getAsString(),
                    "gift", i.get("gift").getAsString(), "total_reward", String.valueOf(i.get("coin").getAsInt() + i.get("gift").getAsInt()),
                    "money", money, "money_usd", money, "money_local", money, "store_price", money, "store_price_original", money,
                    "currency", "USD", "symbol", "$", "is_vip", vip ? "1" : "0", "item_type", vip ? "2" : "1", "card_type", i.has("card_type") ? i.get("card_type").getAsInt() : vip ? 7 : 5,
                    "vip_tag", days >= 365 ? "year" : days >= 28 ? "month" : days > 0 ? "week" : "",
                    "offer_type", 0, "is_promotion", "0", "is_recommend", !i.has("card_type") && i.get("gift").getAsInt() > 100 ? "1" : "0", "reader_is_show", "1",
                    "reader_is_recommend", "0", "vip_length", days, "vip_group_code", vip ? 1 : 0, "intro", vip ? i.get("vip_title").getAsString() : "",
                    "vip_info", vip ? m("vip_title", i.get("vip_title").getAsString(), "vip_intro", days + " days of free reading",
                            "vip_equal_money", money, "vip_discount", 0, "vip_content", i.get("vip_title").getAsString() + "\n" + days + " days of free reading",
                            "vip_tips", "", "vip_content_before", "") : null,
                    "mark", "", "recharge_group_id", "1", "retain", i.has("retain") ? i.get("retain").getAsInt() : 0, "has_vip", 0, "is_short_vip", 0);
        }).collect(Collectors.toList());
    }

    static JsonObject item(String value, String field) {
        return BookApi.list(s().arr("payItems")).stream().filter(i -> i.get(field).getAsString().equals(value)).findFirst()
                .orElseThrow(() -> new Fail(3300, "This item is not on sale"));
    }

    static Map<String, Object> order(Req q, JsonObject item) {
        User u = q.need();
        long agent = q.l("agent_id", 0);
        if (agent != 0 && (s().users.get(agent) == null || s().users.get(agent).guest)) {
            throw new Fail(1, "No user with this ID");
        }
        Order o = new Order();
        o.orderNo = "NO" + s().newId();
        o.token = UUID.randomUUID().toString().replace("-", "");
        o.userId = u.id;
        o.productId = item.get("product_id").getAsString();
        o.item = item.deepCopy();
        o.item.addProperty("agent", agent);
        s().orders.put(o.orderNo, o);
        return m("order_no", o.orderNo, "order_id", o.orderNo, "order_token", o.token, "agent_id", agent == 0 ? "" : String.valueOf(agent),
                "user_id", String.valueOf(u.id));
    }

    static Order mine(Req q) {
        Order o = s().orders.get(q.s("order_no"));
        if (o == null || o.userId != q.need().id) {
            throw new Fail(3301, "Order not found");
        }
        return o;
    }

    /** Checks product and purchase token, then credits the order once; a repeat answers without crediting. */
    static Map<String, Object> verifyAndCredit(Req q, Order o) {
        String token = q.s("purchase_token");
        if (!o.productId.equals(q.s("product_id"))) {
            throw new Fail(3303, "Product does not match the order");
        }
        if (o.status.equals("paid")) {
            if (!o.purchaseToken.equals(token)) {
                throw new Fail(3304, "Order already paid");
            }
            return payJson(o, 0, 0);
        }
        if (!o.productId.equals(s().playPurchases.get(token)) || s().usedPurchaseTokens.contains(token)) {
            throw new Fail(3305, "Purchase could not be verified");
        }
        s().usedPurchaseTokens.add(token);
        o.status = "paid";
        o.purchaseToken = token;
        if (!q.s("trade_no").isEmpty()) {
            o.tradeNo = q.s("trade_no");
        }
        long agent = o.item.get("agent").getAsLong();
        User to = agent != 0 ? s().users.get(agent) : s().users.get(o.userId);
        int coin = o.item.get("coin").getAsInt(), gift = o.item.get("gift").getAsInt();
        to.coins += coin;
        to.coupons += gift;
        if (o.item.has("vip_days")) {
            to.readVipUntil = Math.max(Store.now(), to.readVipUntil) + o.item.get("vip_days").getAsLong() * 86400;
        }
        s().record(to, "recharge", o.item.has("vip_title") ? o.item.get("vip_title").getAsString() : coin + " coins", coin, gift).money =
                o.item.get("money").getAsString();
        return payJson(o, coin, gift);
    }

    static Map<String, Object> payJson(Order o, int coin, int gift) {
        long agent = o.item.get("agent").getAsLong();
        User u = s().users.get(agent != 0 ? agent : o.userId);
        boolean vip = u.readVip();
        return m("order_no", o.orderNo, "trade_no", o.tradeNo, "coin", String.valueOf(coin), "money_coin", String.valueOf(u.coins),
                "coupon", String.valueOf(gift), "money_coupon", String.valueOf(u.coupons), "task_coin", "0", "is_vip", vip ? "1" : "0",
                "vip_expires", String.valueOf(u.readVipUntil), "read_vip_expires", String.valueOf(u.readVipUntil), "is_read_vip", vip ? "1" : "0",
                "vip_title", vip ? "VIP" : "", "is_short_vip", u.shortVip() ? "1" : "0", "is_ten_gold_vip", "0",
                "short_vip_expires", String.valueOf(u.shortVipUntil), "is_subscription", o.item.has("vip_days") ? "1" : "0",
                "is_recover_subs", "0", "extra_msg", "");
    }
}
