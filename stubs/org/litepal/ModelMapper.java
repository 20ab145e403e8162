// Stand-in for LitePal (org.litepal, not served): maps model classes to SQLite tables by reflection. A class's
// table is named after the class; each instance field of a plain type (numbers, boolean, char, String, Date,
// byte[]) is a column, less static, transient and @Column(ignore = true) fields; the row id is the column "id"
// (also written to a model field named id). A field holding another model is stored as "<table>_id" in the
// owner's table; a List of models is stored as "<owner table>_id" in the rows of the listed model.
// Tables and columns are created when first used. Values always travel as bind parameters.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ModelMapper {

    private static final Map<Class<?>, ModelMapper> MAPPERS = new HashMap<>();
    private static final Set<String> READY = new HashSet<>();

    final Class<?> type;
    final String table;
    /** Plain columns, by field. */
    final List<Field> columns = new ArrayList<>();
    /** A field named id, when the model has one. */
    Field idField;
    /** Fields holding one other model (column "<other table>_id" here). */
    final List<Field> toOne = new ArrayList<>();
    /** Fields holding a List of models (column "<this table>_id" in theirs). */
    final List<Field> toMany = new ArrayList<>();

    private ModelMapper(Class<?> type) {
        this.type = type;
        this.table = type.getSimpleName().toLowerCase(Locale.ROOT);
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                // Only ignore is read from @Column here; LitePal also applies the unique, nullable
                // and defaultValue settings when it creates the column, and none of them reach
                // this table.
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> ft = field.getType();
                if (field.getName().equalsIgnoreCase("id") && isInteger(ft)) {
                    idField = field;
                } else if (sqlType(ft) != null) {
                    columns.add(field);
                } else if (LitePalSupport.class.isAssignableFrom(ft)) {
                    toOne.add(field);
                } else if (List.class.isAssignableFrom(ft) && listedModel(field) != null) {
                    toMany.add(field);
                }
            }
        }
    }

    /** A new database file: its tables are checked again. */
    static void forgetTables() {
        synchronized (READY) {
            READY.clear();
        }
    }

    public static synchronized ModelMapper of(Class<?> type) {
        ModelMapper mapper = MAPPERS.get(type);
        if (mapper == null) {
            mapper = new ModelMapper(type);
            MAPPERS.put(type, mapper);
        }
        return mapper;
    }

    static Class<?> listedModel(Field field) {
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) arg)) {
                return (Class<?>) arg;
            }
        }
        return null;
    }

    private static boolean isInteger(Class<?> t) {
        return t == int.class || t == long.class || t == Integer.class || t == Long.class;
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    static String fkColumn(Class<?> model) {
        return of(model).table + "_id";
    }

    /** Creates the table, or adds the columns it lacks. */
    public void ensureTable(SQLiteDatabase db) {
        synchronized (READY) {
            if (READY.contains(table)) {
                return;
            }
            // Tables and columns are made on the first use of each class, with no mapping list or
            // version; LitePal builds the tables of the classes in litepal.xml's mapping list and
            // changes them only when that file's version is raised.
            StringBuilder sql = new StringBuilder("create table if not exists ").append(table)
                    .append(" (id integer primary key autoincrement");
            for (Field field : columns) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            for (Field field : toOne) {
                sql.append(", ").append(fkColumn(field.getType())).append(" integer");
            }
            sql.append(')');
            db.execSQL(sql.toString());
            Set<String> existing = existingColumns(db, table);
            for (Field field : columns) {
                addColumn(db, existing, field.getName(), sqlType(field.getType()));
            }
            for (Field field : toOne) {
                addColumn(db, existing, fkColumn(field.getType()), "integer");
            }
            READY.add(table);
        }
        for (Field field : toMany) {
            ModelMapper listed = of(listedModel(field));
            listed.ensureTable(db);
            // A List of models always puts the owner's id into the listed model's rows, so each
            // listed row can point at only one owner; LitePal turns Lists on both sides into a
            // many-to-many link table instead.
            listed.ensureColumn(db, table + "_id");
        }
    }

    void ensureColumn(SQLiteDatabase db, String column) {
        synchronized (READY) {
            String key = table + "." + column;
            if (READY.contains(key)) {
                return;
            }
            addColumn(db, existingColumns(db, table), column, "integer");
            READY.add(key);
        }
    }

    private static Set<String> existingColumns(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        return names;
    }

    private void addColumn(SQLiteDatabase db, Set<String> existing, String column, String sqlType) {
        if (!existing.contains(column.toLowerCase(Locale.ROOT))) {
            db.execSQL("alter table " + table + " add column " + column + " " + sqlType);
            existing.add(column.toLowerCase(Locale.ROOT));
        }
    }

    /** The model's column values, with the foreign keys of the saved models it holds. */
    ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                put(values, field.getName(), field.get(model));
            }
            for (Field field : toOne) {
                LitePalSupport other = (LitePalSupport) field.get(model);
                if (other != null && other.isSaved()) {
                    values.put(fkColumn(field.getType()), other.getBaseObjId());
                } else {
                    values.putNull(fkColumn(field.getType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Character) {
            values.put(key, value.toString());
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    /** Points the saved models of the owner's lists at the owner. */
    void saveListLinks(SQLiteDatabase db, Object model, long id) {
        try {
            for (Field field : toMany) {
                Object list = field.get(model);
                if (!(list instanceof Collection)) {
                    continue;
                }
                ModelMapper listed = of(listedModel(field));
                for (Object item : (Collection<?>) list) {
                    if (item instanceof LitePalSupport && ((LitePalSupport) item).isSaved()) {
                        ContentValues link = new ContentValues();
                        link.put(table + "_id", id);
                        db.update(listed.table, link, "id = ?", new String[]{String.valueOf(((LitePalSupport) item).getBaseObjId())});
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void setId(Object model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(model, id);
            if (idField != null) {
                if (idField.getType() == int.class || idField.getType() == Integer.class) {
                    idField.set(model, (int) id);
                } else {
                    idField.set(model, id);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The models of the cursor's rows; with eager, the models they hold are loaded too. */
    <T> List<T> read(SQLiteDatabase db, Cursor cursor, boolean eager) {
        List<T> result = new ArrayList<>();
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T model = (T) constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                setId(model, id);
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(model, get(cursor, index, field.getType()));
                    }
                }
                if (eager) {
                    for (Field field : toOne) {
                        int index = cursor.getColumnIndex(fkColumn(field.getType()));
                        if (index >= 0 && !cursor.isNull(index)) {
                            List<Object> found = LitePal.query(field.getType(), "id = ?",
                                    new String[]{String.valueOf(cursor.getLong(index))}, null, null, false);
                            field.set(model, found.isEmpty() ? null : found.get(0));
                        }
                    }
                    for (Field field : toMany) {
                        field.set(model, LitePal.query(listedModel(field), table + "_id = ?",
                                new String[]{String.valueOf(id)}, "id", null, false));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
        return result;
    }

    private static Object get(Cursor cursor, int index, Class<?> t) {
        if (cursor.isNull(index)) {
            if (t == int.class || t == short.class || t == byte.class) {
                return t == int.class ? 0 : t == short.class ? (Object) (short) 0 : (Object) (byte) 0;
            }
            if (t == long.class) {
                return 0L;
            }
            if (t == float.class) {
                return 0f;
            }
            if (t == double.class) {
                return 0d;
            }
            if (t == boolean.class) {
                return false;
            }
            if (t == char.class) {
                return '\0';
            }
            return null;
        }
        if (t == int.class || t == Integer.class) {
            return cursor.getInt(index);
        }
        if (t == long.class || t == Long.class) {
            return cursor.getLong(index);
        }
        if (t == short.class || t == Short.class) {
            return cursor.getShort(index);
        }
        if (t == byte.class || t == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (t == boolean.class || t == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (t == float.class || t == Float.class) {
            return cursor.getFloat(index);
        }
        if (t == double.class || t == Double.class) {
            return cursor.getDouble(index);
        }
        if (t == Date.class) {
            return new Date(cursor.getLong(index));
        }
        if (t == char.class || t == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (t == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }
}
