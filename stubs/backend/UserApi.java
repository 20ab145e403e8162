/*
 * Stand-in for the app's backend: start-up configuration, guest and account sign-in, the user's
 * profile and balances, tasks, daily check-in, lucky wheel, records, messages, feedback, help and the
 * reports the app sends in the background (see BackendServer).
 */
package backend;

import static backend.BackendServer.m;
import static backend.BackendServer.page;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Record;
import backend.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

final class UserApi {

    private UserApi() {
    }

    static Store s() {
        return BackendServer.store();
    }

    private static final Random RANDOM = new Random();

    static void register(Map<String, Api> r) {
        // start-up
        r.put("start/index", q -> {
            BookApi.count(q.path);
            if (q.user != null) {
                q.user.device = q.header("osUuid");
            }
            return m("user_id", q.user == null ? 0 : q.user.id, "session_time", Store.now());
        });
        r.put("start/info", q -> m("android_use_new_reader", 1, "bookcase_boutique_recommend_switch", 1,
                "open_short_bookstore", s().arr("shortColumns").size() > 0 ? 1 : 0, "ad_space_list", java.util.stream.Stream.of("task_ads", "taskdraw_ads", "chapter_unlock").map(t -> m("ad_space_type", t, "ad_space_ids",
                        java.util.Collections.singletonList(m("platform", "admob", "ad_id", "rewarded-" + t, "pt_id", "", "list_order", 1))))
                        .collect(Collectors.toList()),
                "pop_ad_switch", 1, "pop_num_per_day", 1, "ranking_channel_switch", 0, "unlock_page_new_button_free_user", 1,
                "use_quick_domain", 0, "app_filter_unlock_request", 1, "ad_video_unlock_chapter_switch", 1,
                "channel_user_video_unlock_chapter", 1, "payitem_week_pt_retain", 0, "account_login_task", m(
                        "pop_talvetix_login_switch", q.user == null || q.user.guest ? 1 : 0, "layer_talvetix_entrance_switch", 1,
                        "pop_recharge_completed_switch", 1, "pop_user_login_switch", 1, "reward", task(4).get("reward").getAsInt())));
        r.put("common/afRechargeSwitch", q -> q.user != null && q.user.records.stream().anyMatch(x -> x.kind.equals("recharge")) ? "0" : "1");
        r.put("common/taboos", q -> BookApi.list(s().arr("taboos")).stream()
                .map(t -> m("status", 1, "taboo", t.get("taboo").getAsString(), "substitute", t.get("substitute").getAsString()))
                .collect(Collectors.toList()));
        r.put("common/versionUpgrade", q -> {
            JsonObject v = s().seed.getAsJsonObject("version");
            String latest = v.get("version_code").getAsString();
            boolean newer = compareVersions(latest, q.header("appVersion")) > 0;
            return m("version_code", newer ? latest : "", "types", newer ? v.get("types").getAsInt() : 0, "upgrade_point", newer ? v.get("upgrade_point").getAsString() : "",
                    "apk_url", newer && v.has("apk_url") ? v.get("apk_url").getAsString() : "",
                    "source_url", newer && v.has("source_url") ? v.get("source_url").getAsInt() : 0);
        });
        r.put("Pop/appScoreStrategy", q -> m("normal_comment", m("show_cond", 1), "star_comment", m("show_cond",
                q.user != null && q.user.history.size() >= 1 ? 1 : 0, "show_pos", m("read_page", 1, "task_page", 1))));
        r.put("common/vipEntrance", q -> m("is_show", q.user != null && !q.user.readVip() ? 1 : 0, "vip_title", "VIP",
                "vip_discount", 0));
        r.put("Promotion/list", q -> q.user == null || q.user.records.stream().anyMatch(x -> x.kind.equals("recharge")) ? new ArrayList<>()
                : PayApi.items(false).stream().filter(i -> "1".equals(i.get("is_recommend"))).map(i -> m("id", 1, "image",
                        q.base + "files/pic/offer-" + i.get("id") + ".png", "book_id", 0, "url", "", "position", 1, "sort", 1,
                        "count_down", 1, "is_pop", 1, "type_id", "big_recharge_page")).collect(Collectors.toList()));
        // a reader who has read nothing yet (also a first launch, asking before its guest token comes) is offered a book
        Api ads = q -> s().books.values().stream().filter(b -> b.listed() && b.lang.equals(q.lang()) && (q.user == null
                || q.user.history.isEmpty()) && b.chapters.size() > 3).limit(1).map(b -> m("id", String.valueOf(b.id), "goal_type", BookApi.goalType(b),
                "goal_window", 1, "book_id", String.valueOf(b.id), "desc", b.desc, "advert_pic", BookApi.pic(q, b), "advert_url", "",
                "advert_name", b.name, "book_name", b.name, "book_type", b.type, "stop_time", 5, "specify_page_type", 0))
                .collect(Collectors.toList());
        r.put("v3.pop/index", ads);
        r.put("v3.pop/floatingAd", ads);
        Api log = q -> m("received", BookApi.count(q));
        for (String p : new String[]{"deepLink/report", "start/advertReport", "common/appGlobalLog", "common/addErrorLog", "push/pushHit"}) {
            r.put(p, log);
        }
        r.put("push/bindFcm", q -> m("reg_id", q.s("reg_id")));
        r.put("push/cancelFcm", q -> m("reg_id", ""));

        // sign-in
        r.put("login/temporary", q -> {
            String device = q.header("osUuid");
            User u = device.isEmpty() ? null : s().users.values().stream().filter(x -> x.guest && x.device.equals(device))
                    .findFirst().orElse(null);
            if (u == null) {
                u = s().newUser(true);
                u.device = device;
                u.readLike = q.s("read_like").isEmpty() ? "1" : q.s("read_like");
                s().invited(u, q.s("invite_code"));
            }
            if (u.token.isEmpty()) {
                s().issueToken(u);
            }
            q.user = u;
            return userJson(u);
        });
        r.put("login/login", q -> {
            String openid = q.s("openid");
            if (openid.isEmpty()) {
                throw new Fail(1001, "Sign-in failed: no account");
            }
            String mode = q.s("account_type").toUpperCase(java.util.Locale.ROOT);
            User u = s().users.values().stream().filter(x -> !x.guest && x.openid.equals(openid)).findFirst().orElse(null);
            // a new account's first sign-in earns the account login task's reward, which the app shows
            int firstReward = u == null ? task(4).get("reward").getAsInt() : 0;
            if (u == null) {
                u = s().newUser(false);
                u.openid = openid;
                u.nickname = q.s("nickname").isEmpty() ? u.nickname : q.s("nickname");
                u.email = q.s("email");
                u.avatar = q.s("avater");
                u.readLike = q.s("read_like").isEmpty() ? "1" : q.s("read_like");
                if (q.user != null && q.user.guest) {
                    // a new account takes over the guest's shelf, history and balance
                    u.shelf.putAll(q.user.shelf);
                    u.history.putAll(q.user.history);
                    u.unlocked.addAll(q.user.unlocked);
                    u.coins += q.user.coins;
                    u.coupons += q.user.coupons;
                    q.user.coins = q.user.coupons = 0;
                }
                s().invited(u, q.s("invite_code"));
            }
            u.loginMode = mode.isEmpty() ? "GOOGLE" : mode;
            s().issueToken(u);
            q.user = u;
            u.coupons += firstReward;
            Map<String, Object> json = userJson(u);
            json.put("account_first_login_toast", m("is_show", firstReward > 0 ? 1 : 0, "reward", firstReward));
            return json;
        });
        r.put("login/logout", q -> {
            User u = q.need();
            // the session ends when the token is the user's the app logs out (user_id); a sign-in's
            // "switch_account" report can go out under the new account's token, which stays
            if (q.s("user_id").isEmpty() || q.s("user_id").equals(String.valueOf(u.id))) {
                s().tokens.remove(u.token);
                u.token = "";
            }
            q.user = null;
            return m("is_do", 1, "msg", "Logged out", "money_coin", "0", "money_coupon", "0", "is_show", 0);
        });
        r.put("user/getUserInfo", q -> userJson(q.need()));
        r.put("user/setAppsflyerId", q -> {
            q.need().appsflyerId = q.s("appsflyer_id");
            return m("appsflyer_id", q.user.appsflyerId);
        });
        r.put("user/setReadLike", q -> {
            String like = q.s("read_like");
            if (!like.equals("1") && !like.equals("2")) {
                throw new Fail(1, "read_like must be 1 or 2");
            }
            if (q.user != null) {
                q.user.readLike = like;
            }
            return m("read_like", like);
        });
        r.put("user/updateUserSpecificInfo", q -> m("update_type", q.s("update_type"), "user_id", q.need().id, "received", BookApi.count(q)));
        r.put("user/setStarmobiMode", q -> m("mode", q.s("mode"), "user_id", q.need().id));
        r.put("user/refreshWebToken", q -> m("webToken", Store.md5hex("web" + q.need().token + Store.today())));
        r.put("user/decodeIntegrityToken", q -> {
            // Google's decoding service is not here: no verdict is ever confirmed. Each report is
            // counted by the code the device sent.
            BookApi.count("integrity:" + q.s("code"));
            return m("verdict", "UNEVALUATED", "code", q.s("code"));
        });
        r.put("user/saveContactEmail", q -> {
            User u = q.need();
            String email = q.s("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(1, "Please enter a valid e-mail address");
            }
            boolean first = u.contactEmail.isEmpty();
            u.contactEmail = email;
            int reward = first ? task(4).get("reward").getAsInt() : 0;
            if (first) {
                claim(u, 4);
            }
            return m("money_coin", String.valueOf(u.coins), "money_bean", "0", "money_coupon", String.valueOf(u.coupons),
                    "record_count", u.records.size(), "reward_coupon", reward);
        });
        r.put("user/recordList", q -> {
            User u = q.need();
            String type = q.s("type").isEmpty() ? "1" : q.s("type");
            String kind = type.equals("1") ? "recharge" : type.equals("2") ? "task" : "used";
            List<Record> all = u.records.stream().filter(x -> x.kind.equals(kind)).collect(Collectors.toList());
            List<Record> rows = page(q, all);
            // one summary per month of this page's rows, newest first like the rows
            Map<String, List<Record>> months = rows.stream().collect(Collectors.groupingBy(
                    x -> Store.date(x.time).substring(0, 7), LinkedHashMap::new, Collectors.toList()));
            List<Object> month = new ArrayList<>();
            months.forEach((k, v) -> month.add(m("month", k, "coin", String.valueOf(v.stream().mapToInt(x -> x.coin).sum()),
                    "coupon", String.valueOf(v.stream().mapToInt(x -> x.coupon).sum()), "money_usd",
                    String.valueOf(v.stream().mapToDouble(x -> x.money.isEmpty() ? 0 : Double.parseDouble(x.money)).sum()),
                    "sdate", Store.date(v.get(v.size() - 1).time), "tdate", Store.date(v.get(0).time))));
            return m("count", String.valueOf(all.size()), "type", type, "month", month, "list", rows.stream().map(x -> {
                Store.Chapter c = s().chapters.get(x.sectionId);
                return m("title", x.title, "money", x.money.isEmpty() ? String.valueOf(x.coin + x.coupon) : x.money,
                        "money_type", x.coupon > 0 && x.coin == 0 ? "2" : "1", "type", 1, "status", 1, "expires", "0",
                        "create_time", String.valueOf(x.time), "month", Store.date(x.time).substring(0, 7), "book_name", x.title,
                        "expend_coin", String.valueOf(x.coin), "expend_coupon", String.valueOf(x.coupon), "expend_type", "1",
                        "book_id", c == null ? "" : String.valueOf(c.bookId), "isauto", "0", "section_id", c == null ? "" : String.valueOf(c.id),
                        "section_name", c == null ? "" : c.title, "book_type", "1");
            }).collect(Collectors.toList()));
        });
        r.put("common/getFriendInfo", q -> {
            User f = s().users.get(q.l("agent_id", -1));
            // no such reader: a success whose msg says so (the screen shows it and its "no user" state)
            if (f == null || f.guest) {
                return m("avater", "", "nickname", "", "msg", "No user with this ID");
            }
            return m("avater", f.avatar, "nickname", f.nickname, "msg", "");
        });

        // tasks, check-in, lucky wheel
        r.put("common/getAtTask", q -> {
            User u = q.user;
            return BookApi.list(s().arr("tasks")).stream().map(t -> taskJson(u, t)).collect(Collectors.toList());
        });
        r.put("task/info", q -> taskJson(q.user, task(q.i("task_type", 34))));
        r.put("task/description", q -> m("content", BookApi.list(s().arr("tasks")).stream()
                .map(t -> t.get("name").getAsString() + ": +" + t.get("reward").getAsInt()).collect(Collectors.joining("\n"))));
        r.put("task/reward", q -> {
            User u = q.need();
            int code = q.i("task_code", -1);
            JsonObject t = task(code);
            String type = t.get("type").getAsString(), link = t.get("link").getAsString();
            if (!q.s("task_token").isEmpty() && !q.s("task_token").equals(taskToken(u, code))) {
                throw new Fail(1, "This task has expired, please refresh");
            }
            if (link.equals("newRead") && !WriterApi.extra(u).containsKey("newRead")) {
                throw new Fail(1, "Open the book first");
            }
            if (type.equals("sign") && !u.signDays.contains(Store.today())) {
                throw new Fail(1, "Check in first");
            }
            if (link.equals("taskWallNative") && OfferWallApi.done(u, q.s("mobi_task_id")) == 0) {
                throw new Fail(1, "Finish the offer first");
            }
            if (link.equals("contact_email") && u.contactEmail.isEmpty()) {
                throw new Fail(1, "Bind your e-mail first");
            }
            if (type.equals("read") && u.history.values().stream().noneMatch(h -> h.time >= Store.now() - 86400)) {
                throw new Fail(1, "Read a book first");
            }
            int reward = claim(u, code) * (q.i("is_double", 0) == 1 ? 2 : 1);
            return rewardJson(u, reward, BookApi.todayCount(u, code));
        });
        Api vipDay = q -> {
            User u = q.need();
            if (!u.readVip() && !u.shortVip()) {
                throw new Fail(1, "Only for VIP members");
            }
            int before = BookApi.todayCount(u, -2);
            if (before == 0) {
                u.taskCounts.put(-2, 1);
                u.coupons += 10;
                s().record(u, "task", "VIP daily bonus", 0, 10);
            }
            // record_count: the bonuses already granted today (0: this call granted it, the app shows it)
            return rewardJson(u, before == 0 ? 10 : 0, before);
        };
        r.put("task/vipDaySign", vipDay);
        r.put("common/getSign", q -> {
            User u = q.need();
            JsonArray rewards = s().arr("signRewards");
            int streak = streak(u);
            boolean today = u.signDays.contains(Store.today());
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < rewards.size(); i++) {
                days.add(m("sign_day", String.valueOf(i + 1), "sign_multiple", 1, "sign_id", String.valueOf(i + 1),
                        "sign_coupon", rewards.get(i).getAsString()));
            }
            return m("signData", days, "signDay", m("num", streak % rewards.size() == 0 && streak > 0 && today ? rewards.size()
                    : streak % rewards.size(), "status", today ? 1 : 0), "is_show", 1);
        });
        r.put("sign/userSign", q -> {
            User u = q.need();
            if (u.signDays.contains(Store.today())) {
                throw new Fail(1, "You have already checked in today");
            }
            JsonArray rewards = s().arr("signRewards");
            int reward = rewards.get(streak(u) % rewards.size()).getAsInt();
            u.signDays.add(Store.today());
            u.coupons += reward;
            s().record(u, "task", "Daily check-in", 0, reward);
            Map<String, Object> out = rewardJson(u, reward, streak(u));
            out.put("is_do", 0); // a check-in made now (not one made before): the app shows its result
            return out;
        });
        r.put("task/lotteryInfo", q -> {
            User u = q.need();
            return m("type", 1, "num", lotteryLeft(u), "prize_item", BookApi.list(s().arr("lotteryPrizes")).stream()
                    .map(p -> m("item", p.get("item").getAsString(), "num", p.get("num").getAsString())).collect(Collectors.toList()));
        });
        r.put("task/lotteryResult", q -> {
            User u = q.need();
            if (lotteryLeft(u) <= 0) {
                throw new Fail(1, "No spins left today");
            }
            u.lotteryUsed++;
            JsonArray prizes = s().arr("lotteryPrizes");
            int idx = RANDOM.nextInt(prizes.size());
            JsonObject p = prizes.get(idx).getAsJsonObject();
            int num = p.get("num").getAsInt();
            u.coupons += num;
            s().record(u, "task", "Lucky wheel", 0, num);
            return m("id", String.valueOf(idx), "type", 1, "num", num, "item", p.get("item").getAsString(), "icon", num + " coupons",
                    "is_double", 0, "task_token", "", "task_code", "");
        });
        r.put("task/stimulate", q -> BookApi.list(s().arr("tasks")).stream().filter(t -> t.get("link").getAsString().equals("advertise"))
                .map(t -> taskJson(q.user, t)).collect(Collectors.toList()));
        r.put("task/coinWallNativeList", q -> m("list", BookApi.list(s().arr("tasks")).stream()
                .filter(t -> t.get("link").getAsString().equals("taskWallNative")).map(t -> taskJson(q.user, t)).collect(Collectors.toList())));
        r.put("task/totalTask", q -> {
            User u = q.need();
            return m("total", u.records.stream().filter(x -> x.kind.equals("task")).mapToInt(x -> x.coupon).sum());
        });
        Api byType = q -> {
            User u = q.need();
            int code = q.path.equals("task/openNotice") ? 5 : q.path.equals("task/readBookTime") ? 2 : 3;
            return rewardJson(u, claim(u, code), BookApi.todayCount(u, code));
        };
        r.put("task/openNotice", byType);
        r.put("task/readBookTime", byType);
        r.put("task/taskReadAdvert", byType);
        r.put("task/adCloudStart", byType);

