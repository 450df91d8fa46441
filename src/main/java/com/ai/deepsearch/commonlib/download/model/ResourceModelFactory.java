package com.ai.deepsearch.commonlib.download.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the table of one kind of resource and builds its ModelDao.
 */
public interface ResourceModelFactory<K, T> {
    /**
     * GenericModelFactory forwards its SQLiteOpenHelper callbacks here, one factory after another
     * in its list order.
     */
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onOpen(SQLiteDatabase db);

    ModelDao<K, T> build(Context context, GenericModelFactory factory);

    void teardown();
}
