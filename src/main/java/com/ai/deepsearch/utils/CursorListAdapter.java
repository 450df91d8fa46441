package com.ai.deepsearch.utils;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * List adapter over a cursor whose rows are read into items of type T. Each row view keeps its
 * item object, which is handed back to readItem for reuse when the view is recycled.
 */
public abstract class CursorListAdapter<T> extends BaseAdapter {

    private final Context context;
    private Cursor cursor;
    /**
     * Weak keys, so discarded row views drop out with their items.
     */
    private final Map<View, T> viewItems = new WeakHashMap<>();

    public CursorListAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    /**
     * Replaces the cursor without closing the old one; its owner (e.g. a loader) closes it.
     */
    public void changeCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or closed cursor counts as empty.
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    /**
     * A new item read from the row, or an empty item when the row cannot be reached.
     */
    @Override
    public T getItem(int position) {
        // Always a fresh item; only getView reuses items.
        return moveTo(position) ? readItem(cursor, null) : createEmptyItem();
    }

    @Override
    public long getItemId(int position) {
        return moveTo(position) ? getItemId(cursor) : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, parent);
        // The view's previous item, null for a new view, is refilled rather than replaced.
        T item = moveTo(position) ? readItem(cursor, viewItems.get(view)) : createEmptyItem();
        viewItems.put(view, item);
        bindView(view, position, item);
        return view;
    }

    private boolean moveTo(int position) {
        // False out of range as well, since moveToPosition fails there.
        return cursor != null && !cursor.isClosed() && cursor.moveToPosition(position);
    }

    /** The id of the row the cursor is on. */
    protected abstract long getItemId(Cursor cursor);

    protected abstract View newView(Context context, ViewGroup parent);

    protected abstract void bindView(View view, int position, T item);

    protected abstract T createEmptyItem();

    /**
     * Reads the cursor's current row, into recycled when it is not null.
     */
    protected abstract T readItem(Cursor cursor, T recycled);
}
