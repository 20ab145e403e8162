/*
 * Stand-in for the app's backend (not a library): the state of the loopback server in BackendServer.
 * It loads the small data set in seed.json (books with free and paid chapters, categories, labels,
 * authors, channels, users, pay items, tasks) and keeps what the requests change: users and tokens,
 * coins, coupons and VIP, shelves, reading history, unlocked chapters, comments, orders, records,
 * feedback and the author studio's works and drafts. Every answer is built from this state.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    public static final class Chapter {
        public long id;
        public long bookId;
        public int order;
        public String title;
        public String text;
        public List<String> images = new ArrayList<>();
        public String authorNote = "";
        public int pay;
        public int coin;
        public long updateTime;
        /** When the author scheduled it to go out (seconds), 0 for at once. */
        public long crontab;
    }

    public static final class Book {
        public long id;
        public String name, desc, lang, score;
        public long authorId;
        public int categoryId, type, length, status;
        public long hits;
        public List<Integer> labels = new ArrayList<>();
        public List<Chapter> chapters = new ArrayList<>();
        /** Books of the author studio stay out of the store until the author publishes a chapter. */
        public long ownerUserId;
        public int grade = 1, preference = 1;
        public String picUrl = "", activeId = "";
        public long created = now();
        public boolean deleted;

        public boolean listed() {
            return !deleted && !chapters.isEmpty();
        }

        public long words() {
            long n = 0;
            for (Chapter c : chapters) {
                n += c.text == null ? 0 : c.text.length();
            }
            return n;
        }
    }

    public static final class Author {
        public long id;
        public String name, intro;
        public int sex;
    }

    public static final class Hist {
        public long bookId, sectionId;
        public int order;
        public long time;
    }

    public static final class Record {
        public String kind, title;
        public int coin, coupon;
        public long time, sectionId;
        public String money = "";
    }

    public static final class User {
        public long id;
        public String token = "", nickname, avatar = "", openid = "", email = "", loginMode = "", device = "";
        public boolean guest;
        public int coins, coupons;
        public long readVipUntil, shortVipUntil, created = now();
        public String readLike = "1", tag = "", contactEmail = "", appsflyerId = "";
        public long invitedBy, invitedAt;
        public final LinkedHashMap<Long, Long> shelf = new LinkedHashMap<>();
        public final LinkedHashMap<Long, Hist> history = new LinkedHashMap<>();
        public final Set<Long> unlocked = new HashSet<>();
        public final List<Record> records = new ArrayList<>();
        public final Map<Integer, Integer> taskCounts = new HashMap<>();
        public final Map<Integer, String> taskDay = new HashMap<>();
        /** Day of each book's last wait-for-free unlock. */
        public final Map<Long, String> waitFreeDay = new HashMap<>();
        public final List<String> signDays = new ArrayList<>();
        public String lotteryDay = "";
        public int lotteryUsed;
        public final Set<Long> readMessages = new HashSet<>();
        /** Books this reader has urged the author of (once a book). */
        public final Set<Long> urged = new HashSet<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        // author studio
        public long authorId;
        public String penName = "", authorEmail = "";
        public int authorSex;
        public String authorIntro = "";
        public boolean contractSubmitted;

        public boolean readVip() {
            return readVipUntil > now();
        }

        public boolean shortVip() {
            return shortVipUntil > now();
        }
    }

    public static final class Comment {
        public long id, bookId, userId, pid, replyPid, toUserId;
        public int star;
        public String content;
        public long time;
        public final Set<Long> likes = new HashSet<>();
    }

    public static final class Order {
        public String orderNo, token, productId, tradeNo = "", purchaseToken = "", status = "created", failReason = "";
        public long userId;
        public JsonObject item;
    }

    public static final class Draft {
        public long id, bookId;
        public String title, content, authorNote = "";
        public long created = now(), time = now();
    }

    public final JsonObject seed;
    public final Map<Long, Book> books = new LinkedHashMap<>();
    public final Map<Long, Chapter> chapters = new HashMap<>();
    public final Map<Long, Author> authors = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    /** Tokens replaced by a later sign-in of the same account: their requests answer 1015. */
    public final Set<String> replacedTokens = new HashSet<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** Purchases Google Play would confirm (token -> product id); only a test's own call adds one. */
    public final Map<String, String> playPurchases = new HashMap<>();
    public final Set<String> usedPurchaseTokens = new HashSet<>();
    public final Map<Long, Draft> drafts = new LinkedHashMap<>();
    public final Map<String, Integer> reports = new HashMap<>();
    public final List<Map<String, Object>> errorReports = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** Counts of the reports and statistics the app sends, by path or key. */
    public final Map<String, Integer> counts = new HashMap<>();
    /** The statistics and log events the app posted, oldest first: each one's parameters and its "path". */
    public final List<Map<String, String>> events = new ArrayList<>();
    /** Per-user extras only the author studio reads: contract forms, cash account, withdrawals. */
    public final Map<Long, Map<String, Object>> extra = new HashMap<>();
    private long nextId = 100000;

    public Store() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend seed.json not on the class path", e);
        }
        long t0 = now() - 30L * 86400;
        for (JsonElement e : seed.getAsJsonArray("authors")) {
            JsonObject o = e.getAsJsonObject();
            Author a = new Author();
            a.id = o.get("id").getAsLong();
            a.name = o.get("name").getAsString();
            a.intro = o.get("intro").getAsString();
            a.sex = o.get("sex").getAsInt();
            authors.put(a.id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            Book b = new Book();
            b.id = o.get("id").getAsLong();
            b.name = o.get("name").getAsString();
            b.desc = o.get("desc").getAsString();
            b.lang = o.get("lang").getAsString();
            b.score = o.get("score").getAsString();
            b.authorId = o.get("author").getAsLong();
            b.categoryId = o.get("category").getAsInt();
            b.type = o.get("type").getAsInt();
            b.length = o.get("length").getAsInt();
            b.status = o.get("status").getAsInt();
            b.hits = o.get("hits").getAsLong();
            for (JsonElement l : o.getAsJsonArray("labels")) {
                b.labels.add(l.getAsInt());
            }
            for (JsonElement ce : o.getAsJsonArray("chapters")) {
                JsonObject c = ce.getAsJsonObject();
                StringBuilder text = new StringBuilder();
                if (c.has("text")) {
                    for (JsonElement p : c.getAsJsonArray("text")) {
                        text.append(text.length() == 0 ? "" : "\n").append(p.getAsString());
                    }
                }
                Chapter ch = addChapter(b, c.get("title").getAsString(), text.toString(),
                        c.get("pay").getAsInt(), c.has("coin") ? c.get("coin").getAsInt() : 0);
                ch.updateTime = t0 + ch.order * 86400L;
                if (c.has("images")) {
                    for (JsonElement i : c.getAsJsonArray("images")) {
                        ch.images.add(i.getAsString());
                    }
                }
            }
            books.put(b.id, b);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsLong();
            u.nickname = o.get("nickname").getAsString();
            u.openid = o.get("openid").getAsString();
            u.email = o.get("email").getAsString();
            u.coins = o.get("coins").getAsInt();
            u.coupons = o.get("coupons").getAsInt();
            u.loginMode = "google";
            if (o.has("author")) {
                u.authorId = o.get("author").getAsLong();
                u.penName = authors.get(u.authorId).name;
                u.authorEmail = u.email;
            }
            users.put(u.id, u);
        }
    }

    public Chapter addChapter(Book b, String title, String text, int pay, int coin) {
        Chapter ch = new Chapter();
        ch.bookId = b.id;
        ch.order = b.chapters.size() + 1;
        ch.id = b.id * 1000 + ch.order;
        ch.title = title;
        ch.text = text;
        ch.pay = pay;
        ch.coin = coin;
        ch.updateTime = now();
        b.chapters.add(ch);
        chapters.put(ch.id, ch);
        return ch;
    }

    public synchronized long newId() {
        return ++nextId;
    }

    public User newUser(boolean guest) {
        User u = new User();
        u.id = newId();
        u.guest = guest;
        u.nickname = (guest ? "Guest" : "Reader") + u.id;
        users.put(u.id, u);
        return u;
    }

    /** Gives the user a fresh token; a token the user held before answers 1015 from then on. */
    public static String inviteCode(User u) {
        return Long.toString(u.id, 36).toUpperCase();
    }

    /** A new user who came with an inviter's code: the inviter gets the invite reward. */
    public void invited(User u, String code) {
        if (code == null || code.isEmpty() || u.invitedBy != 0) {
            return;
        }
        for (User inviter : users.values()) {
            if (inviter != u && !inviter.guest && inviteCode(inviter).equalsIgnoreCase(code)) {
                u.invitedBy = inviter.id;
                u.invitedAt = now();
                int reward = seed.get("inviteReward").getAsInt();
                inviter.coupons += reward;
                record(inviter, "task", "Invited " + u.nickname, 0, reward);
                return;
            }
        }
    }

    public String issueToken(User u) {
        if (!u.token.isEmpty()) {
            tokens.remove(u.token);
            replacedTokens.add(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u.id);
        return u.token;
    }

    /** May this user read the whole chapter: free, unlocked, or VIP of the book's kind. */
    public boolean canRead(User u, Chapter c) {
        if (c.pay == 0) {
            return true;
        }
        if (u == null) {
            return false;
        }
        Book b = books.get(c.bookId);
        return u.unlocked.contains(c.id) || (b.length == 2 ? u.shortVip() : u.readVip());
    }

    public Record record(User u, String kind, String title, int coin, int coupon) {
        Record r = new Record();
        r.kind = kind;
        r.title = title;
        r.coin = coin;
        r.coupon = coupon;
        r.time = now();
        u.records.add(0, r);
        return r;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String date(long sec) {
        return sec <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(sec * 1000));
    }

    public static String md5hex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }
}
