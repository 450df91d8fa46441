/*
 * Owns the browser's SQLite database through one lazily created helper on the application context.
 * onCreate builds the tables and fills the recommended sites. Entity classes listed in
 * ENTITY_TABLES are stored and read by reflection: columnFields picks the fields, insert and
 * putValue write them by name, and load with readColumn builds new instances from rows. insert,
 * update, delete and deleteAll report changed entities to the listeners registered for that class,
 * through notifyChange. Cursors from query and rawQuery are returned open, for the caller to
 * close.
 */
package com.ai.deepsearch.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.R;
import com.ai.deepsearch.data.InputUrlEntity;
import com.ai.deepsearch.data.RecommendUrlEntity;
import com.ai.deepsearch.utils.GroupSitesStore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.model.ToolItem;

/**
 * The browser's SQLite database, and a small entity mapper over it: each entity class has a
 * table whose columns are named after the entity's fields (fields marked {@link IgnoreField} are
 * skipped), with "id" as the row id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Told about rows of a registered entity class added, removed or updated through this helper.
     * Called on the main thread.
     */
    public interface Listener<T> {
        /**
         * Called once per inserted entity, after insert has written the new row id into it.
         */
        void onEntityAdded(T entity);

        void onEntityRemoved(T entity);

        void onEntityUpdated(T entity);
    }

    private static final String DATABASE_NAME = "browser.db";
    /**
     * SQLiteOpenHelper calls onUpgrade when this number is raised above the one stored in the
     * file.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String ID_COLUMN = "id";
    private static final String ID_SELECTION = ID_COLUMN + " = ?";

    /**
     * Change kinds for notifyChange; any value other than ADDED or REMOVED is treated as an
     * update.
     */
    private static final int CHANGE_ADDED = 1;
    private static final int CHANGE_REMOVED = 2;
    private static final int CHANGE_UPDATED = 3;

    /**
     * Only these exact classes can pass through the mapper; tableOf throws for any other.
     */
    private static final Map<Class<?>, String> ENTITY_TABLES = new HashMap<>();

    static {
        ENTITY_TABLES.put(RecommendUrlEntity.class, DatabaseTables.RECOMMEND_URL);
        ENTITY_TABLES.put(InputUrlEntity.class, DatabaseTables.INPUT_WORDS);
    }

    private static DatabaseHelper instance;

    // Listeners register once and never unregister, so they are held weakly.
    private final Map<Class<?>, Map<Listener<?>, Boolean>> listeners = new HashMap<>();
    /**
     * Target for change callbacks made off the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two threads cannot each create a helper.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(BrowserApplication.getInstance());
        }
        return instance;
    }

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when the database file is first created.
        db.execSQL(SqlQueries.CREATE_RECOMMEND_URL);
        db.execSQL(SqlQueries.CREATE_INPUT_WORDS);
        db.execSQL(SqlQueries.CREATE_HISTORY);
        db.execSQL(SqlQueries.CREATE_BOOKMARKS);
        db.execSQL(SqlQueries.CREATE_SEARCHES);
        db.execSQL(SqlQueries.CREATE_ICONS);
        // The recommended sites start as the recommend_sites list, the first on top.
        List<ToolItem> sites = GroupSitesStore.loadSites(context, R.array.recommend_sites);
        // ord counts down, so with three sites the first gets 2, then 1, then 0;
        // RecommendUrlEntity.addToDb later puts a new site at −1, after the last.
        int ord = sites.size();
        for (ToolItem site : sites) {
            ContentValues values = new ContentValues();
            values.put("url", site.scheme);
            values.put("displayName", site.title);
            values.put("ord", --ord);
            // Writes through the db passed in, because SQLiteOpenHelper does not allow
            // getWritableDatabase to be called from inside onCreate; these rows reach no listener.
            db.insert(DatabaseTables.RECOMMEND_URL, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    public <T> void register(Class<T> cls, Listener<T> listener) {
        synchronized (listeners) {
            Map<Listener<?>, Boolean> registered = listeners.get(cls);
            if (registered == null) {
                registered = new WeakHashMap<>();
                listeners.put(cls, registered);
            }
            // Keys act as a set, so registering the same listener twice keeps one entry.
            registered.put(listener, Boolean.TRUE);
        }
    }

    /**
     * Inserts the entity's fields as a new row, sets its id and returns the row id, or -1 on
     * failure.
     */
    public long insert(Object entity) {
        // getClass() is looked up as it stands, so a subclass of a mapped entity has no table.
        Class<?> cls = entity.getClass();
        ContentValues values = new ContentValues();
        for (Field field : columnFields(cls)) {
            // The id is left out of the values, and the row id returned by insert is written into
            // it afterwards.
            if (!ID_COLUMN.equals(field.getName())) {
                putValue(values, field, entity);
            }
        }
        long rowId = getWritableDatabase().insert(tableOf(cls), null, values);
        // SQLiteDatabase.insert returns −1 on failure; the entity's id is then left as it was and
        // no listener hears of it.
        if (rowId != -1) {
            for (Field field : columnFields(cls)) {
                if (ID_COLUMN.equals(field.getName())) {
                    setField(field, entity, rowId);
                }
            }
            // Listeners get the caller's own instance, now carrying its id.
            notifyChange(cls, Collections.singletonList(entity), CHANGE_ADDED);
        }
        return rowId;
    }

    public int update(Class<?> cls, ContentValues values, long id) {
        int rows = getWritableDatabase().update(tableOf(cls), values, ID_SELECTION,
                new String[]{String.valueOf(id)});
        // Listeners receive a fresh copy read back after the write, not the caller's object; the
        // read is skipped when nobody listens.
        if (rows > 0 && hasListeners(cls)) {
            notifyChange(cls, load(cls, ID_SELECTION, new String[]{String.valueOf(id)}, null),
                    CHANGE_UPDATED);
        }
        return rows;
    }

    public int delete(Class<?> cls, long id) {
        String[] args = {String.valueOf(id)};
        // The row is read before it goes, so listeners get the removed entity.
        List<?> removed = hasListeners(cls) ? load(cls, ID_SELECTION, args, null) : null;
        int rows = getWritableDatabase().delete(tableOf(cls), ID_SELECTION, args);
        // removed is null when no listener was registered, so nothing is reported.
        if (rows > 0 && removed != null) {
            notifyChange(cls, removed, CHANGE_REMOVED);
        }
        return rows;
    }

    public int deleteAll(Class<?> cls) {
        // Each deleted row is reported as its own removal, in the order the rows were read.
        List<?> removed = hasListeners(cls) ? load(cls, null, null, null) : null;
        int rows = getWritableDatabase().delete(tableOf(cls), null, null);
        if (rows > 0 && removed != null) {
            notifyChange(cls, removed, CHANGE_REMOVED);
        }
        return rows;
    }

    /**
     * All rows of a table in row order; null columns means every column, in table order.
     */
    public Cursor query(String table, String[] columns) {
        // Returned open; the caller must close it.
        return getReadableDatabase().query(table, columns, null, null, null, null, null);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return getReadableDatabase().rawQuery(sql, args);
    }

    private static String tableOf(Class<?> cls) {
        String table = ENTITY_TABLES.get(cls);
        if (table == null) {
            throw new IllegalArgumentException("No table for " + cls.getName());
        }
        return table;
    }

    /**
     * getDeclaredFields gives only fields declared on cls itself, not inherited ones;
     * setAccessible lets private fields such as displayName be mapped too.
     */
    private static List<Field> columnFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field field : cls.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || field.isSynthetic()
                    || field.isAnnotationPresent(IgnoreField.class)) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Every row of the entity's table, in the given order.
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> queryAll(Class<T> cls, String orderBy) {
        // orderBy is an SQL ORDER BY clause, for example "ord" for ascending order; null keeps the
        // table's order.
        return (List<T>) load(cls, null, null, orderBy);
    }

    private List<Object> load(Class<?> cls, String selection, String[] args, String orderBy) {
        List<Object> entities = new ArrayList<>();
        List<Field> fields = columnFields(cls);
        try (Cursor cursor = getReadableDatabase().query(tableOf(cls), null, selection, args,
                null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // Each entity class needs a no-argument constructor; without one the load ends in
                // an IllegalStateException.
                Object entity = cls.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // A field with no matching column, or whose column is NULL, keeps the value
                    // given to it by the constructor.
                    if (index >= 0 && !cursor.isNull(index)) {
                        readColumn(cursor, index, field, entity);
                    }
                }
                entities.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
        return entities;
    }

    private static void putValue(ContentValues values, Field field, Object entity) {
        String name = field.getName();
        Object value;
        try {
            // Primitive fields come back boxed here, so an int field arrives as an Integer.
            value = field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof String) {
            values.put(name, (String) value);
        } else if (value instanceof Long) {
            values.put(name, (Long) value);
        } else if (value instanceof Integer) {
            values.put(name, (Integer) value);
        } else if (value instanceof Short) {
            values.put(name, (Short) value);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value);
        } else if (value instanceof Double) {
            values.put(name, (Double) value);
        } else if (value instanceof Float) {
            values.put(name, (Float) value);
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else {
            // Any other field type, such as an enum, stops the write.
            throw new IllegalArgumentException("Unsupported column type of " + name);
        }
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object entity)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(entity, cursor.getString(index));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, cursor.getLong(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, cursor.getInt(index));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, cursor.getShort(index));
        } else if (type == boolean.class || type == Boolean.class) {
            // Booleans are stored as integers, so any nonzero value reads back as true.
            field.set(entity, cursor.getInt(index) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(entity, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(entity, cursor.getFloat(index));
        } else if (type == byte[].class) {
            field.set(entity, cursor.getBlob(index));
        }
    }

    private static void setField(Field field, Object entity, long value) {
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                // Narrowed for an int id field; a row id beyond the int range would not fit.
                field.set(entity, (int) value);
            } else {
                field.set(entity, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean hasListeners(Class<?> cls) {
        synchronized (listeners) {
            Map<Listener<?>, Boolean> registered = listeners.get(cls);
            // Listeners already removed by the weak map count as absent.
            return registered != null && !registered.isEmpty();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyChange(Class<?> cls, List<?> entities, int change) {
        final List<Listener> targets;
        synchronized (listeners) {
            Map<Listener<?>, Boolean> registered = listeners.get(cls);
            // Nothing is sent for an empty list, for example a delete of an id that no row has.
            if (registered == null || registered.isEmpty() || entities.isEmpty()) {
                return;
            }
            // Copied under the lock so the callbacks run without holding it; a listener registered
            // later misses this change.
            targets = new ArrayList<Listener>(registered.keySet());
        }
        Runnable dispatch = () -> {
            // Each entity reaches every listener before the next entity is sent.
            for (Object entity : entities) {
                for (Listener listener : targets) {
                    if (change == CHANGE_ADDED) {
                        listener.onEntityAdded(entity);
                    } else if (change == CHANGE_REMOVED) {
                        listener.onEntityRemoved(entity);
                    } else {
                        listener.onEntityUpdated(entity);
                    }
                }
            }
        };
        // Listeners are UI objects, so changes made off the main thread are posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the callbacks have run before the calling method returns.
            dispatch.run();
        } else {
            // Otherwise they arrive later, after the calling method has returned.
            mainHandler.post(dispatch);
        }
    }
}
