/*
 * Stand-in for the app's backend: the author studio ("writer.*"): becoming an author, the author's
 * books, chapters and drafts, publishing, comments on the author's books, statistics computed from
 * reads, shelves, comments and unlocks, contracts, accounts, bills, writing tasks and the writing
 * helper (see BackendServer). A published chapter is a real chapter of the store's book.
 */
package backend;

import static backend.BackendServer.m;
import static backend.BackendServer.page;

import backend.BackendServer.Api;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Book;
import backend.Store.Chapter;
import backend.Store.Comment;
import backend.Store.Draft;
import backend.Store.User;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class WriterApi {

    private WriterApi() {
    }

    static Store s() {
        return BackendServer.store();
    }

    static Map<String, Object> extra(User u) {
        return s().extra.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    /** The request's e-mail address, trimmed, once it and the password pass the binding checks. */
    static String checkedEmail(Req q) {
        String email = q.s("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(1, "Please enter a valid e-mail address");
        }
        if (q.s("password").length() < 6) {
            throw new Fail(1, "The password needs at least 6 characters");
        }
        return email;
    }

    static void register(Map<String, Api> r) {
        // becoming an author, profile
        r.put("writer.personal/bindAccount", q -> {
            User u = q.account();
            String email = checkedEmail(q);
            // an author e-mail belongs to one account
            if (s().users.values().stream().anyMatch(o -> o != u && email.equalsIgnoreCase(o.authorEmail))) {
                throw new Fail(1, "This e-mail is already bound to another account");
            }
            u.authorEmail = email;
            extra(u).put("password", Store.md5hex(q.s("password")));
            // the bound author account is the user's author account
            becomeAuthor(u);
            return m("author_email", email, "author_info_done", u.penName.isEmpty() ? "0" : "1", "is_author", "1");
        });
        // asked with no parameters: has the session's user bound an author e-mail
        r.put("writer.personal/checkAccountBindingStatus", q -> m("is_bind", q.account().authorEmail.isEmpty() ? 0 : 1));
        r.put("writer.personal/becomeAuthor", q -> {
            User u = q.account();
            becomeAuthor(u);
            return m("status", 1, "is_author", 1, "author_id", u.authorId, "user_id", u.id);
        });
        r.put("writer.personal/settingsInfo", q -> {
            User u = author(q);
            String pen = q.s("pen_name").trim();
            if (!pen.isEmpty()) {
                boolean taken = s().authors.values().stream().anyMatch(a -> a.id != u.authorId && a.name.equalsIgnoreCase(pen));
                if (taken) {
                    throw new Fail(1, "This pen name is taken");
                }
                u.penName = pen;
                s().authors.get(u.authorId).name = pen;
            }
            if (!q.s("gender").isEmpty()) {
                u.authorSex = q.i("gender", 0);
            }
            if (!q.s("email").isEmpty()) {
                u.authorEmail = q.s("email");
            }
            if (!q.s("intro").isEmpty()) {
                u.authorIntro = q.s("intro");
                s().authors.get(u.authorId).intro = u.authorIntro;
            }
            if (!q.s("avatar").isEmpty()) {
                u.avatar = q.s("avatar");
            }
            if (!q.s("telephone").isEmpty()) {
                extra(u).put("telephone", q.s("telephone"));
            }
            return accountInfo(u);
        });
        // the profile form asks it before becomeAuthor: the session's user, author or not yet
        r.put("writer.personal/getCodeName", q -> {
            User u = q.account();
            String code = q.s("edit_code").trim();
            List<String> codes = List.of("ED01", "ED02", "ED03");
            if (!code.isEmpty() && !codes.contains(code.toUpperCase())) {
                throw new Fail(1, "No editor with this code");
            }
            if (!code.isEmpty()) {
                extra(u).put("edit_code", code.toUpperCase());
            }
            String c = (String) extra(u).getOrDefault("edit_code", "");
            return m("edit_code", c, "name", c.isEmpty() ? "" : "Editor " + c.substring(2));
        });
        r.put("writer.personal/accountInfo", q -> accountInfo(author(q)));
        r.put("writer.personal/msgInfo", q -> {
            User u = author(q);
            Book b = books(u).stream().filter(x -> x.chapters.size() >= 3).findFirst().orElse(null);
            return m("read_num", messages(u).size(), "sign_info", b == null || u.contractSubmitted ? null
                    : m("book_id", String.valueOf(b.id), "content", b.name + " can now be signed"));
        });
        r.put("writer.personal/messages", q -> page(q, messages(author(q))));

        // books
        r.put("writer.creation/getGenres", q -> BookApi.list(s().arr("categories")).stream().map(c -> m("category_id", c.get("id").getAsString(),
                "category_name", c.get("name").getAsString(), "category_pic", q.base + "files/pic/c" + c.get("id").getAsInt() + ".png"))
                .collect(Collectors.toList()));
        r.put("writer.creation/getTags", q -> {
            Book b = s().books.get(q.l("book_id", -1));
            return BookApi.list(s().arr("labelGroups")).stream().map(g -> m("name", g.get("name").getAsString(), "labelNum", 3,
                    "children", BookApi.list(g.getAsJsonArray("labels")).stream().map(l -> m("id", l.get("id").getAsString(),
                            "name", l.get("name").getAsString(), "selected", b != null && b.labels.contains(l.get("id").getAsInt()) ? 1 : 0))
                            .collect(Collectors.toList()))).collect(Collectors.toList());
        });
        r.put("writer.creation/getGradeContent", q -> {
            Book b = s().books.get(q.l("book_id", -1));
            return BookApi.list(s().arr("grades")).stream().map(g -> m("id", g.get("id").getAsString(), "title", g.get("name").getAsString(),
                    "content_desc", g.get("name").getAsString(), "selected", b != null && b.grade == g.get("id").getAsInt() ? 1 : 0))
                    .collect(Collectors.toList());
        });
        Api activities = q -> BookApi.list(s().arr("writerActivities")).stream().map(a -> m("id", a.get("id").getAsString(),
                "active_name", a.get("title").getAsString(), "sub_title", a.get("desc").getAsString(), "active_url", "", "banner_img",
                q.base + "files/pic/a" + a.get("id").getAsInt() + ".png", "start_time", Store.now() - 86400 * 10,
                "end_time", Store.now() + 86400 * 60, "is_finish", 0, "selected", 0)).collect(Collectors.toList());
        r.put("writer.creation/getActivityBanner", activities);
        // type -1 lists the contests that have ended, any other type the running ones
        r.put("writer.creation/getCreateActivity", q -> ((List<?>) activities.call(q)).stream()
                .filter(a -> (Long) ((Map<?, ?>) a).get("end_time") < Store.now() == q.s("type").equals("-1")).collect(Collectors.toList()));
        r.put("writer.creation/createBook", q -> {
            Book b = newBook(q, author(q));
            b.status = 1;
            editBook(q, b, true);
            s().books.put(b.id, b);
            return m("book_id", String.valueOf(b.id));
        });
        r.put("writer.creation/updateBook", q -> {
            Book b = own(q);
            editBook(q, b, false);
            return m("book_id", String.valueOf(b.id));
        });
        r.put("writer.creation/queryBook", q -> {
            Book b = own(q);
            User u = q.user;
            JsonObject cat = BookApi.list(s().arr("categories")).stream().filter(c -> c.get("id").getAsInt() == b.categoryId).findFirst().orElse(null);
            JsonObject grade = BookApi.list(s().arr("grades")).stream().filter(g -> g.get("id").getAsInt() == b.grade).findFirst().orElse(null);
            return m("active_id", b.activeId, "active_name", BookApi.list(s().arr("writerActivities")).stream().filter(a -> a.get("id").getAsString()
                            .equals(b.activeId)).map(a -> a.get("title").getAsString()).findFirst().orElse(""),
                    "author_info", m("author_id", u.authorId, "pen_name", u.penName, "avatar", u.avatar, "intro", u.authorIntro),
                    "book_desc", b.desc, "book_id", String.valueOf(b.id), "book_name", b.name, "book_pic", BookApi.pic(q, b),
                    "category_id", String.valueOf(b.categoryId), "category_name", cat == null ? "" : cat.get("name").getAsString(),
                    "content_grade_id", String.valueOf(b.grade), "content_grade_name", grade == null ? "" : grade.get("name").getAsString(),
                    "preference", b.preference, "section_num", b.chapters.size(), "section_draft_num", drafts(b).size(),
                    "sign_status", u.contractSubmitted ? 1 : 0, "status", b.chapters.isEmpty() ? 0 : 1, "update_status", b.status,
                    "update_time", b.chapters.isEmpty() ? b.created : b.chapters.get(b.chapters.size() - 1).updateTime,
                    "words_number", b.words(), "category", new ArrayList<>(), "labels", BookApi.allLabels().stream()
                            .filter(l -> b.labels.contains(l.get("id").getAsInt())).map(l -> m("id", l.get("id").getAsString(),
                                    "name", l.get("name").getAsString(), "selected", 1)).collect(Collectors.toList()));
        });
        r.put("writer.creation/getBookList", q -> page(q, books(author(q))).stream().map(b -> m("book_id", String.valueOf(b.id),
                "book_name", b.name, "book_pic", BookApi.pic(q, b), "section_num", b.chapters.size(), "sign_mode", 0,
                "sign_status", q.user.contractSubmitted ? 1 : 0, "status", b.chapters.isEmpty() ? 0 : 1, "update_status", b.status,
                "update_time", b.chapters.isEmpty() ? b.created : b.chapters.get(b.chapters.size() - 1).updateTime, "words_number", b.words()))
                .collect(Collectors.toList()));
        r.put("writer.common/getOnShelvesBooks", q -> books(author(q)).stream().filter(Book::listed).map(b -> m("book_id", String.valueOf(b.id),
                "book_name", b.name, "book_pic", BookApi.pic(q, b), "update_status", b.status,
                "update_time", b.chapters.get(b.chapters.size() - 1).updateTime)).collect(Collectors.toList()));
        r.put("writer.creation/delBook", q -> {
            Book b = own(q);
            b.deleted = true;
            drafts(b).forEach(d -> s().drafts.remove(d.id));
            return m("status", true);
        });
        r.put("writer.creation/uploadChapterStatus", q -> m("status", drafts(own(q)).isEmpty() ? 0 : 1));
        r.put("writer.creation/uploadChapter", q -> {
            Book b = own(q);
            List<String> ids = new ArrayList<>();
            for (Draft d : drafts(b)) {
                ids.add(String.valueOf(publish(b, d.title, d.content, d.authorNote).id));
                s().drafts.remove(d.id);
            }
            return m("chapter_id", ids, "msg", ids.size() + " chapters published");
        });

        // chapters and drafts
        r.put("writer.creation/getChapterList", q -> {
            Book b = own(q);
            List<Chapter> cs = new ArrayList<>(b.chapters);
            if (q.s("sort").equals("desc") || q.s("sort").equals("2")) {
                cs.sort(Comparator.comparingInt((Chapter c) -> -c.order));
            }
            return page(q, cs).stream().map(WriterApi::chapterJson).collect(Collectors.toList());
        });
        r.put("writer.creation/queryChapter", q -> {
            Book b = own(q);
            long id = q.l("chapter_id", -1);
            Chapter c = b.chapters.stream().filter(x -> x.id == id || x.order == id).findFirst()
                    .orElseThrow(() -> new Fail(1, "No such chapter"));
            return chapterJson(c);
        });
        r.put("writer.creation/saveChapterAsDraft", q -> {
            Book b = own(q);
            Draft d = s().drafts.get(q.l("draft_id", -1));
            if (d == null || d.bookId != b.id) {
                d = new Draft();
                d.id = s().newId();
                d.bookId = b.id;
                s().drafts.put(d.id, d);
            }
            d.title = q.s("title");
            d.content = q.s("content");
            d.authorNote = q.s("author_note");
            d.time = Store.now();
            return m("draft_id", String.valueOf(d.id));
        });
        r.put("writer.creation/getChapterDraftList", q -> page(q, drafts(own(q))).stream().map(WriterApi::draftJson).collect(Collectors.toList()));
        r.put("writer.creation/getChapterDraftInfo", q -> {
            Draft d = draft(q);
            Map<String, Object> o = draftJson(d);
            o.put("content", d.content);
            return o;
        });
        r.put("writer.creation/delDraft", q -> {
            int n = 0;
            for (long id : BookApi.ids(q.s("draft_id", "draft_ids", "ids"))) {
                Draft d = s().drafts.get(id);
                if (d != null && s().books.get(d.bookId).authorId == author(q).authorId) {
                    s().drafts.remove(id);
                    n++;
                }
            }
            if (n == 0) {
                throw new Fail(1, "No such draft");
            }
            return m("status", true);
        });
        r.put("writer.creation/createChapter", q -> {
            Book b = own(q);
            Chapter c = publish(b, q.s("title"), q.s("content"), q.s("author_note"));
            if (!q.s("draft_id").isEmpty()) {
                s().drafts.remove(q.l("draft_id", -1));
            }
            return m("chapter_id", String.valueOf(c.id), "money", "0", "status", true);
        });
        r.put("writer.creation/updateChapter", q -> {
            Book b = own(q);
            long id = q.l("chapter_id", -1);
            Chapter c = b.chapters.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(1, "No such chapter"));
            check(q.s("title"), q.s("content"));
            c.title = q.s("title");
            c.text = q.s("content");
            c.authorNote = q.s("author_note");
            c.updateTime = Store.now();
            return m("chapter_id", String.valueOf(c.id), "status", true);
        });
        r.put("writer.creation/batchCreateChapter", q -> {
            User u = author(q);
            List<String> chapters = new ArrayList<>(), done = new ArrayList<>(), failed = new ArrayList<>();
            String list = q.s("chapters", "chapter_list", "draft_list", "data");
            List<Long> ids = new ArrayList<>();
            Map<Long, Long> times = new java.util.HashMap<>();
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\"?draft_id\"?\\s*[:=]\\s*\"?(\\d+)").matcher(list);
            java.util.regex.Pattern publishTime = java.util.regex.Pattern.compile("\"?publish_time\"?\\s*[:=]\\s*\"?(\\d+)");
            while (mt.find()) {
                ids.add(Long.parseLong(mt.group(1)));
                // each draft's publish_time (seconds) in its own entry becomes the chapter's crontab_time
                int end = list.indexOf('}', mt.end());
                java.util.regex.Matcher t = publishTime.matcher(list.substring(list.lastIndexOf('{', mt.start()) + 1, end < 0 ? list.length() : end));
                if (t.find()) {
                    times.put(Long.parseLong(mt.group(1)), Long.parseLong(t.group(1)));
                }
            }
            if (ids.isEmpty()) {
                ids.addAll(BookApi.ids(q.s("draft_id", "draft_ids")));
            }
            for (long id : ids) {
                Draft d = s().drafts.get(id);
                Book b = d == null ? null : s().books.get(d.bookId);
                if (b == null || b.authorId != u.authorId || d.title.isBlank() || d.content.isBlank()) {
                    failed.add(String.valueOf(id));
                    continue;
                }
                Chapter c = publish(b, d.title, d.content, d.authorNote);
                c.crontab = times.getOrDefault(id, 0L);
                chapters.add(String.valueOf(c.id));
                done.add(String.valueOf(id));
                s().drafts.remove(id);
            }
            return m("msg", done.size() + " published, " + failed.size() + " failed", "publish_fail", failed, "chapter_id", chapters, "draft_id", done);
        });

        // comments on the author's books
        r.put("writer.discuss/getCommentList", q -> {
            User u = author(q);
            long only = q.l("filter_book_id", 0);
            // filter_date is "yyyyMMdd-yyyyMMdd", both days included
            String[] days = q.s("filter_date").split("-");
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd");
            List<Comment> cs = s().comments.values().stream().filter(c -> c.pid == 0 && ownerOf(c) == u.id && (only == 0 || c.bookId == only))
                    .filter(c -> {
                        if (days.length < 2) {
                            return true;
                        }
                        String on = day.format(new java.util.Date(c.time * 1000));
                        return on.compareTo(days[0]) >= 0 && on.compareTo(days[1]) <= 0;
                    })
                    .sorted(Comparator.comparingLong((Comment c) -> -c.time)).collect(Collectors.toList());
            return page(q, cs).stream().map(c -> authorComment(q, c)).collect(Collectors.toList());
        });
        r.put("writer.discuss/getReplyList", q -> page(q, BookApi.replies(q.l("discuss_pid", -1))).stream().map(c -> authorComment(q, c))
                .collect(Collectors.toList()));
        r.put("writer.discuss/comment", q -> {
            User u = author(q);
            Comment parent = s().comments.get(q.l("discuss_pid", -1));
            if (parent == null || ownerOf(parent) != u.id) {
                throw new Fail(1, "The comment was deleted");
            }
            if (q.s("content").isBlank()) {
                throw new Fail(1, "Please write something");
            }
            Comment c = new Comment();
            c.id = s().newId();
            c.userId = u.id;
            c.bookId = parent.bookId;
            c.pid = parent.id;
            c.replyPid = q.l("reply_pid", parent.id);
            c.toUserId = q.l("to_uid", parent.userId);
            c.content = q.s("content").trim();
            c.time = Store.now();
            s().comments.put(c.id, c);
            return authorComment(q, c);
        });

        // statistics
        r.put("writer.dashboards/dataOverview", q -> {
            Stats st = stats(books(author(q)));
            return m("ad_revenue", point(0), "collect_vol", point(st.collects), "comment_vol", point(st.comments), "read_vol", point(st.reads),
                    "recharge_revenue", point(st.coins / 100.0), "reward_revenue", point(0), "total_revenue", point(st.coins / 100.0));
        });
        r.put("writer.dashboards/bookExtendOverview", q -> {
            Stats st = stats(List.of(own(q)));
            return m("collect_count", st.collects, "comment_count", st.comments, "follow_update_count", st.collects,
                    "read_count", st.reads, "urge_update_count", s().reports.getOrDefault("urge:" + q.s("book_id"), 0));
        });
        r.put("writer.dashboards/bookRevenueOverview", q -> {
            double v = stats(List.of(own(q))).coins / 100.0;
            return m("ad_revenue", m("cum_val", 0, "now_val", 0), "book_revenue", m("cum_val", v, "now_val", v),
                    "fee_revenue", m("cum_val", 0, "exclusive_bonus", 0, "premium_creator_bonus", 0),
                    "recharge_revenue", m("cum_val", v, "now_val", v), "reward_revenue", m("cum_val", 0, "now_val", 0));
        });
        r.put("writer.dashboards/bookRevenueChart", q -> {
            List<Book> bs = q.s("book_id").isEmpty() ? books(author(q)) : List.of(own(q));
            return m("recharge_points", daily(bs, true), "ad_points", daily(List.of(), true), "reward_points", daily(List.of(), true));
        });
        r.put("writer.dashboards/bookReadChart", q -> daily(q.s("book_id").isEmpty() ? books(author(q)) : List.of(own(q)), false));

        // writing tasks
        r.put("writer.taskAward/everyDayWord", q -> {
            // the last seven days, today last: the words written each day against the day's goal
            User u = author(q);
            int goal = BookApi.list(s().arr("writerTasks")).stream().mapToInt(t -> t.get("words").getAsInt()).max().orElse(0);
            List<Map<String, Object>> days = new ArrayList<>();
            long today = Store.now() / 86400 * 86400;
            for (int i = 6; i >= 0; i--) {
                long from = today - i * 86400L, words = wordsIn(u, from, from + 86400);
                days.add(m("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(from * 1000)), "status", words >= goal,
                        "word_num", words, "word_num_task", goal));
            }
            return days;
        });
        r.put("writer.taskAward/list", q -> {
            User u = author(q);
            long words = wordsToday(u);
            return BookApi.list(s().arr("writerTasks")).stream().map(t -> {
                int code = t.get("id").getAsInt();
                int status = BookApi.todayCount(u, -code) > 0 ? 2 : words >= t.get("words").getAsInt() ? 1 : 0;
                return m("code", String.valueOf(code), "draw_key", Store.md5hex(u.id + "award" + code + Store.today()).substring(0, 10),
                        "local_name", t.get("title").getAsString(), "local_subtitle", words + "/" + t.get("words").getAsInt(),
                        "money", t.get("reward").getAsString(), "status", status, "url", "");
            }).collect(Collectors.toList());
        });
        r.put("writer.taskAward/getAward", q -> {
            User u = author(q);
            int code = q.i("code", -1);
            JsonObject t = BookApi.list(s().arr("writerTasks")).stream().filter(x -> x.get("id").getAsInt() == code).findFirst()
                    .orElseThrow(() -> new Fail(1, "No such task"));
            if (!Store.md5hex(u.id + "award" + code + Store.today()).substring(0, 10).equals(q.s("draw_key"))) {
                throw new Fail(1, "This award has expired");
            }
            if (wordsToday(u) < t.get("words").getAsInt()) {
                throw new Fail(1, "Keep writing: the goal is not reached yet");
            }
            if (BookApi.todayCount(u, -code) > 0) {
                throw new Fail(1, "Award already received");
            }
            u.taskCounts.put(-code, 1);
            u.coupons += t.get("reward").getAsInt();
            s().record(u, "task", t.get("title").getAsString(), 0, t.get("reward").getAsInt());
            return m("money", t.get("reward").getAsString(), "status", true);
        });

        // contract, account, bills
        r.put("writer.common/getCountryList", q -> BookApi.list(s().arr("countries")).stream().map(c -> m("id", c.get("id").getAsInt(),
                "name", c.get("name").getAsString(), "country_name", c.get("name").getAsString())).collect(Collectors.toList()));
        r.put("writer.common/uploadImage", q -> {
            if (q.uploads.isEmpty()) {
                throw new Fail(1, "No picture received");
            }
            String name = s().newId() + ".jpg";
            s().files.put(name, q.uploads.values().iterator().next());
            return m("file_url", q.base + "files/" + name);
        });
        r.put("writer.signContract/getSignInfo", q -> {
            Book b = own(q);
            Map<String, Object> form = new LinkedHashMap<>(m("book_id", String.valueOf(b.id), "title", b.name, "word_num", b.words(),
                    "pen_name", q.user.penName, "email", q.user.authorEmail, "book_status", b.status, "age", 0));
            @SuppressWarnings("unchecked")
            Map<String, Object> saved = (Map<String, Object>) extra(q.user).get("contract:" + b.id);
            if (saved != null) {
                form.putAll(saved);
            }
            return form;
        });
        r.put("writer.signContract/submitContract", q -> {
            Book b = own(q);
            for (String k : new String[]{"real_name", "email", "country"}) {
                if (q.s(k).isBlank()) {
                    throw new Fail(1, "Please fill in " + k.replace('_', ' '));
                }
            }
            Map<String, Object> form = new LinkedHashMap<String, Object>(q.params);
            form.put("status", "1");
            form.put("time", Store.now());
            extra(q.user).put("contract:" + b.id, form);
            q.user.contractSubmitted = true;
            return m("book_id", String.valueOf(b.id), "status", 1);
        });
        r.put("writer.signContract/signStatus", q -> {
            // the book's contract: 0 before a form is sent, then the status the form carries (1 under review)
            Book b = own(q);
            @SuppressWarnings("unchecked")
            Map<String, Object> form = (Map<String, Object>) extra(q.user).get("contract:" + b.id);
            int status = form == null ? 0 : Integer.parseInt(String.valueOf(form.getOrDefault("status", "1")));
            return m("id", String.valueOf(b.id), "book_id", String.valueOf(b.id), "contract_sign_status", status,
                    "contract_desc", status == 1 ? "Under review" : "", "contract_sign_mode", 1,
                    "create_time", form == null ? 0 : form.getOrDefault("time", Store.now()));
        });
        r.put("writer.signContract/getSignLink", q -> {
            Book b = own(q);
            if (!extra(q.user).containsKey("contract:" + b.id)) {
                throw new Fail(1, "Submit the contract form first");
            }
            return m("link", q.base + "files/contract-" + b.id + ".pdf", "access_code", Store.md5hex("contract" + b.id).substring(0, 6));
        });
        r.put("writer.cash/getCashMethod", q -> {
            User u = author(q);
            @SuppressWarnings("unchecked")
            Map<String, Object> acc = (Map<String, Object>) extra(u).get("cash");
            return m("cashMethod", BookApi.list(s().arr("cashMethods")).stream().map(c -> m("cash_id", c.get("id").getAsInt(),
                    "cash_name", c.get("name").getAsString(), "is_bank_card", c.get("id").getAsInt() == 2 ? 1 : 0,
                    "is_email", c.get("id").getAsInt() == 1 ? 1 : 0)).collect(Collectors.toList()), "cashAccount", acc == null ? List.of() : List.of(acc));
        });
        r.put("writer.cash/accountSet", q -> {
            User u = author(q);
            if (q.s("cash_account").isBlank() || q.s("cash_username").isBlank()) {
                throw new Fail(1, "Please fill in the account");
            }
            extra(u).put("cash", m("id", 1, "cash_id", q.i("cash_id", 1), "cash_name", q.s("cash_name"), "bank_name", q.s("bank_name"),
                    "cash_account", q.s("cash_account"), "cash_username", q.s("cash_username")));
            return extra(u).get("cash");
        });
        r.put("writer.authorBills/applyFor", q -> {
            User u = author(q);
            double amount = Double.parseDouble(q.s("cash_price").isEmpty() ? "0" : q.s("cash_price"));
            double balance = balance(u);
            if (extra(u).get("cash") == null) {
                throw new Fail(1, "Set a cash account first");
            }
            if (amount <= 0 || amount > balance) {
                throw new Fail(1, "The amount is more than your balance");
            }
            long id = s().newId();
            bills(u).add(0, m("amount", -amount, "classify", 2, "content", "Withdrawal", "draw_status", 0, "title", "Withdrawal",
                    "type", 2, "update_time", Store.now(), "id", id));
            return m("id", id);
        });
        r.put("writer.AuthorBills/type", q -> List.of(m("id", 0, "name", "All"), m("id", 1, "name", "Income"), m("id", 2, "name", "Withdrawal")));
        r.put("writer.AuthorBills/list", q -> {
            User u = author(q);
            List<Map<String, Object>> all = new ArrayList<>(bills(u));
            double income = stats(books(u)).coins / 100.0;
            if (income > 0) {
                all.add(m("amount", income, "classify", 1, "content", "Chapter unlocks", "draw_status", 1, "title", "Income",
                        "type", 1, "update_time", Store.now()));
            }
            // classify 0 (or none) is every type; title and the yyyy-MM-dd date range narrow the list further
            String from = q.s("begin_date"), to = q.s("end_date");
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            List<Map<String, Object>> shown = all.stream().filter(b -> q.i("classify", 0) == 0 || String.valueOf(b.get("classify"))
                    .equals(q.s("classify"))).filter(b -> String.valueOf(b.get("title")).toLowerCase().contains(q.s("title").toLowerCase()))
                    .filter(b -> {
                        String d = day.format(new java.util.Date(((Number) b.get("update_time")).longValue() * 1000));
                        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
                    }).collect(Collectors.toList());
            return List.of(m("date", Store.today().substring(0, 7), "title", Store.today().substring(0, 7), "income", income,
                    "expend", shown.stream().filter(b -> ((Number) b.get("amount")).doubleValue() < 0)
                            .mapToDouble(b -> -((Number) b.get("amount")).doubleValue()).sum(), "list", page(q, shown)));
        });

        // writing helper: answers built from the writer's own text and the store's data
        r.put("writer.ai/info", q -> m("remain_request_num", aiLeft(author(q)), "openBookTypeList", BookApi.list(s().arr("categories"))
                .stream().map(c -> m("name", c.get("name").getAsString(), "type", c.get("id").getAsInt())).collect(Collectors.toList())));
        Api ai = q -> {
            User u = author(q);
            String kw = q.s("keyword").trim();
            if (kw.isEmpty()) {
                throw new Fail(1, "Please type a few words first");
            }
            if (aiLeft(u) <= 0) {
                throw new Fail(1, "No requests left today");
            }
            u.taskCounts.merge(-99, 1, Integer::sum);
            String[] words = kw.split("\\s+");
            String last = words[words.length - 1];
            switch (q.path) {
                case "writer.ai/continueWrite":
                    return m("remain_request_num", aiLeft(u), "list", List.of(m("text", "Then " + last + " changed everything."),
                            m("text", "No one expected " + last + " to come back.")));
                case "writer.ai/appraise":
                    return m("remain_request_num", aiLeft(u), "text", words.length + " words, " + kw.split("[.!?]+").length
                            + " sentences. " + (words.length < 200 ? "Try a longer scene." : "Good length for a chapter."));
                case "writer.ai/name":
                    return m("remain_request_num", aiLeft(u), "text", "The " + cap(last) + " Road\nA " + cap(last) + " in Winter\n" + cap(last) + "'s Promise");
                default:
                    return m("remain_request_num", aiLeft(u), "text", cap(kw) + ": a story where " + kw + " meets its opposite, "
                            + "told in " + Math.max(3, words.length) + " chapters.");
            }
        };
        for (String p : new String[]{"writer.ai/inspiration", "writer.ai/name", "writer.ai/outline", "writer.ai/storySetting",
                "writer.ai/continueWrite", "writer.ai/appraise"}) {
            r.put(p, ai);
        }
    }

    // ---- helpers ----

    /** A new novel of the author, in the request's language, with no score or chapters yet. */
    static Book newBook(Req q, User u) {
        Book b = new Book();
        b.id = s().newId();
        b.authorId = u.authorId;
        b.ownerUserId = u.id;
        b.lang = q.lang();
        b.score = "0";
        b.type = 1;
        b.length = 1;
        return b;
    }

    /** Makes the user an author (a new pen name to fill in) unless already one. */
    static void becomeAuthor(User u) {
        if (u.authorId == 0) {
            Store.Author a = new Store.Author();
            a.id = s().newId();
            a.name = u.nickname;
            a.intro = "";
            s().authors.put(a.id, a);
            u.authorId = a.id;
            u.penName = "";
        }
    }

    static User author(Req q) {
        User u = q.account();
        if (u.authorId == 0) {
            throw new Fail(1, "Become an author first");
        }
        return u;
    }

    static List<Book> books(User u) {
        return s().books.values().stream().filter(b -> !b.deleted && b.authorId == u.authorId).collect(Collectors.toList());
    }

    static Book own(Req q) {
        User u = author(q);
        Book b = s().books.get(q.l("book_id", -1));
        if (b == null || b.deleted || b.authorId != u.authorId) {
            throw new Fail(1, "Not your book");
        }
        return b;
    }

    static Draft draft(Req q) {
        Draft d = s().drafts.get(q.l("draft_id", -1));
        if (d == null || s().books.get(d.bookId).authorId != author(q).authorId) {
            throw new Fail(1, "No such draft");
        }
        return d;
    }

    static List<Draft> drafts(Book b) {
        return s().drafts.values().stream().filter(d -> d.bookId == b.id).collect(Collectors.toList());
    }

    static long ownerOf(Comment c) {
        Book b = s().books.get(c.bookId);
        if (b == null) {
            return -1;
        }
        return s().users.values().stream().filter(u -> u.authorId == b.authorId && u.authorId != 0).map(u -> u.id).findFirst().orElse(-1L);
    }

    static void editBook(Req q, Book b, boolean create) {
        String name = q.s("book_name").trim();
        if (create && name.isEmpty()) {
            throw new Fail(1, "Please enter the book's name");
        }
        if (!name.isEmpty()) {
            b.name = name;
        }
        if (create || !q.s("book_desc").isEmpty()) {
            b.desc = q.s("book_desc");
        }
        if (!q.s("book_pic").isEmpty()) {
            b.picUrl = q.s("book_pic");
        }
        if (!q.s("category_id").isEmpty()) {
            b.categoryId = q.i("category_id", b.categoryId);
        }
        if (!q.s("preference").isEmpty()) {
            b.preference = q.i("preference", 1);
        }
        if (!q.s("content_grade_id").isEmpty()) {
            b.grade = q.i("content_grade_id", 1);
        }
        if (!q.s("update_status").isEmpty()) {
            b.status = q.i("update_status", 1);
        }
        b.activeId = q.s("active_id");
        if (q.params.containsKey("label_ids")) {
            b.labels.clear();
            BookApi.ids(q.s("label_ids")).forEach(id -> b.labels.add(id.intValue()));
        }
    }

    static void check(String title, String content) {
        if (title.isBlank()) {
            throw new Fail(1, "Please enter the chapter title");
        }
        if (content.isBlank()) {
            throw new Fail(1, "The chapter is empty");
        }
    }

    static Chapter publish(Book b, String title, String content, String note) {
        check(title, content);
        Chapter c = s().addChapter(b, title, content, 0, 0);
        c.authorNote = note == null ? "" : note;
        return c;
    }

    static Map<String, Object> chapterJson(Chapter c) {
        return m("book_id", String.valueOf(c.bookId), "chapter_id", String.valueOf(c.id), "title", c.title, "subtitle", "",
                "author_note", c.authorNote, "content", c.text, "status", 1, "list_order", c.order, "words_number", c.text.length(),
                "publish_mode", 1, "crontab_time", c.crontab, "create_time", c.updateTime, "update_time", c.updateTime);
    }

    static Map<String, Object> draftJson(Draft d) {
        return m("author_note", d.authorNote, "book_id", String.valueOf(d.bookId), "create_time", d.created, "draft_id", String.valueOf(d.id),
                "title", d.title, "update_time", d.time, "words_number", d.content == null ? 0 : d.content.length());
    }

    static Map<String, Object> authorComment(Req q, Comment c) {
        Map<String, Object> o = BookApi.comment(q, c);
        Book b = s().books.get(c.bookId);
        o.put("to_uid", c.toUserId);
        // the studio answers under the thread (a top comment is its own) and each entry is the reply target its Reply
        // sends back; is_comment 2 marks a reply to a reply (drawn with its addressee) and reply_type the writer as the
        // reply row reads it: 1 a visitor, 2 a reader who has paid for this book's chapters (tagged Recommended)
        o.put("discuss_pid", c.pid == 0 ? c.id : c.pid);
        o.put("reply_pid", c.id);
        o.put("is_comment", c.pid == 0 ? 1 : c.replyPid != c.pid ? 2 : 0);
        User from = s().users.get(c.userId);
        o.put("reply_type", from == null || from.guest ? 1 : LegacyAuthorApi.coins(from, b).isEmpty() ? 0 : 2);
        o.put("new_reply_count", BookApi.replies(c.id).size());
        o.put("book_id", String.valueOf(b.id));
        o.put("book_name", b.name);
        o.put("book_pic", BookApi.pic(q, b));
        return o;
    }

    static Map<String, Object> accountInfo(User u) {
        return m("advance_payment", 0, "author_id", u.authorId, "avatar", u.avatar, "edit_code", extra(u).getOrDefault("edit_code", ""),
                "edit_name", "", "email", u.authorEmail, "follow_id", 0, "gender", u.authorSex, "intro", u.authorIntro,
                "invite_code", Store.inviteCode(u), "pen_name", u.penName, "remainder", balance(u),
                "telephone", extra(u).getOrDefault("telephone", ""));
    }

    static List<Map<String, Object>> messages(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : books(u)) {
            for (Comment c : s().comments.values()) {
                if (c.bookId == b.id && c.pid == 0) {
                    out.add(m("id", c.id, "business_id", String.valueOf(b.id), "title", "New comment on " + b.name, "content", c.content,
                            "create_time", c.time, "image", "", "status", 0, "step_url", "", "type", 1));
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> bills(User u) {
        return (List<Map<String, Object>>) extra(u).computeIfAbsent("bills", k -> new ArrayList<Map<String, Object>>());
    }

    static double balance(User u) {
        double out = bills(u).stream().mapToDouble(b -> ((Number) b.get("amount")).doubleValue()).sum();
        return Math.round((stats(books(u)).coins / 100.0 + out) * 100) / 100.0;
    }

    static final class Stats {
        long reads, collects, comments, coins;
    }

    static Stats stats(List<Book> bs) {
        Stats st = new Stats();
        for (Book b : bs) {
            st.reads += s().users.values().stream().filter(u -> u.history.containsKey(b.id)).count();
            st.collects += s().users.values().stream().filter(u -> u.shelf.containsKey(b.id)).count();
            st.comments += s().comments.values().stream().filter(c -> c.bookId == b.id).count();
            for (User u : s().users.values()) {
                for (Store.Record rec : u.records) {
                    Chapter c = s().chapters.get(rec.sectionId);
                    if (rec.kind.equals("used") && c != null && c.bookId == b.id) {
                        st.coins += rec.coin + rec.coupon;
                    }
                }
            }
        }
        return st;
    }

    static Map<String, Object> point(double v) {
        return m("value", v, "change_pt", 0);
    }

    /** The last seven days: chapter-unlock coins (revenue) or readers who last read then. */
    static List<Map<String, Object>> daily(List<Book> bs, boolean revenue) {
        List<Map<String, Object>> out = new ArrayList<>();
        long day0 = Store.now() / 86400 * 86400 - 6 * 86400;
        for (int i = 0; i < 7; i++) {
            long from = day0 + i * 86400L, to = from + 86400;
            double v = 0;
            for (User u : s().users.values()) {
                for (Book b : bs) {
                    if (revenue) {
                        v += u.records.stream().filter(rec -> rec.kind.equals("used") && rec.time >= from && rec.time < to
                                && s().chapters.containsKey(rec.sectionId) && s().chapters.get(rec.sectionId).bookId == b.id)
                                .mapToInt(rec -> rec.coin + rec.coupon).sum() / 100.0;
                    } else if (u.history.containsKey(b.id) && u.history.get(b.id).time >= from && u.history.get(b.id).time < to) {
                        v++;
                    }
                }
            }
            out.add(m("t", from, "v", String.valueOf(v)));
        }
        return out;
    }

    static long wordsToday(User u) {
        long from = Store.now() / 86400 * 86400;
        return wordsIn(u, from, Long.MAX_VALUE);
    }

    static long wordsIn(User u, long from, long to) {
        long n = 0;
        for (Book b : books(u)) {
            n += b.chapters.stream().filter(c -> c.updateTime >= from && c.updateTime < to).mapToLong(c -> c.text.length()).sum();
            n += drafts(b).stream().filter(d -> d.time >= from && d.time < to && d.content != null).mapToLong(d -> d.content.length()).sum();
        }
        return n;
    }

    static int aiLeft(User u) {
        return 20 - BookApi.todayCount(u, -99);
    }

    static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
