package cn.bmob.v3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.ai.deepsearch.BrowserApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

/**
 * Stand-in for the Bmob cloud SDK's stored object: that SDK is served by no registry and its
 * server can't be reached here. save() keeps the object's fields as a row of a table named after
 * its class, in the local SQLite file bmob.db, and hands the listener the row's new object id.
 */
public class BmobObject {
    private static final String DATABASE = "bmob.db";

    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void save(SaveListener<String> listener) {
        String table = getClass().getSimpleName();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        StringBuilder columns = new StringBuilder("objectId TEXT PRIMARY KEY");
        ContentValues values = new ContentValues();
        values.put("objectId", id);
        SQLiteDatabase db = null;
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                columns.append(", ").append(field.getName()).append(" TEXT");
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
            File file = BrowserApplication.getInstance().getDatabasePath(DATABASE);
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            db.insertOrThrow(table, null, values);
            objectId = id;
            // Calls done before save returns, unlike the Bmob SDK, whose save answers later from
            // its server.
            listener.done(id, null);
        } catch (Exception e) {
            listener.done(null, new BmobException(e.getMessage()));
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
