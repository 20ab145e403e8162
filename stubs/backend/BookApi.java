/*
 * Stand-in for the app's backend: books, store channels, search, categories, labels, book detail,
 * chapters and their content, unlocking, shelf, reading history and comments (see BackendServer).
 * Chapter content: Base64 of the chapter's UTF-8 text; fields of ApiContentBean and
 * ChapterPreviewEntity.content: "a" = sign, "c" = content, "d" = key (the section id).
 * The sign is md5hex(userId + sectionId) when the user may read the whole chapter, else empty.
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
import backend.Store.Hist;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class BookApi {

    private BookApi() {
    }

    static Store s() {
        return BackendServer.store();
    }

    static void register(Map<String, Api> r) {
        // shelf and history
        r.put("bookcase/list", q -> q.need().shelf.keySet().stream().map(id -> s().books.get(id))
                .filter(b -> b != null && !b.deleted).map(b -> shelfItem(q, b, false)).collect(Collectors.toList()));
        r.put("bookcase/add", q -> {
            Book b = book(q);
            q.need().shelf.remove(b.id);
            q.user.shelf.put(b.id, Store.now());
            return m("book_id", b.id, "in_rack", 1);
        });
        r.put("bookcase/delete", q -> {
            User u = q.need();
            int n = 0;
            for (long id : ids(q.s("book_id", "book_ids"))) {
                n += u.shelf.remove(id) != null ? 1 : 0;
            }
            return m("deleted", n);
        });
        r.put("v3.bookcase/banner", q -> {
            Book b = notOnShelf(q).stream().findFirst().orElse(null);
            return b == null ? null : m("url", "", "access_type", 1, "item_id", String.valueOf(b.id), "book_id", String.valueOf(b.id),
                    "book_type", b.type, "pic_url", pic(q, b), "labels", labelNames(b), "book_name", b.name, "book_pic", pic(q, b));
        });
        r.put("v3.bookcase/singleRecommend", q -> notOnShelf(q).stream().limit(3).map(b -> shelfItem(q, b, true)).collect(Collectors.toList()));
        r.put("common/fetchReadHistory", q -> page(q, q.need().history.values().stream()
                .sorted(Comparator.comparingLong((Hist h) -> h.time).reversed())
                .filter(h -> s().books.containsKey(h.bookId)).map(h -> {
                    Book b = s().books.get(h.bookId);
                    Chapter c = s().chapters.get(h.sectionId);
                    return m("book_id", String.valueOf(b.id), "book_name", b.name, "book_pic", pic(q, b), "writer_name", writer(b),
                            "book_type", b.type, "list_order", h.order, "section_id", String.valueOf(h.sectionId),
                            "section_title", c == null ? "" : c.title, "read_time", h.time, "in_rack", q.user.shelf.containsKey(b.id) ? 1 : 0,
                            "length_type", b.length, "book_mark", q.user.shelf.containsKey(b.id) ? 1 : 0, "is_ad_unlock", 0);
                }).collect(Collectors.toList())));
        r.put("common/clearReadHistory", q -> {
            User u = q.need();
            List<Long> ids = ids(q.s("book_ids", "book_id"));
            if (ids.isEmpty()) {
                u.history.clear();
            } else {
                ids.forEach(u.history::remove);
            }
            return m("count", u.history.size());
        });
        r.put("common/readRecord", q -> {
            Chapter c = chapter(q);
            readAt(q.need(), c);
            return m("book_id", c.bookId, "section_id", c.id);
        });
        r.put("v3.read/firstReadSource", q -> {
            Book b = book(q);
            b.hits++;
            count(q);
            return m("book_id", b.id, "source", q.s("source"));
        });
        r.put("v3.read/lastChapter", q -> {
            Hist h = q.user == null ? null : q.user.history.values().stream().max(Comparator.comparingLong((Hist x) -> x.time)).orElse(null);
            if (h == null || !s().books.containsKey(h.bookId)) {
                return null;
            }
            Book b = s().books.get(h.bookId);
            Chapter c = s().chapters.get(h.sectionId);
            return m("book_id", String.valueOf(b.id), "book_name", b.name, "book_pic", pic(q, b), "book_type", b.type,
                    "chapter_id", String.valueOf(h.sectionId), "chapter_title", c == null ? "" : c.title, "chapter_no", h.order,
                    "writer_name", writer(b), "book_have_update", b.chapters.size() > h.order ? 1 : 0);
        });

        // store
        r.put("v3.configure/getBookStoreChannel", q -> list(s().arr("channels")).stream()
                .map(c -> m("channel_id", c.get("id").getAsInt(), "channel_name", c.get("name").getAsString())).collect(Collectors.toList()));
        r.put("v3.bookStoreChannel/index", q -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject col : list(channel(q).getAsJsonArray("columns"))) {
                int type = col.get("type").getAsInt();
                Map<String, Object> c = m("column_id", col.get("id").getAsInt(), "column_name", col.get("name").getAsString(),
                        "column_subtitle", "", "column_type", type, "open_type", 1, "can_view_all", type == 3 ? 0 : 1);
                List<Book> bs = columnBooks(q, col);
                if (type == 3) {
                    c.put("column_data_banner", bs.stream().map(b -> m("access_type", 1, "book_id", b.id, "book_type", b.type,
                            "item_id", b.id, "pic_url", pic(q, b), "url", "")).collect(Collectors.toList()));
                } else if (type == 4) {
                    c.put("column_data_cate", list(s().arr("categories")).stream().map(k -> m("class_id", k.get("id").getAsInt(),
                            "class_name", k.get("name").getAsString(), "item_id", k.get("id").getAsInt(),
                            "pic_url", q.base + "files/pic/c" + k.get("id").getAsInt() + ".png")).collect(Collectors.toList()));
                } else if (type == 5) {
                    c.put("column_data_label", allLabels().stream().map(l -> m("label_id", l.get("id").getAsInt(),
                            "label_name", l.get("name").getAsString(), "item_id", l.get("id").getAsInt(), "is_recommended", 1))
                            .collect(Collectors.toList()));
                } else {
                    c.put("column_data_normal", (type == 6 ? page(q, bs) : bs).stream().map(b -> {
                        Map<String, Object> card = card(q, b);
                        // what the app reports of a book the column shows or opens
                        Map<String, Object> sensor = sensorData(b, bs.indexOf(b) + 1);
                        sensor.put("discover_column_id", col.get("id").getAsString());
                        card.put("sensorData", sensor);
                        return card;
                    }).collect(Collectors.toList()));
                }
                out.add(c);
            }
            return out;
        });
        r.put("v3.bookStoreChannel/banner", q -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject col : list(channel(q).getAsJsonArray("columns"))) {
                if (col.get("type").getAsInt() == 3) {
                    for (Book b : columnBooks(q, col)) {
                        out.add(m("banner_id", String.valueOf(b.id), "banner_name", b.name, "banner_port", pic(q, b),
                                "book_id", b.id, "book_type", b.type, "goal_type", goalType(b), "goal_window", 1));
                    }
                }
            }
            return out;
        });
        r.put("v3.bookStoreChannel/more", q -> {
            List<Book> bs = columnBooks(q, column(q));
            List<Book> p = page(q, bs);
            int size = Math.max(1, q.i("page_size", 20));
            return m("per_page", size, "current_page", Math.max(1, q.i("page", 1)), "last_page", Math.max(1, (bs.size() + size - 1) / size),
                    "count", bs.size(), "list", p.stream().map(b -> card(q, b)).collect(Collectors.toList()));
        });
        r.put("v3.discover/getColumnBooks", q -> page(q, columnBooks(q, column(q))).stream().map(b -> card(q, b)).collect(Collectors.toList()));
        r.put("v3.ShortBookStore/columnList", q -> list(s().arr("shortColumns")).stream().map(col -> m("column_id", col.get("id").getAsInt(),
                "column_name", col.get("name").getAsString(), "column_subtitle", "", "column_type", col.has("type") ? col.get("type").getAsInt() : 1,
                "open_type", 1, "column_data_normal", columnBooks(q, col).stream().map(b -> card(q, b)).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        r.put("v3.ShortBookStore/columnBooks", q -> {
            JsonObject col = list(s().arr("shortColumns")).stream().filter(c -> c.get("id").getAsString().equals(q.s("column_id")))
                    .findFirst().orElse(s().arr("shortColumns").get(0).getAsJsonObject());
            return page(q, columnBooks(q, col)).stream().map(b -> card(q, b)).collect(Collectors.toList());
        });

        r.put("BookColumn/taskReadNewBook", q -> {
            Book b = book(q);
            WriterApi.extra(q.need()).put("newRead", b.id);
            return m("book_id", String.valueOf(b.id), "book_name", b.name, "book_pic", pic(q, b), "book_desc", b.desc,
                    "writer_name", writer(b), "read", b.hits, "score", b.score, "section_num", b.chapters.size(), "update_status", b.status,
                    "book_type", b.type, "book_label", List.of(labelNames(b).split(",")), "title", b.chapters.get(0).title,
                    "c", b.chapters.get(0).text);
        });
        r.put("bookColumn/list", q -> columnBooks(q, column(q)).stream().map(b -> {
            Map<String, Object> o = card(q, b);
            o.put("title", b.chapters.get(0).title);
            o.put("read", b.hits);
            o.put("content_path", q.base + "bookColumn/content?column_id=" + q.s("column_id") + "&book_id=" + b.id);
            o.put("c", "");
            return o;
        }).collect(Collectors.toList()));
        r.put("bookColumn/content", q -> {
            Chapter c = book(q).chapters.get(0);
            return m("response_time", Store.now(), "title", c.title, "c", c.text);
        });
        r.put("v3.genresRanking/index", q -> list(s().arr("categories")).stream().map(c -> m("id", c.get("id").getAsInt(),
                "name", c.get("name").getAsString(), "is_recommended", 1, "sort", c.get("id").getAsInt())).collect(Collectors.toList()));
        r.put("v3.genresRanking/list", q -> {
            List<Book> ranked = byHits(q).stream().filter(b -> q.s("id").isEmpty() || String.valueOf(b.categoryId).equals(q.s("id")))
                    .collect(Collectors.toList());
            List<Object> items = new ArrayList<>();
            int sort = (Math.max(1, q.i("page", 1)) - 1) * Math.max(1, q.i("limit", 20));
            for (Book b : page(q, ranked)) {
                items.add(m("book_id", b.id, "book_name", b.name, "book_pic", pic(q, b), "score", b.score, "click_num", b.hits,
                        "writer_name", writer(b), "book_type", b.type, "sort", ++sort));
            }
            return m("update_time", Store.now() / 86400 * 86400, "list", items);
        });

        // search, categories, labels
        r.put("v3.search/hotBook", q -> page(q, byHits(q)).stream().map(b -> card(q, b)).collect(Collectors.toList()));
        // The six most read books as keywords; the first is marked recommended.
        r.put("v3.search/hotKeyword", q -> byHits(q).stream().limit(6).map(b -> m("id", b.id, "book_id", String.valueOf(b.id),
                "book_name", b.name, "book_type", b.type, "book_pic", pic(q, b), "is_recommended", b == byHits(q).get(0) ? 1 : 0))
                .collect(Collectors.toList()));
        Api search = q -> {
            String kw = q.s("keyword").toLowerCase(Locale.ROOT).trim();
            List<Book> found = visible(q).stream().filter(b -> !kw.isEmpty() && (b.name.toLowerCase(Locale.ROOT).contains(kw)
                    || writer(b).toLowerCase(Locale.ROOT).contains(kw) || labelNames(b).toLowerCase(Locale.ROOT).contains(kw)))
                    .collect(Collectors.toList());
            return m("count", found.size(), "log_id", Long.toString(s().newId()),
                    "list", sensorCards(q, found));
        };
        r.put("v3.search/index", search);
        r.put("v3.search/instantSearch", search);
        r.put("v3.classification/index", q -> list(s().arr("categories")).stream().map(c -> m("id", c.get("id").getAsInt(),
                "class_name", c.get("name").getAsString(), "pic_url", q.base + "files/pic/c" + c.get("id").getAsInt() + ".png"))
                .collect(Collectors.toList()));
        r.put("v3.classification/books", q -> page(q, visible(q).stream().filter(b -> String.valueOf(b.categoryId)
                .equals(q.s("class_id", "id"))).collect(Collectors.toList())).stream().map(b -> card(q, b)).collect(Collectors.toList()));
        r.put("v3.label/index", q -> list(s().arr("labelGroups")).stream().map(g -> m("group_id", g.get("id").getAsInt(),
                "group_name", g.get("name").getAsString(), "label_list", list(g.getAsJsonArray("labels")).stream().map(l -> m("id",
                        l.get("id").getAsInt(), "label_name", l.get("name").getAsString(), "is_recommended", 1)).collect(Collectors.toList())))
                .collect(Collectors.toList()));
        r.put("v3.label/firstColumnLabels", q -> list(s().arr("labelGroups")).stream()
                .filter(g -> q.s("label_id").isEmpty() || g.toString().contains("\"id\":" + q.s("label_id") + ","))
                .flatMap(g -> list(g.getAsJsonArray("labels")).stream())
                .map(l -> m("id", l.get("id").getAsInt(), "label_name", l.get("name").getAsString(), "is_recommended", 1)).collect(Collectors.toList()));
        r.put("v3.label/books", q -> page(q, visible(q).stream().filter(b -> b.labels.contains(q.i("label_id", -1)))
                .collect(Collectors.toList())).stream().map(b -> card(q, b)).collect(Collectors.toList()));
        Api stat = q -> m("received", BookApi.count(q));
        for (String p : new String[]{"v3.search/stat", "v3.search/clickSearchBook", "event/kolKeyword", "v3.discover/stat", "v3.book/stat",
                "recommend/stat", "v3.genresRanking/stat", "event/hinovel", "event/reqChapterContent", "report/readTime"}) {
            r.put(p, stat);
        }

        // detail
        Api detail = q -> detail(q, book(q));
        r.put("book/detail", detail);
        r.put("cartoon/detail", detail);
        Api youLike = q -> {
            Book b = book(q);
            List<Book> liked = visible(q).stream().filter(x -> x.id != b.id)
                    .sorted(Comparator.comparingInt((Book x) -> x.categoryId == b.categoryId ? 0 : 1).thenComparingLong(x -> -x.hits))
                    .collect(Collectors.toList());
            return sensorCards(q, liked);
        };
        r.put("book/youLike", youLike);
        r.put("cartoon/youLike", youLike);
        r.put("v3.Book/otherSameAuthorBooks", q -> {
            Book b = book(q);
            List<Object> others = s().books.values().stream().filter(x -> x.listed() && x.authorId == b.authorId && x.id != b.id)
                    .map(x -> card(q, x)).collect(Collectors.toList());
            Store.Author a = s().authors.get(b.authorId);
            return m("list", others, "total", others.size(), "author", m("id", b.authorId, "author_penname", writer(b), "avater", "",
                    "intro", a == null ? "" : a.intro));
        });
        r.put("v3.author/getAuthorInfo", q -> {
            Store.Author a = s().authors.get(q.l("author_id", -1));
            if (a == null) {
                throw new Fail(1, "No such author");
            }
            List<Book> bs = s().books.values().stream().filter(b -> b.listed() && b.authorId == a.id).collect(Collectors.toList());
            return m("id", String.valueOf(a.id), "avater", "", "author_penname", a.name, "published_book_num", bs.size(),
                    "published_book_word_num", bs.stream().mapToLong(Book::words).sum(), "sex", a.sex, "remainder", a.intro, "author_url", "");
        });
        r.put("v3.author/getBookList", q -> sensorCards(q, s().books.values().stream()
                .filter(b -> b.listed() && b.authorId == q.l("author_id", -1)).collect(Collectors.toList())));
        // a share URL carries the code and language a deep link reads (keycode, lang); the app appends book_id
        r.put("book/share", q -> {
            Book b = book(q);
            return m("share_link", q.base + "files/share/" + shareCode(b) + "?keycode=" + shareCode(b) + "&lang=" + b.lang, "shareable", 1);
        });
        r.put("start/getBookByCode", q -> {
            String code = q.s("keycode");
            Book b = s().books.values().stream().filter(x -> shareCode(x).equals(code)).findFirst().orElseThrow(() -> new Fail(1, "Unknown code"));
            return m("book_id", String.valueOf(b.id));
        });

        // chapters and content
        r.put("book/sectionListV2", q -> {
            Book b = book(q);
            int order = q.i("list_order", 0), type = q.i("list_type", 0), size = 50;
            List<Chapter> cs = b.chapters.stream().filter(c -> type == 1 ? c.order > order : type == -1 ? c.order < order
                    : c.order >= Math.max(1, order - size / 2)).collect(Collectors.toList());
            if (type == -1 && cs.size() > size) {
                cs = cs.subList(cs.size() - size, cs.size());
            }
            return m("section_num", b.chapters.size(), "list", cs.stream().limit(size).map(c -> chapterItem(q, c)).collect(Collectors.toList()));
        });
        Api sections = q -> book(q).chapters.stream().map(c -> chapterItem(q, c)).collect(Collectors.toList());
        // Only the old reader and the old detail's chapter list ask book/sectionList. They read is_free as the way a
        // locked chapter opens (1-4 the coin unlock panel, 5 wait for free, 6 and 7 free for the day): a paid one, by coins.
        r.put("book/sectionList", q -> book(q).chapters.stream().map(c -> {
            Map<String, Object> o = chapterItem(q, c);
            o.put("is_free", c.pay == 0 ? 0 : 1);
            return o;
        }).collect(Collectors.toList()));
        r.put("cartoon/sectionList", sections);
        r.put("book/sectionPreview", q -> {
            Chapter c = chapter(q);
            boolean full = s().canRead(q.user, c);
            return m("content", m("a", full ? sign(q.user, c) : "", "c", full ? encode(c.text) : "", "d", String.valueOf(c.id),
                    "request_time", Store.now(), "response_time", Store.now(), "receive_time", Store.now()), "preview", preview(c));
        });
        Api content = q -> {
            Chapter c = chapter(q);
            if (!s().canRead(q.user, c)) {
                throw new Fail(3203, "Unlock this chapter to read it");
            }
            if (q.user != null) {
                readAt(q.user, c);
            }
            return m("a", sign(q.user, c), "c", encode(c.text), "d", String.valueOf(c.id), "request_time", Store.now(),
                    "response_time", Store.now(), "receive_time", Store.now(), "images", images(q, c));
        };
        r.put("book/chapterContent", content);
        // The old reader's clients read the chapter by these names (book and section ids, the encoded text, its key).
        r.put("book/sectionContent", q -> {
            @SuppressWarnings("unchecked") Map<String, Object> body = (Map<String, Object>) content.call(q);
            Chapter c = chapter(q);
            body.putAll(m("book_id", String.valueOf(c.bookId), "section_id", String.valueOf(c.id), "title", c.title,
                    "section_content", body.get("c"), "amd5", body.get("a"), "update_time", c.updateTime));
            return body;
        });
        // The old comic reader reads a chapter's pages as section_content; a locked episode (is_pay 1, as in the list)
        // comes with its pages too, which that reader keeps behind its unlock view.
        r.put("cartoon/sectionContent", q -> {
            Chapter c = chapter(q);
            boolean full = s().canRead(q.user, c);
            @SuppressWarnings("unchecked") Map<String, Object> body = full ? (Map<String, Object>) content.call(q)
                    : m("images", images(q, c));
            List<Object> pages = new ArrayList<>();
            for (Object url : (List<?>) body.get("images")) {
                pages.add(m("url", url, "cid", String.valueOf(c.bookId), "sid", String.valueOf(c.id)));
            }
            body.putAll(m("cartoon_id", String.valueOf(c.bookId), "section_id", String.valueOf(c.id), "title", c.title,
                    "is_pay", c.pay == 0 ? 0 : full ? 2 : 1, "list_order", c.order, "section_content", pages));
            return body;
        });
        r.put("book/endWord", q -> {
            Chapter c = chapter(q);
            Book b = s().books.get(c.bookId);
            return m("bookId", String.valueOf(b.id), "sectionId", String.valueOf(c.id), "author_penname", writer(b), "avater", "",
                    "content", c.order == b.chapters.size() ? "Thank you for reading " + b.name + "." : "");
        });
        r.put("book/subscribeFree", q -> {
            Book b = book(q);
            return m("subscribe_status", 0, "section_list", b.chapters.stream().filter(c -> q.user != null && q.user.unlocked.contains(c.id))
                    .map(c -> m("section_id", String.valueOf(c.id), "is_free_unlock", 0, "rest_unlock_time", 0)).collect(Collectors.toList()));
        });
        r.put("common/renraNixInfo", q -> m("user_wait_free_num", 0, "sys_wait_free_num", 0));
        // Wait for free: each book read with a locked chapter frees one chapter a day ("today"); a book
        // freed today waits for tomorrow.
        r.put("v3.book/renraNix", q -> {
            User u = q.need();
            boolean tomorrow = "1".equals(q.s("time_interval"));
            List<Object> items = new ArrayList<>();
            for (Long id : u.history.keySet()) {
                Book b = s().books.get(id);
                Chapter c = b == null ? null : b.chapters.stream().filter(x -> !s().canRead(u, x)).findFirst().orElse(null);
                if (c != null && Store.today().equals(u.waitFreeDay.get(id)) == tomorrow) {
                    items.add(m("book_id", b.id, "book_name", b.name, "book_pic", pic(q, b), "book_type", b.type, "item_id",
                            String.valueOf(b.id), "section_id", c.id, "section_name", c.title, "section_list_order", c.order,
                            "can_unlock_num", tomorrow ? 0 : 1, "unlock_type", tomorrow ? 0 : 1,
                            "free_unlock_time", tomorrow ? 86400 - Store.now() % 86400 : 0));
                }
            }
            return page(q, items);
        });
        r.put("v3.book/oneClickUnlock", q -> {
            User u = q.need();
            Book b = book(q);
            if (Store.today().equals(u.waitFreeDay.get(b.id))) {
                throw new Fail(1, "This book's free chapter of today is taken");
            }
            Chapter c = b.chapters.stream().filter(x -> !s().canRead(u, x)).findFirst().orElseThrow(() -> new Fail(1, "Nothing to unlock"));
            u.unlocked.add(c.id);
            u.waitFreeDay.put(b.id, Store.today());
            return m("section_id", c.id);
        });
        r.put("v3.book/recommendBookForRenraNix", q -> page(q, byHits(q).stream()
                .filter(b -> b.chapters.stream().anyMatch(c -> c.pay == 1) && (q.user == null || !q.user.history.containsKey(b.id)))
                .map(b -> m("book_id", b.id, "book_name", b.name, "book_pic", pic(q, b), "book_type", b.type, "item_id", b.id,
                        "book_label", "", "promotion_discount", 0, "promotion_rest_time", 0)).collect(Collectors.toList())));
        r.put("user/unlock", q -> {
            User u = q.need();
            Chapter c = chapter(q);
            Book b = s().books.get(c.bookId);
            if (s().canRead(u, c)) {
                if (c.pay == 1 && !u.unlocked.contains(c.id)) {
                    throw new Fail(3208, "You are a VIP: this chapter is free for you");
                }
                return unlockBean(q, u, c, 2, 0);
            }
            int price = c.coin;
            if (u.coupons + u.coins < price) {
                throw new Fail(3203, "Not enough coins");
            }
            int fromCoupons = Math.min(u.coupons, price);
            u.coupons -= fromCoupons;
            u.coins -= price - fromCoupons;
            u.unlocked.add(c.id);
            s().record(u, "used", b.name, price - fromCoupons, fromCoupons).sectionId = c.id;
            return unlockBean(q, u, c, 1, price);
        });
        r.put("user/queryChapterRewardedVideoAd", q -> {
            User u = q.need();
            Chapter c = chapter(q);
            int used = todayCount(u, -1);
            return m("has_ad_unlock_rights", c.pay == 1 && used < 3 ? 1 : 0, "day_unlock_count", used, "day_max_unlock", 3,
                    "day_unlock_last_time", 0, "video_section_count", 1, "unlock_ticket", ticket(u, c), "open_starmobi_ad_unlock", 0);
        });
        r.put("user/unlockChapterForRewardedVideoAd", q -> {
            User u = q.need();
            String t = q.s("unlock_ticket");
            Chapter c = s().chapters.values().stream().filter(x -> ticket(u, x).equals(t)).findFirst()
                    .orElseThrow(() -> new Fail(3203, "Invalid unlock ticket"));
            if (todayCount(u, -1) >= 3) {
                throw new Fail(3203, "No more video unlocks today");
            }
            u.taskCounts.merge(-1, 1, Integer::sum);
            u.unlocked.add(c.id);
            return unlockBean(q, u, c, 1, 0);
        });

        // comments
        r.put("discuss/commentList", q -> {
            Book b = book(q);
            List<Comment> top = s().comments.values().stream().filter(c -> c.bookId == b.id && c.pid == 0)
                    .sorted(Comparator.comparingLong((Comment c) -> -c.time)).collect(Collectors.toList());
            return m("count", top.size(), "discuss", page(q, top).stream().map(c -> {
                List<Comment> replies = replies(c.id);
                Map<String, Object> o = comment(q, c);
                o.put("reply_count", replies.size());
                o.put("more_replies", Math.max(0, replies.size() - 2));
                o.put("top_reply", replies.stream().limit(2).map(x -> comment(q, x)).collect(Collectors.toList()));
                return o;
            }).collect(Collectors.toList()));
        });
        r.put("discuss/replyList", q -> {
            List<Comment> rs = replies(q.l("discuss_pid", -1));
            return m("count", rs.size(), "discuss", page(q, rs).stream().map(c -> comment(q, c)).collect(Collectors.toList()));
        });
        r.put("discuss/addDiscuss", q -> {
            User u = q.need();
            String text = q.s("content").trim();
            if (text.isEmpty()) {
                throw new Fail(1, "Please write something");
            }
            Comment c = new Comment();
            c.id = s().newId();
            c.userId = u.id;
            c.content = text;
            c.time = Store.now();
            c.pid = q.l("discuss_pid", 0);
            if (c.pid != 0) {
                Comment parent = s().comments.get(c.pid);
                if (parent == null) {
                    throw new Fail(1, "The comment was deleted");
                }
                c.bookId = parent.bookId;
                // 0 (as the detail sends) names no reply or user: the reply answers the comment itself
                c.replyPid = q.l("reply_pid", 0) == 0 ? c.pid : q.l("reply_pid", 0);
                c.toUserId = q.l("to_uid", 0) == 0 ? s().comments.getOrDefault(c.replyPid, parent).userId : q.l("to_uid", 0);
            } else {
                c.bookId = book(q).id;
                c.star = Math.max(0, Math.min(5, q.i("star", 0)));
            }
            s().comments.put(c.id, c);
            return c.pid == 0 ? (Object) c.id : comment(q, c);
        });
        r.put("discuss/like", q -> {
            User u = q.need();
            Comment c = s().comments.get(q.l("id", -1));
            if (c == null) {
                throw new Fail(1, "The comment was deleted");
            }
            if (q.i("act", 1) == 1) {
                c.likes.add(u.id);
            } else {
                c.likes.remove(u.id);
            }
            return m("id", c.id, "like_count", c.likes.size(), "liked", c.likes.contains(u.id) ? 1 : 0);
        });
        r.put("discusscom/getDiscuss", q -> {
            Book b = book(q);
            List<Comment> top = s().comments.values().stream().filter(c -> c.bookId == b.id && c.pid == 0).collect(Collectors.toList());
            return m("count", top.size(), "list", page(q, top).stream().map(c -> comment(q, c)).collect(Collectors.toList()));
        });
        r.put("v3.Report/getTypeList", q -> BackendServer.json(s().arr("reportTypes")));
        r.put("v3.report/comment", q -> {
            q.need();
            if (!s().comments.containsKey(q.l("item_id", -1))) {
                throw new Fail(1, "The comment was deleted");
            }
            return (long) s().reports.merge("comment:" + q.s("item_id"), 1, Integer::sum);
        });
        r.put("common/getErrorType", q -> BackendServer.json(s().arr("errorTypes")));
        r.put("errors/addError", q -> {
            Chapter c = chapter(q);
            s().errorReports.add(m("section_id", c.id, "error_id", q.s("error_id"), "descp", q.s("descp")));
            return m("count", s().errorReports.size());
        });
        r.put("urg/addUrg", q -> {
            User u = q.need();
            long id = book(q).id;
            if (!u.urged.add(id)) {
                throw new Fail(1, "You have already urged this book");
            }
            return m("urging_nums", s().reports.merge("urge:" + id, 1, Integer::sum));
        });
        // count 1: this reader has urged the book
        r.put("common/getUrg", q -> {
            long id = book(q).id;
            return m("urging_nums", s().reports.getOrDefault("urge:" + id, 0), "count", q.user != null && q.user.urged.contains(id) ? 1 : 0);
        });
        r.put("common/saveUserTag", q -> {
            q.need().tag = q.s("tag");
            return q.user.tag;
        });
        r.put("common/getUserTag", q -> q.user == null ? "" : q.user.tag);
    }

    // ---- lookups ----

    static Book book(Req q) {
        long id = q.l("book_id", q.l("cartoon_id", -1));
        Book b = s().books.get(id);
        if (b == null || b.deleted) {
            throw new Fail(1, "This book is not available");
        }
        return b;
    }

    static Chapter chapter(Req q) {
        Chapter c = s().chapters.get(q.l("section_id", -1));
        if (c == null || s().books.get(c.bookId).deleted) {
            throw new Fail(1, "This chapter is not available");
        }
        return c;
    }

    /** Listed books in the request's language (all English ones when there are none). */
    static List<Book> visible(Req q) {
        List<Book> bs = s().books.values().stream().filter(b -> b.listed() && b.lang.equals(q.lang())).collect(Collectors.toList());
        return bs.isEmpty() ? s().books.values().stream().filter(b -> b.listed() && b.lang.equals("en")).collect(Collectors.toList()) : bs;
    }

    static List<Book> byHits(Req q) {
        return visible(q).stream().sorted(Comparator.comparingLong((Book b) -> -b.hits)).collect(Collectors.toList());
    }

    static List<Book> notOnShelf(Req q) {
        return byHits(q).stream().filter(b -> q.user == null || !q.user.shelf.containsKey(b.id)).collect(Collectors.toList());
    }

    static JsonObject channel(Req q) {
        return list(s().arr("channels")).stream().filter(c -> c.get("id").getAsString().equals(q.s("channel_id")))
                .findFirst().orElse(s().arr("channels").get(0).getAsJsonObject());
    }

    static JsonObject column(Req q) {
        return list(s().arr("channels")).stream().flatMap(c -> list(c.getAsJsonArray("columns")).stream())
                .filter(c -> c.get("id").getAsString().equals(q.s("column_id"))).findFirst()
                .orElseThrow(() -> new Fail(1, "No such column"));
    }

    static List<Book> columnBooks(Req q, JsonObject col) {
        List<Book> bs = new ArrayList<>();
        if (col.has("books")) {
            for (JsonElement e : col.getAsJsonArray("books")) {
                Book b = s().books.get(e.getAsLong());
                if (b != null && b.listed()) {
                    bs.add(b);
                }
            }
        }
        return bs;
    }

    static List<JsonObject> list(com.google.gson.JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    static List<JsonObject> allLabels() {
        return list(s().arr("labelGroups")).stream().flatMap(g -> list(g.getAsJsonArray("labels")).stream()).collect(Collectors.toList());
    }

    static String labelNames(Book b) {
        return allLabels().stream().filter(l -> b.labels.contains(l.get("id").getAsInt())).map(l -> l.get("name").getAsString())
                .collect(Collectors.joining(","));
    }

    static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        for (String p : csv.split(",")) {
            try {
                out.add(Long.parseLong(p.trim()));
            } catch (NumberFormatException ignored) {
                // skip empty and malformed ids
            }
        }
        return out;
    }

    static int count(String path) {
        return s().counts.merge(path, 1, Integer::sum);
    }

    /** Keeps the posted event (its parameters and path) and counts it. */
    static int count(Req q) {
        Map<String, String> event = new java.util.LinkedHashMap<>(q.params);
        event.put("path", q.path);
        s().events.add(event);
        return count(q.path);
    }

    // ---- shapes ----

    static String writer(Book b) {
        Store.Author a = s().authors.get(b.authorId);
        return a == null ? "" : a.name;
    }

    static String pic(Req q, Book b) {
        return b.picUrl.isEmpty() ? q.base + "files/pic/" + b.id + ".png" : b.picUrl;
    }

    static String category(Book b) {
        return list(s().arr("categories")).stream().filter(c -> c.get("id").getAsInt() == b.categoryId)
                .map(c -> c.get("name").getAsString()).findFirst().orElse("");
    }

    /** The fields the list entities share (BookEntity, LibBooksEntity, column data, search items). */
    static Map<String, Object> card(Req q, Book b) {
        boolean inShelf = q.user != null && q.user.shelf.containsKey(b.id);
        return m("id", b.id, "book_id", String.valueOf(b.id), "item_id", b.id, "book_name", b.name, "book_pic", pic(q, b),
                "book_desc", b.desc, "writer_name", writer(b), "book_type", b.type, "length_type", b.length,
                "label_name", labelNames(b), "book_label", labelNames(b), "hits", b.hits, "score", b.score, "word_num", b.words(),
                "update_status", b.status, "book_mark", inShelf ? 1 : 0, "section_num", b.chapters.size(), "is_ad_unlock", 0,
                "promotion_discount", 0, "promotion_rest_time", 0);
    }

    /** A page of a list's cards, each with what the app reports of the book it shows or opens (its place in the whole list). */
    static List<Map<String, Object>> sensorCards(Req q, List<Book> all) {
        return page(q, all).stream().map(b -> {
            Map<String, Object> card = card(q, b);
            card.put("sensorData", sensorData(b, all.indexOf(b) + 1));
            return card;
        }).collect(Collectors.toList());
    }

    /** The URLs of a comic chapter's pages. */
    static List<String> images(Req q, Chapter c) {
        return c.images.stream().map(i -> q.base + "files/pic/" + i.replace(".jpg", ".png")).collect(Collectors.toList());
    }

    /** What the app reports of a book a list shows or opens; module_sort is the book's place in the list (from 1). */
    static Map<String, Object> sensorData(Book b, int place) {
        return m("item_type", String.valueOf(b.type), "item_id", String.valueOf(b.id), "title", b.name,
                "genre_id", String.valueOf(b.categoryId), "module_sort", place);
    }

    /** An advert's goal that opens a book: 2 a novel, 3 a comic (with goal_window 1, its detail). */
    static int goalType(Book b) {
        return b.type == 2 ? 3 : 2;
    }

    static Map<String, Object> shelfItem(Req q, Book b, boolean recommend) {
        Hist h = q.user == null ? null : q.user.history.get(b.id);
        Chapter c = h == null ? b.chapters.get(0) : s().chapters.get(h.sectionId);
        Map<String, Object> o = card(q, b);
        o.put("section", c == null ? 0 : c.id);
        o.put("section_title", c == null ? "" : c.title);
        o.put("section_list_order", c == null ? 1 : c.order);
        o.put("read_section_num", h == null ? 0 : h.order);
        o.put("isRecommend", recommend);
        o.put("is_free", 0);
        o.put("language", b.lang);
        return o;
    }

    static Map<String, Object> detail(Req q, Book b) {
        Map<String, Object> o = card(q, b);
        boolean inShelf = q.user != null && q.user.shelf.containsKey(b.id);
        Chapter last = b.chapters.get(b.chapters.size() - 1);
        List<Comment> top = s().comments.values().stream().filter(c -> c.bookId == b.id && c.pid == 0).collect(Collectors.toList());
        o.put("label_name", allLabels().stream().filter(l -> b.labels.contains(l.get("id").getAsInt()))
                .map(l -> l.get("name").getAsString()).collect(Collectors.toList()));
        o.put("labels", allLabels().stream().filter(l -> b.labels.contains(l.get("id").getAsInt()))
                .map(l -> m("id", l.get("id").getAsInt(), "translated_name", l.get("name").getAsString())).collect(Collectors.toList()));
        o.put("author_id", String.valueOf(b.authorId));
        o.put("author", m("id", String.valueOf(b.authorId), "author_penname", writer(b), "avater", "",
                "published_book_count", s().books.values().stream().filter(x -> x.listed() && x.authorId == b.authorId).count()));
        o.put("section_id", String.valueOf(last.id));
        o.put("update_time", Store.date(last.updateTime));
        o.put("section_update_time", last.updateTime);
        o.put("in_rack", inShelf ? 1 : 0);
        o.put("rack", inShelf ? 1 : 0);
        o.put("replynum", top.size());
        o.put("comment_avg_score", String.format(Locale.ROOT, "%.1f", top.stream().filter(c -> c.star > 0).mapToInt(c -> c.star).average().orElse(0)));
        o.put("read", b.hits);
        o.put("likes", 0);
        o.put("collect", s().users.values().stream().filter(u -> u.shelf.containsKey(b.id)).count());
        o.put("category_id", String.valueOf(b.categoryId));
        o.put("category_name", category(b));
        o.put("is_free", b.chapters.stream().allMatch(c -> c.pay == 0) ? 1 : 0);
        o.put("able_unlock_for_bean", 1);
        o.put("content_grade", b.grade);
        // an 18+ book asks first, until the reader has said yes once (common/saveUserTag tag 3)
        o.put("read_adult_pop", b.grade == 3 && (q.user == null || !"3".equals(q.user.tag)) ? 1 : 0);
        o.put("urging_nums", s().reports.getOrDefault("urge:" + b.id, 0));
        o.put("sensorData", m("item_type", String.valueOf(b.type), "item_id", String.valueOf(b.id), "title", b.name,
                "genre_id", String.valueOf(b.categoryId)));
        return o;
    }

    static Map<String, Object> chapterItem(Req q, Chapter c) {
        Book b = s().books.get(c.bookId);
        boolean full = s().canRead(q.user, c);
        return m("section_id", String.valueOf(c.id), "book_id", String.valueOf(b.id), "title", c.title, "list_order", c.order,
                "secnum", c.order, "book_name", b.name, "book_pic", pic(q, b), "is_pay", c.pay == 0 ? 0 : full ? 2 : 1,
                "is_free", c.pay == 0 ? 1 : 0, "coin", c.coin, "isvip", c.pay, "update_time", c.updateTime, "update_status", b.status,
                "content_path", full ? q.base + "book/chapterContent?book_id=" + b.id + "&section_id=" + c.id : "",
                "content_key", String.valueOf(c.id), "language", b.lang,
                // no copy on an object store here: the old reader then asks book/sectionContent
                "osspath", "");
    }

    static Map<String, Object> unlockBean(Req q, User u, Chapter c, int code, int price) {
        return m("unlock_code", code, "money_coin", String.valueOf(u.coins), "money_coupon", String.valueOf(u.coupons),
                "unlock_coin", (double) price, "is_free", c.pay == 0 ? 1 : 0, "chapter_info", chapterItem(q, c),
                "user_wait_free_num", 0, "sys_wait_free_num", 0, "book_update_time", Store.date(c.updateTime));
    }

    static String sign(User u, Chapter c) {
        // a reader without an account has the user id "0" on the client (UserUtils.getUserId)
        return Store.md5hex((u == null ? "0" : String.valueOf(u.id)) + c.id);
    }

    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String preview(Chapter c) {
        int nl = c.text.indexOf('\n');
        return nl < 0 ? c.text : c.text.substring(0, nl);
    }

    static String shareCode(Book b) {
        return Store.md5hex("share" + b.id).substring(0, 8);
    }

    static String ticket(User u, Chapter c) {
        return Store.md5hex("ticket" + u.id + ":" + c.id + ":" + Store.today() + ":" + u.token).substring(0, 16);
    }

    /** Uses of a daily counter (negative keys are not tasks), reset when the day changes. */
    static int todayCount(User u, int key) {
        if (!Store.today().equals(u.taskDay.get(key))) {
            u.taskDay.put(key, Store.today());
            u.taskCounts.put(key, 0);
        }
        return u.taskCounts.getOrDefault(key, 0);
    }

    static void readAt(User u, Chapter c) {
        Hist h = u.history.computeIfAbsent(c.bookId, k -> new Hist());
        h.bookId = c.bookId;
        h.sectionId = c.id;
        h.order = c.order;
        h.time = Store.now();
    }

    static List<Comment> replies(long pid) {
        return s().comments.values().stream().filter(c -> c.pid == pid).sorted(Comparator.comparingLong((Comment c) -> c.time))
                .collect(Collectors.toList());
    }

    static Map<String, Object> comment(Req q, Comment c) {
        User from = s().users.get(c.userId);
        User to = s().users.get(c.toUserId);
        // a top comment is its own thread and reply target: the reply calls send these two back
        return m("id", c.id, "is_comment", c.pid == 0 ? 1 : 0, "reply_pid", c.pid == 0 ? c.id : c.replyPid, "discuss_pid", c.pid == 0 ? c.id : c.pid, "user_id", c.userId,
                "star", String.valueOf(c.star), "content", c.content, "create_time", c.time, "like_count", c.likes.size(),
                "liked", q.user != null && c.likes.contains(q.user.id) ? 1 : 0, "reply_type", c.replyPid == c.pid ? 1 : 2,
                "from", m("user_id", c.userId, "nickname", from == null ? "" : from.nickname, "avatar", from == null ? "" : from.avatar),
                "to", to == null ? null : m("user_id", to.id, "nickname", to.nickname, "avatar", to.avatar));
    }
}
