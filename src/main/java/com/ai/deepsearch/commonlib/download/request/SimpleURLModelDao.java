/*
 * Stores SimpleURLResource records in the SQLite table "simples" and reads them back by key or in
 * bulk. Each row goes through fromContent on the way in and fromCursor on the way out, and the key
 * column is unique, so the key identifies a record. Read methods open the readable database
 * themselves, while insert, update and exists take the caller's database so they can run inside an
 * outer transaction. Instances are created only through the nested Factory, which also creates the
 * table.
 */
package com.ai.deepsearch.commonlib.download.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ai.deepsearch.commonlib.download.annotations.ModelTable;
import com.ai.deepsearch.commonlib.download.model.AbstractResourceModelDao;
import com.ai.deepsearch.commonlib.download.model.GenericModelFactory;
import com.ai.deepsearch.commonlib.download.model.ModelDao;
import com.ai.deepsearch.commonlib.download.model.ResourceModelFactory;
import com.ai.deepsearch.commonlib.download.util.Streams;
import com.ai.deepsearch.commonlib.download.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SimpleURLModelDao extends AbstractResourceModelDao<SimpleURLResource> {

    /**
     * Private so that instances come only from Factory.build.
     */
    private SimpleURLModelDao(Context context) {
        super(context);
    }

    @Override
    public Collection<SimpleURLResource> all() {
        List<SimpleURLResource> result = null;
        List<SimpleURLResource> invalids = null;
        final SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM simples", null);
        try {
            // When the cursor is null or has no rows, result stays null, so callers get null
            // rather than an empty collection.
            if (cursor != null && cursor.moveToNext()) {
                result = new ArrayList<>(cursor.getCount());
                do {
                    SimpleURLResource resource = fromCursor(cursor);
                    try {
                        // A resource that makes checkResource throw is left out of the result and
                        // queued for deletion instead of failing the whole read.
                        checkResource(resource);
                        result.add(resource);
                    } catch (Exception ex) {
                        if (invalids == null) {
                            invalids = new ArrayList<>();
                        }
                        invalids.add(resource);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            Streams.safeClose(cursor);
        }
        // Invalid rows are deleted only after the cursor is closed, so the table is not changed
        // while the cursor is still reading it.
        if (invalids != null) {
            deleteAll(invalids);
        }
        return result;
    }

    @Override
    public Set<String> allKeys() {
        Set<String> result = null;
        final SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query("simples", new String[]{"key"}, null, null, null, null, null);
        try {
            // As in all(), an empty table yields null, not an empty set.
            if (cursor != null && cursor.getCount() > 0) {
                result = new HashSet<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(cursor.getString(0));
                }
            }
        } finally {
            Streams.safeClose(cursor);
        }
        return result;
    }

    @Override
    public void deleteAll(List<SimpleURLResource> resources) {
        if (Utils.isEmpty(resources)) return;
        // A single resource goes through delete() to avoid the cost of a transaction.
        if (resources.size() == 1) {
            delete(resources.get(0));
            return;
        }

        // One argument array is reused for every key, since each delete call takes the argument
        // values when it runs.
        String[] wheres = new String[1];
        final SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            for (SimpleURLResource resource : resources) {
                wheres[0] = resource.getKey();
                database.delete("simples", "key=?", wheres);
            }
            // Without this call endTransaction rolls back, so an exception from any delete undoes
            // all of them.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean exists(SQLiteDatabase database, String key) {
        // Uses the given database rather than opening one, so the check can take part in the
        // caller's transaction.
        Cursor cursor = database.query("simples", null, "key=?", new String[]{key}, null, null, null);
        try {
            return cursor != null && cursor.moveToNext() && cursor.getCount() > 0;
        } finally {
            Streams.safeClose(cursor);
        }
    }

    @Override
    public void delete(SimpleURLResource resource) {
        final SQLiteDatabase database = getWritableDatabase();
        database.delete("simples", "key=?", new String[]{resource.getKey()});
    }

    @Override
    public ContentValues fromContent(SimpleURLResource resource) {
        // _id is left out, so insert lets AUTOINCREMENT assign it.
        ContentValues values = new ContentValues();
        values.put("key", resource.mKey);
        values.put("title", resource.mTitle);
        values.put("url", resource.mURL);
        values.put("mime", resource.mMimeType);
        values.put("ext", resource.mExt);
        return values;
    }

    @Override
    public SimpleURLResource fromCursor(Cursor cursor) {
        SimpleURLResource resource = new SimpleURLResource();
        // Column 0 is _id because onCreate declares it first and every query feeding this method
        // selects all columns.
        resource.setId(cursor.getInt(0));
        resource.mKey = cursor.getString(cursor.getColumnIndex("key"));
        resource.mTitle = cursor.getString(cursor.getColumnIndex("title"));
        resource.mURL = cursor.getString(cursor.getColumnIndex("url"));
        resource.mMimeType = cursor.getString(cursor.getColumnIndex("mime"));
        resource.mExt = cursor.getString(cursor.getColumnIndex("ext"));
        return resource;
    }

    @Override
    public SimpleURLResource get(String key) {
        // The key column is UNIQUE, so at most one row can match.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM simples where key=?", new String[]{key});
        try {
            if (cursor != null && cursor.moveToNext()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            Streams.safeClose(cursor);
        }
    }

    @Override
    public boolean insert(SQLiteDatabase database, SimpleURLResource simpleURLResource) {
        // insert returns -1 on failure, for example when a row with the same key already exists;
        // on success the new row id becomes the resource's id.
        long rid = database.insert("simples", null, fromContent(simpleURLResource));
        if (rid != -1) {
            simpleURLResource.setId((int) rid);
        }
        return rid != -1;
    }

    @Override
    public boolean update(SQLiteDatabase database, SimpleURLResource simpleURLResource) {
        String where;
        String[] args;
        // A stored resource (id > 0) is matched by _id; one with id 0 that was never inserted or
        // read back is matched by key instead.
        if (simpleURLResource.getId() > 0) {
            where = "_id=?";
            args = new String[]{String.valueOf(simpleURLResource.getId())};
        } else {
            where = "key=?";
            args = new String[]{simpleURLResource.getKey()};
        }
        ContentValues values = fromContent(simpleURLResource);
        // key is removed from the values, so an update never changes a record's key, even when the
        // row is matched by _id.
        values.remove("key");
        return database.update("simples", values, where, args) > 0;
    }

    /**
     * Creates the "simples" table (key, title, url, mime and ext columns); upgrade hooks are empty.
     */
    @ModelTable(model = SimpleURLResource.class, name = "Simple URL Resource", table = "simples")
    public static class Factory implements ResourceModelFactory<String, SimpleURLResource> {

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is UNIQUE, so a second insert with the same key fails, and update with where
            // "key=?" touches at most one row.
            db.execSQL("CREATE TABLE simples (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, "
                    + "title TEXT, url TEXT, mime TEXT, ext TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        }

        @Override
        public void onOpen(SQLiteDatabase db) {

        }

        @Override
        public ModelDao<String, SimpleURLResource> build(Context context, GenericModelFactory factory) {
            return new SimpleURLModelDao(context);
        }

        @Override
        public void teardown() {

        }
    }
}
