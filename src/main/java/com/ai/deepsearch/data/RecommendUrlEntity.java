package com.ai.deepsearch.data;

import android.content.ContentValues;

import com.ai.deepsearch.database.DatabaseHelper;

import java.util.List;

/**
 * A recommended site on the home page; stored in the DatabaseTables.RECOMMEND_URL table, one
 * column per field.
 */
public class RecommendUrlEntity {

    public long id;
    public String url;
    private String displayName;
    /** Drawable name when weight is -1 or less, otherwise the icon's source URL. */
    public String imageUrl;
    public byte[] imageIcon;
    public int weight;
    /** Sort order; the first item has the highest value. */
    public int ord;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Stores a new site after the last one and returns it.
     */
    public static RecommendUrlEntity addToDb(String displayName, String url) {
        List<RecommendUrlEntity> sites = DatabaseHelper.getInstance().queryAll(RecommendUrlEntity.class, "ord");
        RecommendUrlEntity entity = new RecommendUrlEntity();
        entity.url = url;
        entity.displayName = displayName;
        // One below the ord of the first row returned, e.g. 2 gives 1. An empty table starts at 0.
        entity.ord = sites.isEmpty() ? 0 : sites.get(0).ord - 1;
        DatabaseHelper.getInstance().insert(entity);
        return entity;
    }

    /**
     * Writes every field back to this entity's row.
     */
    public void updateToDb() {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("displayName", displayName);
        // Every field is written, so a null imageUrl or imageIcon clears its column.
        values.put("imageUrl", imageUrl);
        values.put("imageIcon", imageIcon);
        values.put("weight", weight);
        values.put("ord", ord);
        // The row is found by id, so id must be that of a stored row.
        DatabaseHelper.getInstance().update(RecommendUrlEntity.class, values, id);
    }

    /**
     * Entities are the same row when their ids match, so a copy read back from the database
     * equals the instance a list already holds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecommendUrlEntity)) {
            return false;
        }
        return id == ((RecommendUrlEntity) o).id;
    }

    @Override
    public int hashCode() {
        // Built from id alone, matching equals().
        return Long.hashCode(id);
    }
}
