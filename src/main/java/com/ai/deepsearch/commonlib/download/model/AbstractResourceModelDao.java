/*
 * Base of the DAOs that keep download records in GenericModelFactory's database. It opens the
 * database through the shared helper and implements save() as an update or an insert chosen by
 * exists(), leaving row mapping and SQL to subclasses.
 */
package com.ai.deepsearch.commonlib.download.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ai.deepsearch.commonlib.download.Resource;

/**
 * A ModelDao over a table of GenericModelFactory's database; subclasses map rows and records.
 */
public abstract class AbstractResourceModelDao<T extends Resource> implements ModelDao<String, T> {
    private final Context context;

    protected AbstractResourceModelDao(Context context) {
        // Holds the application context, so a DAO never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    public SQLiteDatabase getReadableDatabase() {
        return GenericModelFactory.get(context).getReadableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        return GenericModelFactory.get(context).getWritableDatabase();
    }

    /** Throws when the record can no longer be used; all() drops such records. */
    protected void checkResource(T resource) throws Exception {
        if (resource.getKey() == null || resource.getURL() == null) {
            throw new IllegalStateException("No key or URL");
        }
    }

    @Override
    public void save(T t) {
        SQLiteDatabase database = getWritableDatabase();
        // The subclass's exists() decides between update and insert, so one key keeps one row.
        if (exists(database, t.getKey())) {
            update(database, t);
        } else {
            insert(database, t);
        }
    }

    public abstract boolean exists(SQLiteDatabase database, String key);

    public abstract ContentValues fromContent(T t);

    public abstract T fromCursor(Cursor cursor);

    public abstract boolean insert(SQLiteDatabase database, T t);

    public abstract boolean update(SQLiteDatabase database, T t);
}