        // invitations
        r.put("invite/getInviteMessage", q -> m("reward_coupon", s().seed.get("inviteReward").getAsInt(),
                "reward_per", "+" + s().seed.get("inviteReward").getAsInt()));
        r.put("invite/getOwenInvite", q -> {
            List<User> mine = invitees(q.account());
            return m("count", mine.size(), "data", page(q, mine).stream().map(x -> m("avater", x.avatar, "nickname", x.nickname))
                    .collect(Collectors.toList()));
        });
        r.put("invite/getInviteReward", q -> inviteRewards(q, q.account()));
        r.put("invite/getInviteRank", q -> s().users.values().stream().filter(x -> !invitees(x).isEmpty())
                .sorted(java.util.Comparator.comparingInt((User x) -> -invitees(x).size())).limit(10)
                .map(x -> m("avater", x.avatar, "nickname", x.nickname, "invite_coupon", String.valueOf((int) inviteRewards(q, x).get("invitecoupon"))))
                .collect(Collectors.toList()));
        r.put("task/getCumulativeInvitationItem", q -> {
            User u = q.account();
            int n = invitees(u).size();
            return m("invite_num", n, "is_show", 1, "reward_items", BookApi.list(s().arr("inviteTiers")).stream().map(t -> {
                boolean awarded = u.taskCounts.containsKey(-1000 - t.get("id").getAsInt());
                return m("item_id", t.get("id").getAsInt(), "invite_num", t.get("invites").getAsInt(), "reward_coupon",
                        t.get("reward").getAsInt(), "is_awarded", awarded ? 1 : 0, "able_do", !awarded && n >= t.get("invites").getAsInt() ? 1 : 0);
            }).collect(Collectors.toList()));
        });
        r.put("task/cumulativeInvitationReward", q -> {
            User u = q.account();
            JsonObject t = BookApi.list(s().arr("inviteTiers")).stream().filter(x -> x.get("id").getAsString().equals(q.s("item_id")))
                    .findFirst().orElseThrow(() -> new Fail(1, "No such reward"));
            int key = -1000 - t.get("id").getAsInt();
            if (u.taskCounts.containsKey(key)) {
                throw new Fail(1, "Reward already received");
            }
            if (invitees(u).size() < t.get("invites").getAsInt()) {
                throw new Fail(1, "Invite more friends first");
            }
            u.taskCounts.put(key, 1);
            int reward = t.get("reward").getAsInt();
            u.coupons += reward;
            s().record(u, "task", "Invitation reward", 0, reward);
            return rewardJson(u, reward, invitees(u).size());
        });

