/*
 * One SQLite helper for the downloads database "downloads.db", shared by the process through
 * get(). Each factory in its list creates, upgrades and prepares its own table when
 * SQLiteOpenHelper calls onCreate, onUpgrade and onOpen. Each factory also builds the ModelDao
 * that reads and writes its table.
 */
package com.ai.deepsearch.commonlib.download.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ai.deepsearch.commonlib.download.request.SimpleURLModelDao;

/**
 * The downloads database: each ResourceModelFactory keeps its table in it.
 */
public class GenericModelFactory extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "downloads.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open.
     */
    private static final int DATABASE_VERSION = 1;
    private static GenericModelFactory instance;
    /**
     * Only the factories listed here get their tables created, upgraded and opened.
     */
    private final ResourceModelFactory<?, ?>[] factories = {new SimpleURLModelDao.Factory()};

    private GenericModelFactory(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized GenericModelFactory get(Context context) {
        if (instance == null) {
            // The application context is kept so that the helper does not hold an activity.
            instance = new GenericModelFactory(context.getApplicationContext());
        }
        return instance;
    }

    /** The ModelDao of the factory's kind of resource. */
    public <K, T> ModelDao<K, T> build(Context context, ResourceModelFactory<K, T> factory) {
        return factory.build(context, this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (ResourceModelFactory<?, ?> factory : factories) {
            factory.onCreate(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ResourceModelFactory<?, ?> factory : factories) {
            factory.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        for (ResourceModelFactory<?, ?> factory : factories) {
            factory.onOpen(db);
        }
    }
}
