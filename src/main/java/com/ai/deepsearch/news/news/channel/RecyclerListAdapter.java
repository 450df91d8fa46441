/*
 * Generic RecyclerView adapter base that holds a List of T plus an optional trailing footer row.
 * Item edits notify their exact positions. The footer adds one to getItemCount and is shown or
 * hidden with a matching insert or remove notice. startItemAnimation plays an entrance animation
 * once for each new furthest position. Subclasses provide the view holders and view types;
 * onCreateViewHolder here builds none.
 */
package com.ai.deepsearch.news.news.channel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class RecyclerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 0;
    protected boolean hasFooter;
    protected List<T> items;
    /**
     * Highest position animated so far; -1 lets position 0 animate first.
     */
    protected int lastAnimatedPosition = -1;
    protected OnItemClickListener listener;

    public RecyclerListAdapter(List<T> list) {
        this.items = list;
    }

    public void addItem(int position, T item) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The old size is the first new position: with 5 items, adding 3 notifies 3 items starting at
     * position 5.
     */
    public void addAllItems(List<T> list) {
        int size = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public int getItemCount() {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        int size = list.size();
        // When shown, the footer sits at index size, after every item.
        return this.hasFooter ? size + 1 : size;
    }

    public List<T> getItems() {
        return this.items;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected View inflateView(ViewGroup parent, int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public void hideFooter() {
        this.hasFooter = false;
        // Called after the flag is cleared, so the count equals the item count, which is the old
        // footer index: with 10 items, position 10 is removed.
        notifyItemRemoved(getItemCount());
    }

    /**
     * True for the last row; it marks the footer only while hasFooter is set.
     */
    protected boolean isFooterPosition(int position) {
        return getItemCount() - 1 == position;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // In a staggered grid the footer spans every column.
        if (getItemViewType(position) == TYPE_FOOTER && layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    protected void startItemAnimation(RecyclerView.ViewHolder viewHolder, int position, @AnimRes int animRes) {
        // Rows at or below the furthest animated position, such as those reached by scrolling
        // back, are not animated again.
        if (position > this.lastAnimatedPosition) {
            Animation loadAnimation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), animRes);
            viewHolder.itemView.startAnimation(loadAnimation);
            this.lastAnimatedPosition = position;
        }
    }

    /**
     * Sends no change notice, so the caller has to notify the adapter.
     */
    public void setItems(List<T> list) {
        this.items = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public void showFooter() {
        this.hasFooter = true;
        // Runs after the flag is set, so this count includes the footer and the footer sits one
        // before it.
        notifyItemInserted(getItemCount() - 1);
    }
}
