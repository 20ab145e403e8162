// Stand-in for LitePal (org.litepal, not served): the ORM entry point over the platform SQLite. initialize() takes
// the Context; the database file is named by <dbname value="..."/> in assets/litepal.xml when the app ships one,
// else "litepal". Conditions are the caller's where-clause with its arguments bound as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.async.CountExecutor;
import org.litepal.crud.async.FindMultiExecutor;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context appContext) {
        synchronized (LitePal.class) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
            if (database != null) {
                database.close();
                database = null;
            }
            ModelMapper.forgetTables();
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) was not called");
        }
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(databaseName() + ".db", Context.MODE_PRIVATE, null);
            ModelMapper.forgetTables();
        }
        return database;
    }

    private static String databaseName() {
        // Only dbname is read from litepal.xml here; LitePal also takes the database version and
        // the mapping list of model classes from that file, and this stub uses neither.
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            String xml = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher m = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"").matcher(xml);
            if (m.find()) {
                return m.group(1).replaceAll("\\.db$", "");
            }
        } catch (Exception ignored) {
            // no litepal.xml in the assets
        }
        return "litepal";
    }

    // ---- queries ----

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return new FluentQuery().findFirst(modelClass, isEager);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass, boolean isEager) {
        return new FluentQuery().findLast(modelClass, isEager);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return findAll(modelClass, false, ids);
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(modelClass, null, null, "id", null, isEager);
        }
        StringBuilder in = new StringBuilder();
        String[] args = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(ids[i]);
        }
        return query(modelClass, "id in (" + in + ")", args, "id", null, isEager);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static CountExecutor countAsync(final Class<?> modelClass) {
        return new CountExecutor(() -> count(modelClass));
    }

    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass, final boolean isEager, final long... ids) {
        return new FindMultiExecutor<>(() -> findAll(modelClass, isEager, ids));
    }

    // ---- changes ----

    /** Deletes the rows matching the conditions (all rows when none are given); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        ModelMapper mapper = ModelMapper.of(modelClass);
        SQLiteDatabase db = getDatabase();
        mapper.ensureTable(db);
        String clause = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return db.delete(mapper.table, clause, args(conditions));
    }

    public static void deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        // This stub returns nothing and runs the delete on a bare thread, unlike LitePal, whose
        // deleteAllAsync returns an executor that hands the deleted row count to a listener.
        new Thread(() -> deleteAll(modelClass, conditions), "litepal-delete").start();
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- shared by FluentQuery and the models ----

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> List<T> query(Class<?> modelClass, String where, String[] args, String order, String limit, boolean eager) {
        ModelMapper mapper = ModelMapper.of(modelClass);
        SQLiteDatabase db = getDatabase();
        mapper.ensureTable(db);
        try (Cursor cursor = db.query(mapper.table, null, where, args, null, null, order, limit)) {
            return mapper.read(db, cursor, eager);
        }
    }

    static int count(Class<?> modelClass, String where, String[] args) {
        ModelMapper mapper = ModelMapper.of(modelClass);
        SQLiteDatabase db = getDatabase();
        mapper.ensureTable(db);
        try (Cursor cursor = db.rawQuery("select count(1) from " + mapper.table
                + (where != null ? " where " + where : ""), args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Inserts the model, or updates its row when it is saved already; true when a row was written. */
    public static boolean save(LitePalSupport model) {
        ModelMapper mapper = ModelMapper.of(model.getClass());
        SQLiteDatabase db = getDatabase();
        mapper.ensureTable(db);
        ContentValues values = mapper.values(model);
        long id;
        if (model.isSaved()) {
            id = model.getBaseObjId();
            if (db.update(mapper.table, values, "id = ?", new String[]{String.valueOf(id)}) == 0) {
                values.put("id", id);
                id = db.insert(mapper.table, null, values);
            }
        } else {
            id = db.insert(mapper.table, null, values);
        }
        if (id == -1) {
            return false;
        }
        mapper.setId(model, id);
        mapper.saveListLinks(db, model, id);
        return true;
    }

    /** Updates the rows matching the conditions with the model's values, or saves it when none match. */
    public static boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save(model);
        }
        List<Object> matches = query(model.getClass(), conditions[0], args(conditions), "id", null, false);
        if (matches.isEmpty()) {
            return save(model);
        }
        ModelMapper mapper = ModelMapper.of(model.getClass());
        SQLiteDatabase db = getDatabase();
        ContentValues values = mapper.values(model);
        List<String> ids = new ArrayList<>();
        for (Object match : matches) {
            ids.add(String.valueOf(((LitePalSupport) match).getBaseObjId()));
        }
        for (String id : ids) {
            db.update(mapper.table, values, "id = ?", new String[]{id});
        }
        long id = Long.parseLong(ids.get(0));
        mapper.setId(model, id);
        mapper.saveListLinks(db, model, id);
        return true;
    }

    /** Deletes the model's row; returns how many rows went. */
    public static int delete(LitePalSupport model) {
        if (!model.isSaved()) {
            return 0;
        }
        ModelMapper mapper = ModelMapper.of(model.getClass());
        SQLiteDatabase db = getDatabase();
        mapper.ensureTable(db);
        // Only the model's own row is deleted here; LitePal's delete also removes the rows in
        // other tables whose foreign key points at the deleted row.
        int rows = db.delete(mapper.table, "id = ?", new String[]{String.valueOf(model.getBaseObjId())});
        mapper.setId(model, 0);
        return rows;
    }
}