        // messages, feedback, help
        r.put("v3.siteMessage/list", q -> {
            User u = q.need();
            return page(q, BookApi.list(s().arr("messages")).stream().filter(x -> q.s("type").isEmpty() || x.get("type").getAsString().equals(q.s("type")))
                    .map(x -> m("id", x.get("id").getAsString(), "type", x.get("type").getAsInt(), "title", x.get("title").getAsString(),
                            "content", x.get("content").getAsString(), "jump_type", x.has("jump_type") ? x.get("jump_type").getAsInt() : 0, "jump_linker", "", "create_time", Store.date(u.created),
                            "app_type", 1, "message_task_id", x.get("id").getAsString(), "status", u.readMessages.contains(x.get("id").getAsLong()) ? 1 : 0))
                    .collect(Collectors.toList()));
        });
        r.put("v3.siteMessage/readNum", q -> {
            User u = q.need();
            List<JsonObject> unread = BookApi.list(s().arr("messages")).stream().filter(x -> !u.readMessages.contains(x.get("id").getAsLong()))
                    .collect(Collectors.toList());
            JsonObject last = unread.isEmpty() ? null : unread.get(unread.size() - 1);
            return m("no_num", unread.size(), "system_num", unread.size(), "recover_num", 0, "system_info", last == null ? null
                    : m("title", last.get("title").getAsString(), "content", last.get("content").getAsString()), "recover_info", null);
        });
        r.put("v3.siteMessage/clickDetails", q -> {
            User u = q.need();
            long id = q.l("message_task_id", -1);
            if (BookApi.list(s().arr("messages")).stream().noneMatch(x -> x.get("id").getAsLong() == id)) {
                throw new Fail(1, "No such message");
            }
            u.readMessages.add(id);
            return m("message_task_id", id, "status", 1);
        });
        r.put("agree/agreeOption", q -> m("options", BookApi.list(s().arr("feedbackTypes")).stream().map(t -> m("agree_type",
                t.get("type").getAsInt(), "agree_type_name", t.get("name").getAsString(), "explain", t.get("explain").getAsString()))
                .collect(Collectors.toList()), "read_status", q.user != null && q.user.feedback.stream()
                .anyMatch(f -> Integer.valueOf(0).equals(f.get("read"))) ? 1 : 0));
        r.put("agree/readAgree", q -> {
            q.need().feedback.forEach(f -> f.put("read", 1));
            return m("read_status", 0);
        });
        r.put("agree/addAgree", q -> {
            User u = q.need();
            String text = q.s("content").trim();
            if (text.isEmpty()) {
                throw new Fail(1, "Please describe the problem");
            }
            int type = q.i("agree_type", 3);
            String typeName = BookApi.list(s().arr("feedbackTypes")).stream().filter(t -> t.get("type").getAsInt() == type)
                    .map(t -> t.get("name").getAsString()).findFirst().orElse("Other");
            long id = s().newId();
            List<String> pics = new ArrayList<>();
            for (String p : q.s("pic_img").split("[|,]")) {
                if (!p.isBlank()) {
                    pics.add(p.trim());
                }
            }
            u.feedback.add(0, m("id", id, "agree_type", type, "agree_type_name", typeName, "agree_time", Store.now(), "content", text,
                    "pic_img", pics, "status", 0, "result", "", "check_time", 0, "star_rating", q.s("star_rating"), "read", 1));
            return String.valueOf(id);
        });
        r.put("agree/agreeList", q -> page(q, q.need().feedback).stream().map(f -> {
            Map<String, Object> o = new java.util.LinkedHashMap<>(f);
            o.remove("read");
            o.remove("star_rating");
            return o;
        }).collect(Collectors.toList()));
        r.put("common/imageUnload", q -> {
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : q.uploads.entrySet()) {
                String name = s().newId() + ".jpg";
                s().files.put(name, f.getValue());
                urls.add(q.base + "files/" + name);
            }
            if (urls.isEmpty()) {
                throw new Fail(1, "No picture received");
            }
            return urls;
        });
        r.put("question/classify", q -> {
            List<Object> groups = new ArrayList<>();
            int gi = 0;
            for (JsonObject g : BookApi.list(s().arr("helpClassify"))) {
                gi++;
                int sort = 0;
                List<Object> items = new ArrayList<>();
                for (JsonObject it : BookApi.list(g.getAsJsonArray("list"))) {
                    items.add(m("id", it.get("id").getAsString(), "classify_id", String.valueOf(gi), "title", it.get("title").getAsString(),
                            "sort", ++sort));
                }
                groups.add(m("title", g.get("title").getAsString(), "list", items));
            }
            return m("url", "", "classify", groups);
        });
        r.put("question/content", q -> BookApi.list(s().arr("helpClassify")).stream().flatMap(g -> BookApi.list(g.getAsJsonArray("list")).stream())
                .filter(it -> it.get("id").getAsString().equals(q.s("id"))).findFirst()
                .map(it -> (Object) m("title", it.get("title").getAsString(), "content", it.get("content").getAsString()))
                .orElseThrow(() -> new Fail(1, "No such question")));
    }

    static List<User> invitees(User u) {
        return s().users.values().stream().filter(x -> x.invitedBy == u.id).collect(Collectors.toList());
    }

    static Map<String, Object> inviteRewards(Req q, User u) {
        int reward = s().seed.get("inviteReward").getAsInt();
        List<User> mine = invitees(u);
        return m("invitecoupon", mine.size() * reward, "invitereward", page(q, mine).stream().map(x -> m("nickname", x.nickname,
                "type", 1, "reward_coupon", reward, "success_time", x.invitedAt)).collect(Collectors.toList()));
    }

    static JsonObject task(int code) {
        for (JsonElement e : s().arr("tasks")) {
            if (e.getAsJsonObject().get("code").getAsInt() == code) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(1, "No such task");
    }

    /** Pays the task's reward once more today, or fails when today's count is used up. */
    static int claim(User u, int code) {
        JsonObject t = task(code);
        int done = BookApi.todayCount(u, code);
        if (done >= t.get("max").getAsInt()) {
            throw new Fail(1, "Task already completed today");
        }
        u.taskCounts.put(code, done + 1);
        int reward = t.get("reward").getAsInt();
        u.coupons += reward;
        s().record(u, "task", t.get("name").getAsString(), 0, reward);
        return reward;
    }

    static Map<String, Object> taskJson(User u, JsonObject t) {
        int code = t.get("code").getAsInt();
        int done = u == null ? 0 : BookApi.todayCount(u, code);
        int max = t.get("max").getAsInt();
        return m("task_name", t.get("name").getAsString(), "sub_title", t.get("name").getAsString(), "reward_coupon", t.get("reward").getAsInt(),
                "reward_per", "" + t.get("reward").getAsInt(), "task_type", code, "task_type2", code, "now_watch", done, "is_show", 1,
                "max_num", max, "type", t.get("type").getAsString(), "link_type", t.get("link").getAsString(), "link_param", "",
                "task_param", t.has("param") ? param(t) : "", "task_token", u == null ? "" : taskToken(u, code),
                "reward_content", "", "depict", t.get("name").getAsString(), "has_do", done >= max ? 1 : ready(u, t) ? 2 : 0,
                "max_minutes", t.has("minutes") ? t.get("minutes").getAsInt() : 0, "now_read", 0);
    }

    /** An offer-wall task's parameters also name the host of the offer wall (this server) and its total reward. */
    static String param(JsonObject t) {
        JsonObject p = t.getAsJsonObject("param").deepCopy();
        if (t.get("link").getAsString().equals("taskWallNative")) {
            p.addProperty("host", BackendServer.baseUrl().replaceAll("/$", ""));
            p.addProperty("total_reward", t.get("reward").getAsString());
        }
        return p.toString();
    }

    /** The condition task/reward checks is met, so a claim left today waits to be collected (has_do 2). */
    static boolean ready(User u, JsonObject t) {
        if (u == null) {
            return false;
        }
        String type = t.get("type").getAsString();
        return type.equals("sign") && u.signDays.contains(Store.today())
                || type.equals("read") && u.history.values().stream().anyMatch(h -> h.time >= Store.now() - 86400);
    }

    static String taskToken(User u, int code) {
        return Store.md5hex(u.id + ":" + code + ":" + Store.today()).substring(0, 12);
    }

    static Map<String, Object> rewardJson(User u, int reward, int count) {
        return m("is_do", 1, "max_num", count, "msg", "+" + reward, "money_coin", String.valueOf(u.coins),
                "money_coupon", String.valueOf(u.coupons), "record_count", count, "reward_coupon", reward, "is_show", 1);
    }

    static int streak(User u) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        long day = System.currentTimeMillis();
        if (!u.signDays.contains(f.format(new Date(day)))) {
            day -= 86400_000L;
        }
        int n = 0;
        while (u.signDays.contains(f.format(new Date(day)))) {
            n++;
            day -= 86400_000L;
        }
        return n;
    }

    static int lotteryLeft(User u) {
        if (!Store.today().equals(u.lotteryDay)) {
            u.lotteryDay = Store.today();
            u.lotteryUsed = 0;
        }
        return s().seed.get("lotteryPerDay").getAsInt() - u.lotteryUsed;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, r = i < y.length ? parse(y[i]) : 0;
            if (p != r) {
                return Integer.compare(p, r);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user as UserEntity and UserRefreshEntity read it. */
    static Map<String, Object> userJson(User u) {
        boolean vip = u.readVip();
        boolean author = u.authorId != 0;
        boolean hasBook = author && s().books.values().stream().anyMatch(b -> !b.deleted && b.authorId == u.authorId);
        return m("id", u.id, "avater", u.avatar, "nickname", u.nickname, "read_like", u.readLike, "user_token", u.token,
                "create_time", u.created, "identity_code", String.valueOf(u.id), "identity", u.guest ? "1" : "0",
                "is_author", author ? "1" : "0", "openid", u.openid, "login_mode", u.guest ? "" : u.loginMode,
                "is_vip", vip ? "1" : "0", "vip_title", vip ? "VIP" : "", "vip_expires", String.valueOf(u.readVipUntil),
                "money_coupon", String.valueOf(u.coupons), "money_coin", String.valueOf(u.coins), "invite_code", Store.inviteCode(u),
                "crowd_tag", "0", "have_book", hasBook, "is_new", u.records.isEmpty() ? 1 : 0, "is_ten_gold_vip", "0",
                "is_read_vip", vip ? "1" : "0", "read_vip_expires", String.valueOf(u.readVipUntil), "is_new_reg", u.created > Store.now() - 86400 ? "1" : "0",
                "is_short_vip", u.shortVip() ? "1" : "0", "short_vip_expires", String.valueOf(u.shortVipUntil), "author_email", u.authorEmail,
                "author_info_done", author && !u.penName.isEmpty() ? "1" : "0", "author_status", author ? "1" : "0",
                "account_type", u.guest ? 0 : vip ? 2 : 1);
    }
}
