/*
 * Stand-in for the app's backend: the old author centre's API ("author/*", and the novel form's
 * lists "common/labels", "common/getLabels", "common/getActive", "common/getContentGrade") that
 * the screens of com.evvodex.vixs.contribute call. It works on the same state as the author studio
 * (WriterApi): the author's books, the comments on them as messages, chapter unlocks as income,
 * the cash account and withdrawals (see BackendServer).
 */
package backend;

import static backend.BackendServer.m;
import static backend.BackendServer.page;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Book;
import backend.Store.Chapter;
import backend.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class LegacyAuthorApi {

    /** The old screens page by ten. */
    static final int PAGE = 10;

    private LegacyAuthorApi() {
    }

    static Store s() {
        return BackendServer.store();
    }

    static void register(Map<String, Api> r) {
        // e-mail binding: bindEmail answers the bound address when it is already this account's,
        // else sends a verification mail (its code is kept; the mail's link is author/verifyEmail);
        // checkBindEmail binds the address once the link was followed
        r.put("author/bindEmail", q -> {
            User u = q.account();
            String email = WriterApi.checkedEmail(q);
            String pwd = Store.md5hex(q.s("password"));
            Map<String, Object> x = WriterApi.extra(u);
            boolean bound = email.equalsIgnoreCase(u.authorEmail) && pwd.equals(x.get("password"));
            if (!bound) {
                x.put("pendingEmail", email);
                x.put("pendingPassword", pwd);
                x.put("pendingCode", Store.md5hex(email + u.id + s().newId()).substring(0, 12));
                x.remove("pendingVerified");
            }
            return m("author_email", bound ? u.authorEmail : "", "is_author", u.authorId != 0 ? "1" : "0",
                    "author_info_done", u.penName.isEmpty() ? "0" : "1");
        });
        r.put("author/verifyEmail", q -> {
            for (User u : s().users.values()) {
                Map<String, Object> x = s().extra.get(u.id);
                if (x != null && !q.s("code").isEmpty() && q.s("code").equals(x.get("pendingCode"))) {
                    x.put("pendingVerified", true);
                    return m("email", x.get("pendingEmail"));
                }
            }
            throw new Fail(1, "This link is no longer valid");
        });
        r.put("author/checkBindEmail", q -> {
            User u = q.account();
            Map<String, Object> x = WriterApi.extra(u);
            boolean ok = Boolean.TRUE.equals(x.get("pendingVerified"));
            if (ok) {
                u.authorEmail = String.valueOf(x.remove("pendingEmail"));
                x.put("password", x.remove("pendingPassword"));
                x.remove("pendingCode");
                x.remove("pendingVerified");
                WriterApi.becomeAuthor(u);
            }
            return m("is_bind", ok || (!u.authorEmail.isEmpty() && x.get("password") != null) ? 1 : 0);
        });

        // the old author-info screen's save: pen name, sex, e-mail, avatar ("avater") and description
        r.put("author/updateAuthorInfo", q -> {
            User u = WriterApi.author(q);
            String pen = q.s("author_penname").trim();
            if (!pen.isEmpty()) {
                if (s().authors.values().stream().anyMatch(a -> a.id != u.authorId && a.name.equalsIgnoreCase(pen))) {
                    throw new Fail(1, "This pen name is taken");
                }
                u.penName = pen;
                s().authors.get(u.authorId).name = pen;
            }
            u.authorSex = q.i("sex", u.authorSex);
            if (!q.s("email").isEmpty()) {
                u.authorEmail = q.s("email");
            }
            if (!q.s("avater").isEmpty()) {
                u.avatar = q.s("avater");
            }
            if (!q.s("author_desc").isEmpty()) {
                u.authorIntro = q.s("author_desc");
                s().authors.get(u.authorId).intro = u.authorIntro;
            }
            return m("author_penname", u.penName, "sex", String.valueOf(u.authorSex), "email", u.authorEmail,
                    "avater", u.avatar, "author_desc", u.authorIntro);
        });

        // the author's messages: the comments readers left on the author's books
        r.put("author/getAuthorMessage", q -> page(q, WriterApi.messages(WriterApi.author(q)).stream().map(msg -> {
            User u = q.user;
            long id = ((Number) msg.get("id")).longValue();
            return m("id", id, "step_url", msg.get("step_url"), "title", msg.get("title"), "content", msg.get("content"),
                    "create_time", String.valueOf(msg.get("create_time")), "status", u.readMessages.contains(id) ? 1 : 0);
        }).collect(Collectors.toList())));
        r.put("author/updateAuthorMessage", q -> {
            User u = WriterApi.author(q);
            List<Long> ids = WriterApi.messages(u).stream().map(msg -> ((Number) msg.get("id")).longValue()).collect(Collectors.toList());
            long id = q.l("id", 0);
            if (id == 0) {
                u.readMessages.addAll(ids);
            } else if (ids.contains(id)) {
                u.readMessages.add(id);
            } else {
                throw new Fail(1, "No such message");
            }
            return m("unread", ids.stream().filter(i -> !u.readMessages.contains(i)).count());
        });

        // income of one book in one month (tdate yyyy-MM): coins spent on its chapters, a coin a cent
        r.put("author/getIncome", q -> {
            Book b = WriterApi.own(q);
            String month = q.s("tdate");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            TreeMap<String, long[]> byDay = new TreeMap<>((a, c) -> c.compareTo(a));
            for (User reader : s().users.values()) {
                for (Store.Record rec : reader.records) {
                    Chapter c = s().chapters.get(rec.sectionId);
                    String d = day.format(new Date(rec.time * 1000));
                    if (rec.kind.equals("used") && c != null && c.bookId == b.id && d.startsWith(month)) {
                        long[] v = byDay.computeIfAbsent(d, k -> new long[2]);
                        v[0] += rec.coin + rec.coupon;
                        v[1]++;
                    }
                }
            }
            List<Map<String, Object>> rows = byDay.entrySet().stream().map(e -> m("income", money(e.getValue()[0]),
                    "subscription_num", String.valueOf(e.getValue()[1]), "tdate", e.getKey())).collect(Collectors.toList());
            long total = byDay.values().stream().mapToLong(v -> v[0]).sum();
            return m("monthly", money(total), "monthly_record", page(q, rows));
        });

        // cash methods, the account and withdrawals (the account is the author studio's "cash")
        r.put("author/getCashMethod", q -> {
            User u = WriterApi.author(q);
            @SuppressWarnings("unchecked")
            Map<String, Object> acc = (Map<String, Object>) WriterApi.extra(u).get("cash");
            return m("cashMethod", BookApi.list(s().arr("cashMethods")).stream().map(c -> m("cash_id", c.get("id").getAsString(),
                    "cash_name", c.get("name").getAsString(), "is_email", c.get("id").getAsInt() == 1 ? 1 : 0))
                    .collect(Collectors.toList()),
                    "cashAccount", acc == null ? new ArrayList<>() : List.of(m("cash_account", acc.get("cash_account"),
                            "cash_id", String.valueOf(acc.get("cash_id")), "cash_name", acc.get("cash_name"),
                            "cash_username", acc.get("cash_username"))),
                    "max_price", WriterApi.balance(u));
        });
        r.put("author/accountSet", q -> {
            User u = WriterApi.author(q);
            if (q.s("cash_account").isBlank() || q.s("cash_username").isBlank()) {
                throw new Fail(1, "Please fill in the account");
            }
            WriterApi.extra(u).put("cash", m("id", 1, "cash_id", q.i("cash_id", 1), "cash_name", q.s("cash_name"),
                    "bank_name", q.s("bank_name"), "cash_account", q.s("cash_account"), "cash_username", q.s("cash_username")));
            return WriterApi.extra(u).get("cash");
        });
        r.put("author/cashApplication", q -> {
            User u = WriterApi.author(q);
            String price = q.s("cash_price");
            double amount;
            try {
                amount = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            String msg = "";
            if (WriterApi.extra(u).get("cash") == null) {
                msg = "Set a cash account first";
            } else if (amount <= 0 || amount > WriterApi.balance(u)) {
                msg = "The amount is more than your balance";
            }
            long id = 0;
            if (msg.isEmpty()) {
                id = s().newId();
                WriterApi.bills(u).add(0, m("amount", -amount, "classify", 2, "content", "Withdrawal", "draw_status", 0,
                        "title", "Withdrawal", "type", 2, "update_time", Store.now(), "id", id));
            }
            return m("author_id", String.valueOf(u.authorId), "cash_id", id == 0 ? "" : String.valueOf(id), "msg", msg);
        });

        // the cash-out list: shown to a signed author (contract submitted), withdrawals newest first
        r.put("author/getSignCount", q -> m("sign_count", WriterApi.author(q).contractSubmitted ? 1 : 0));
        r.put("author/getCashList", q -> {
            User u = WriterApi.author(q);
            List<Map<String, Object>> rows = WriterApi.bills(u).stream().filter(b -> ((Number) b.get("amount")).doubleValue() < 0)
                    .map(b -> m("cash_price", String.format(java.util.Locale.ROOT, "%.2f", -((Number) b.get("amount")).doubleValue()),
                            "cash_status", b.get("draw_status"), "cash_status_desc", ((Number) b.get("draw_status")).intValue() == 0
                                    ? "Pending" : "Paid", "cash_time", String.valueOf(b.get("update_time")), "fail_reason", ""))
                    .collect(Collectors.toList());
            return m("author_remainder", String.format(java.util.Locale.ROOT, "%.2f", WriterApi.balance(u)), "cash_record", page(q, rows));
        });

        // chapters: the next chapter's order, drafts, publishing (a scheduled release is kept as a
        // draft until its time) and editing
        r.put("author/getSort", q -> m("list_order", WriterApi.own(q).chapters.size() + 1));
        r.put("author/getSection", q -> {
            Book b = WriterApi.own(q);
            List<Chapter> cs = new ArrayList<>(b.chapters);
            cs.sort(Comparator.comparingInt((Chapter c) -> c.order));
            if (!"asc".equals(q.s("sort"))) {
                Collections.reverse(cs);
            }
            List<Map<String, Object>> rows = cs.stream().map(c -> m("book_id", String.valueOf(b.id), "section_id", String.valueOf(c.id),
                    "list_order", String.valueOf(c.order), "title", c.title, "section_titles", c.title, "status", 1, "type", c.pay,
                    "create_time", String.valueOf(c.updateTime))).collect(Collectors.toList());
            return m("section_count", String.valueOf(cs.size()), "section_record", page(q, rows));
        });
        r.put("author/addDraft", q -> {
            Store.Draft d = draft(WriterApi.own(q), s().drafts.get(q.l("draft_id", -1)), q.s("draft_title"), q.s("draft_content"), Store.now());
            return m("draft_id", d.id);
        });
        r.put("author/addSection", q -> {
            Book b = WriterApi.own(q);
            long at = q.l("crontab_time", 0);
            Store.Draft d = s().drafts.get(q.l("draft_id", -1));
            if (q.i("release_method", 0) == 1 && at > Store.now()) {
                WriterApi.check(q.s("title"), q.s("sec_content"));
                d = draft(b, d, q.s("title"), q.s("sec_content"), at);
                return m("draft_id", d.id, "crontab_time", at);
            }
            Chapter c = WriterApi.publish(b, q.s("title"), q.s("sec_content"), "");
            if (d != null && d.bookId == b.id) {
                s().drafts.remove(d.id);
            }
            return m("section_id", c.id, "list_order", c.order);
        });
        r.put("author/editSection", q -> {
            Book b = WriterApi.own(q);
            Chapter c = s().chapters.get(q.l("section_id", -1));
            if (c == null || c.bookId != b.id) {
                throw new Fail(1, "No such chapter");
            }
            WriterApi.check(q.s("title"), q.s("sec_content"));
            c.title = q.s("title");
            c.text = q.s("sec_content");
            c.updateTime = Store.now();
            return m("section_id", c.id);
        });

        // the novel form: a new novel (kept out of the store until a chapter is published), its
        // edit and deletion; the categories of a preference, the grades, the writing contests and
        // the novel's labels, each with the novel's own marked selected
        r.put("author/addNovel", q -> {
            User u = WriterApi.author(q);
            Book b = WriterApi.newBook(q, u);
            novel(q, b);
            s().books.put(b.id, b);
            return novel(u, b);
        });
        r.put("author/editNovel", q -> {
            Book b = WriterApi.own(q);
            novel(q, b);
            return novel(q.user, b);
        });
        r.put("author/delNovel", q -> {
            Book b = WriterApi.own(q);
            b.deleted = true;
            WriterApi.drafts(b).forEach(d -> s().drafts.remove(d.id));
            return m("book_id", String.valueOf(b.id));
        });
        r.put("author/getCategory", q -> BookApi.list(s().arr("categories")).stream()
                .filter(c -> q.s("preference").equals(c.get("preference").getAsString()))
                .map(c -> m("category_id", c.get("id").getAsInt(), "category_name", c.get("name").getAsString(),
                        "category_pic", q.base + "files/pic/c" + c.get("id").getAsInt() + ".png")).collect(Collectors.toList()));
        r.put("common/getContentGrade", r.get("writer.creation/getGradeContent"));
        r.put("common/getActive", q -> {
            Book b = s().books.get(q.l("book_id", -1));
            return BookApi.list(s().arr("writerActivities")).stream().map(a -> m("id", a.get("id").getAsString(),
                    "active_name", a.get("title").getAsString(), "active_url", "", "end_time", String.valueOf(Store.now() + 86400 * 60),
                    "selected", b != null && List.of(b.activeId.split(",")).contains(a.get("id").getAsString()) ? 1 : 0))
                    .collect(Collectors.toList());
        });
        r.put("common/getLabels", q -> {
            Book b = s().books.get(q.l("book_id", -1));
            return BookApi.allLabels().stream().filter(l -> b != null && b.labels.contains(l.get("id").getAsInt()))
                    .map(l -> m("id", l.get("id").getAsString(), "name", l.get("name").getAsString(), "selected", 1))
                    .collect(Collectors.toList());
        });

        // a book's drafts (scheduled chapters among them), oldest first unless sort is desc
        r.put("author/getSectionDraft", q -> {
            List<Store.Draft> ds = WriterApi.drafts(WriterApi.own(q));
            ds.sort(Comparator.comparingLong((Store.Draft d) -> d.time));
            if ("desc".equals(q.s("sort"))) {
                Collections.reverse(ds);
            }
            return page(q, ds.stream().map(d -> m("id", String.valueOf(d.id), "book_id", String.valueOf(d.bookId),
                    "draft_title", d.title, "draft_content", d.content, "create_time", String.valueOf(d.time))).collect(Collectors.toList()));
        });

        // completing the profile: a reader whose e-mail is bound becomes an author
        r.put("author/generateAuthor", q -> {
            User u = q.account();
            if (!u.authorEmail.isEmpty()) {
                WriterApi.becomeAuthor(u);
            }
            return m("is_author", u.authorId != 0 ? 1 : 0, "author_id", String.valueOf(u.authorId));
        });

        // per-book statistics: the months with reads or unlocks (unix seconds of the month's first
        // day, newest first), the data types, and the month's totals with one row a day of the type
        r.put("author/getDate", q -> {
            Book b = WriterApi.own(q);
            SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
            TreeMap<String, Long> months = new TreeMap<>(Comparator.reverseOrder());
            for (long t : times(b)) {
                months.put(month.format(new Date(t * 1000)), t);
            }
            months.putIfAbsent(month.format(new Date(Store.now() * 1000)), Store.now());
            return months.keySet().stream().map(k -> {
                try {
                    return String.valueOf(month.parse(k).getTime() / 1000);
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }).collect(Collectors.toList());
        });
        // the author centre: the author's profile with totals over all own books, and the books
        r.put("author/getNovel", q -> {
            User u = WriterApi.author(q);
            List<Book> bs = WriterApi.books(u);
            WriterApi.Stats st = WriterApi.stats(bs);
            long unread = WriterApi.messages(u).stream().filter(msg -> !u.readMessages.contains(((Number) msg.get("id")).longValue())).count();
            return m("novel_count", m("author_id", String.valueOf(u.authorId), "author_penname", u.penName, "avater", u.avatar,
                    "email", u.authorEmail, "sex", String.valueOf(u.authorSex), "author_desc", u.authorIntro,
                    "read_num", st.reads, "rack_num", st.collects, "reply_num", st.comments, "message_count", String.valueOf(unread)),
                    "novel_message", bs.stream().map(b -> novel(u, b)).collect(Collectors.toList()));
        });
        r.put("author/getDataMethod", q -> List.of(m("type", "read", "name", "Reads"), m("type", "revenue", "name", "Revenue")));
        r.put("author/getBookCountDetail", q -> {
            Book b = WriterApi.own(q);
            WriterApi.Stats st = WriterApi.stats(List.of(b));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            TreeMap<String, Long> byDay = new TreeMap<>(Comparator.reverseOrder());
            boolean revenue = q.s("type").equals("revenue");
            for (User u : s().users.values()) {
                for (long[] tv : revenue ? coins(u, b) : read(u, b)) {
                    String d = day.format(new Date(tv[0] * 1000));
                    if (d.startsWith(q.s("date"))) {
                        byDay.merge(d, tv[1], Long::sum);
                    }
                }
            }
            List<Map<String, Object>> rows = byDay.entrySet().stream().map(e -> m("tdate", e.getKey(),
                    "nums", revenue ? money(e.getValue()) : String.valueOf(e.getValue()))).collect(Collectors.toList());
            return m("allData", List.of(m("change_read_num", st.reads, "change_rack_num", st.collects,
                    "comment_num", st.comments, "estimated_revenue", String.valueOf(st.coins))), "detail", page(q, rows));
        });
        // the data centre: totals over the author's books, each with yesterday's count (trend 1 when
        // yesterday added any), and per book its readers and yesterday's readers
        r.put("author/getDataCenter", q -> {
            List<Book> bs = WriterApi.books(WriterApi.author(q));
            WriterApi.Stats st = WriterApi.stats(bs);
            long[] y = yesterday(bs);
            return m("readCount", count(st.reads, y[0]), "rackCount", count(st.collects, y[1]),
                    "commentCount", count(st.comments, y[2]), "estimatedCount", count(money(st.coins), y[3]));
        });
        r.put("author/getNovelDataCountList", q -> page(q, WriterApi.books(WriterApi.author(q)).stream().map(b -> m(
                "book_id", String.valueOf(b.id), "book_pic", b.picUrl, "other_name", b.name,
                "change_read_num", WriterApi.stats(List.of(b)).reads, "yesData", yesterday(List.of(b))[0])).collect(Collectors.toList())));
        // label groups of the novel form; with a book_id its labels come back selected
        r.put("common/labels", q -> {
            Book b = q.s("book_id").isEmpty() ? null : s().books.get(q.l("book_id", -1));
            return BookApi.list(s().arr("labelGroups")).stream().map(g -> m("name", g.get("name").getAsString(),
                    "children", BookApi.list(g.getAsJsonArray("labels")).stream().map(l -> m("id", l.get("id").getAsString(),
                            "name", l.get("name").getAsString(), "selected", b != null && b.labels.contains(l.get("id").getAsInt()) ? 1 : 0))
                            .collect(Collectors.toList()))).collect(Collectors.toList());
        });
    }

    /** A novel as the old screens read it (the author centre's rows, the form's answer). */
    static Map<String, Object> novel(User u, Book b) {
        return m("book_id", String.valueOf(b.id), "other_name", b.name, "book_desc", b.desc,
                "book_pic", b.picUrl, "section_num", String.valueOf(b.chapters.size()), "word_num", b.words(),
                "status", b.status, "category_id", String.valueOf(b.categoryId), "category_name", BookApi.category(b),
                "preference", b.preference, "update_status", b.status, "sign_status", u.contractSubmitted ? 1 : 0);
    }

    /** The novel form's fields onto the book; a novel needs its name. */
    static void novel(Req q, Book b) {
        String name = q.s("other_name").trim();
        if (name.isEmpty()) {
            throw new Fail(1, "Please enter the book's name");
        }
        b.name = name;
        b.desc = q.s("book_desc");
        if (!q.s("book_pic").isEmpty()) {
            b.picUrl = q.s("book_pic");
        }
        b.categoryId = q.i("category_id", b.categoryId);
        b.preference = q.i("preference", b.preference);
        b.grade = q.i("content_grade_id", b.grade);
        b.status = q.i("update_status", b.status);
        b.activeId = q.s("active_id");
        b.labels.clear();
        BookApi.ids(q.s("label_ids")).forEach(id -> b.labels.add(id.intValue()));
    }

    /** A reader's last read of the book as {time, 1}. */
    static List<long[]> read(User u, Book b) {
        Store.Hist h = u.history.get(b.id);
        return h == null ? List.of() : List.of(new long[]{h.time, 1});
    }

    /** A reader's chapter unlocks of the book as {time, coins}. */
    static List<long[]> coins(User u, Book b) {
        List<long[]> out = new ArrayList<>();
        for (Store.Record rec : u.records) {
            Chapter c = s().chapters.get(rec.sectionId);
            if (rec.kind.equals("used") && c != null && c.bookId == b.id) {
                out.add(new long[]{rec.time, rec.coin + rec.coupon});
            }
        }
        return out;
    }

    /** The times of all reads and unlocks of the book. */
    static List<Long> times(Book b) {
        List<Long> out = new ArrayList<>();
        for (User u : s().users.values()) {
            read(u, b).forEach(t -> out.add(t[0]));
            coins(u, b).forEach(t -> out.add(t[0]));
        }
        return out;
    }

    /** The book's draft d (a new one when d is not the book's) saved with the title, text and time. */
    static Store.Draft draft(Book b, Store.Draft d, String title, String content, long time) {
        if (d == null || d.bookId != b.id) {
            d = new Store.Draft();
            d.id = s().newId();
            d.bookId = b.id;
            s().drafts.put(d.id, d);
        }
        d.title = title;
        d.content = content;
        d.time = time;
        return d;
    }

    static Map<String, Object> count(Object all, long yesterday) {
        return m("all_num", all, "trend", yesterday > 0 ? 1 : 0, "yesday_num", yesterday);
    }

    /** Yesterday's readers, shelf adds, comments and unlock coins of the books. */
    static long[] yesterday(List<Book> bs) {
        long to = Store.now() / 86400 * 86400, from = to - 86400;
        long[] y = new long[4];
        for (Book b : bs) {
            for (User u : s().users.values()) {
                y[0] += read(u, b).stream().filter(t -> t[0] >= from && t[0] < to).count();
                Long added = u.shelf.get(b.id);
                y[1] += added != null && added >= from && added < to ? 1 : 0;
                y[3] += coins(u, b).stream().filter(t -> t[0] >= from && t[0] < to).mapToLong(t -> t[1]).sum();
            }
            y[2] += s().comments.values().stream().filter(c -> c.bookId == b.id && c.time >= from && c.time < to).count();
        }
        return y;
    }

    static <T> List<T> page(Req q, List<T> all) {
        int page = Math.max(1, q.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static String money(long coins) {
        return String.format(java.util.Locale.ROOT, "%.2f", coins / 100.0);
    }
}
