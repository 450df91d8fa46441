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

/**
 * Base adapter with an optional trailing footer row counted after the items; subclasses supply the
 * view holders.
 */
public class RecyclerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 0;
    protected boolean hasFooter;
    protected List<T> items;
    /**
     * Highest position animated so far; items at or below it are not animated again.
     */
    protected int lastAnimatedPosition = -1;
    protected OnItemClickListener listener;

    public RecyclerListAdapter(List<T> list) {
        this.items = list;
    }

    public void addItem(int i, T t) {
        this.items.add(i, t);
        notifyItemInserted(i);
    }

    public void addAllItems(List<T> list) {
        int size = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void removeItem(int i) {
        this.items.remove(i);
        notifyItemRemoved(i);
    }

    public int getItemCount() {
        List<T> list = this.items;
        // A null list counts as empty even when the footer flag is set.
        if (list == null) {
            return 0;
        }
        int size = list.size();
        // The footer adds one row after the items, e.g. 10 items with footer gives 11 rows, footer
        // at position 10.
        return this.hasFooter ? size + 1 : size;
    }

    public List<T> getItems() {
        return this.items;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    protected View inflateView(ViewGroup viewGroup, int i) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
    }

    public void hideFooter() {
        this.hasFooter = false;
        // Runs after the flag is cleared, so the count already excludes the footer and equals its
        // old position.
        notifyItemRemoved(getItemCount());
    }

    protected boolean isFooterPosition(int i) {
        return getItemCount() - 1 == i;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // View type 1 is the footer; in a staggered grid it spans every column.
        if (getItemViewType(i) == 1 && layoutParams != null && (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    protected void startItemAnimation(RecyclerView.ViewHolder viewHolder, int i, @AnimRes int i2) {
        if (i > this.lastAnimatedPosition) {
            Animation loadAnimation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), i2);
            viewHolder.itemView.startAnimation(loadAnimation);
            this.lastAnimatedPosition = i;
        }
    }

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
