/*
 * Base class for ListView adapters that keep their rows in a List of T and redraw the list after
 * each change. Subclasses supply getView. The other methods replace, insert, append or swap the
 * backing list and then call notifyDataSetChanged. getCount and getItem read that same list, so a
 * null list shows as zero rows.
 */
package com.ai.deepsearch.news.news.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public Context context;
    /**
     * This is a public field. After setItems it is the caller's own list object, so outside edits
     * to that list change what the adapter reports, without any notify.
     */
    public List<T> items;
    protected String tag;
    public ListView listView;

    public BaseListAdapter(Context context) {
        this.items = new ArrayList();
        this.context = context;
    }

    public List<T> getItems() {
        return this.items;
    }

    public ListView getListView() {
        return this.listView;
    }

    /**
     * Null or empty input is ignored, so the existing rows stay. Use setItems to empty the
     * adapter.
     */
    public void replaceItems(List<T> list) {
        if (list != null && list.size() != 0) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, T item) {
        if (item != null) {
            // An index past the end appends: with 3 items, position 7 adds the item at index 3.
            if (position >= this.items.size()) {
                this.items.add(item);
            } else {
                this.items.add(position, item);
            }
            notifyDataSetChanged();
        }
    }

    public void addAllItems(List<T> list) {
        if (list != null && list.size() != 0) {
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setItems(List<T> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setItemsArray(T[] array) {
        ArrayList arrayList = new ArrayList(array.length);
        for (T item : array) {
            arrayList.add(item);
        }
        setItems(arrayList);
    }

    public int getCount() {
        List<T> list = this.items;
        return list != null ? list.size() : 0;
    }

    public Object getItem(int position) {
        List<T> list = this.items;
        return list == null ? null : list.get(position);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public long getItemId(int position) {
        return position;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
