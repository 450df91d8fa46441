/*
 * RecyclerView adapter for a ranked hot-search list. Each HotwordItem's viewType picks the row:
 * 201 makes an ad row handed to bindAd, any other value a word row. Word rows show a rank (icons
 * for the first three, a number after that), the word, either a count or a trend arrow, an
 * optional coloured label and an optional divider. Clicks on a row reach the listener from
 * setOnItemClickListener with the item as the view's tag.
 */
package com.ai.deepsearch.news.news.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.commonlib.tools.NumberUtils;
import com.ai.deepsearch.news.news.mode.HotwordItem;

import java.util.ArrayList;

/**
 * 热搜的adapter 继承 RecyclerViewAdapter
 */
public class HotwordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener  {

    /**
     * Used to resolve drawables and colours while binding.
     */
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Starts empty rather than null, so getItemCount works before any setItems call.
     */
    private ArrayList<HotwordItem> items = new ArrayList<>();
    /**
     * Read during each bind, so a change only affects rows bound afterwards; setShowDivider does
     * not notify the adapter.
     */
    private boolean showDivider;
    private View.OnClickListener itemClickListener;

    public HotwordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        HotwordItem item = items.get(position);
        return item.viewType;
    }

    public void setItems(ArrayList<HotwordItem> items) {
        // A null or empty list is ignored and the current rows stay, so this method cannot clear
        // the list.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it appear on the next bind
        // but are not announced to the RecyclerView.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setShowDivider(boolean show) {
        showDivider = show;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotwordItem item = items.get(position);
        if (holder instanceof HotwordViewHolder) {
            HotwordViewHolder viewHolder = ((HotwordViewHolder)holder);

            //title
            viewHolder.getTitleView().setText(item.word);
            ViewGroup.LayoutParams params = viewHolder.getTitleView().getLayoutParams();
            params.width = 0;
            viewHolder.getTitleView().setLayoutParams(params);

            // A count above 0 shows the number and hides the arrow; 0 or below, including the
            // fallback 0, shows the up or down arrow chosen by item.up instead.
            int count = NumberUtils.parseInt(item.count, 0);
            if(count > 0) {
                viewHolder.getNumberView().setVisibility(View.VISIBLE);
                // From ten thousand up in units of 万 (ten thousand): 125000 shows "12万", and 9999
                // shows "9999".
                viewHolder.getNumberView().setText(count < 10000 ? String.valueOf(count) : count / 10000 + "万");
                viewHolder.getTrendView().setVisibility(View.GONE);

                viewHolder.getTrendView().setImageDrawable(context.getResources().
                        getDrawable(item.up ? R.drawable.browser_hot_word_up : R.drawable.browser_hot_word_down));
            } else {
                viewHolder.getTrendView().setVisibility(View.VISIBLE);
                viewHolder.getNumberView().setVisibility(View.GONE);

                viewHolder.getTrendView().setImageDrawable(context.getResources().
                        getDrawable(item.up ? R.drawable.browser_hot_word_up : R.drawable.browser_hot_word_down));
            }

            // Both rank views are hidden first because holders are reused, and exactly one is
            // shown again below; for example the row at position 4 shows the text "5" in the tips
            // colour.
            viewHolder.getIndexIconView().setVisibility(View.GONE);
            viewHolder.getIndexView().setVisibility(View.GONE);
            if (position == 0) {
                viewHolder.getIndexIconView().setVisibility(View.VISIBLE);
                viewHolder.getIndexIconView().setImageDrawable(context.getResources().getDrawable(R.drawable.browser_hotword_frist));
            } else if( position == 1) {
                viewHolder.getIndexIconView().setVisibility(View.VISIBLE);
                viewHolder.getIndexIconView().setImageDrawable(context.getResources().getDrawable(R.drawable.browser_hotword_secound));
            } else if(position == 2) {
                viewHolder.getIndexIconView().setVisibility(View.VISIBLE);
                viewHolder.getIndexIconView().setImageDrawable(context.getResources().getDrawable(R.drawable.browser_hotword_third));
            } else {
                viewHolder.getIndexView().setText("" + (position + 1));
                viewHolder.getIndexView().setVisibility(View.VISIBLE);
                viewHolder.getIndexView().setTextColor(context.getResources().getColor(R.color.browser_tips_color));
            }

            //handle item click
            viewHolder.getItemGroup().setTag(item);
            // A new listener is set on each bind; it reads the tag at click time, so it passes on
            // the item last bound to this row, and it does nothing while no item listener is set.
            viewHolder.getItemGroup().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(v);
                        }
                    }
                }
            });

            //红色标签: 1 新, 5 荐, 3 热
            if (item.label == 1) {
                viewHolder.getRedTipsView().setVisibility(View.VISIBLE);
                viewHolder.getRedTipsView().setText("新");
                viewHolder.getRedTipsView().setBackground(context.getResources().getDrawable(R.drawable.browser_hot_label_new));

            } else if (item.label == 5) {
                viewHolder.getRedTipsView().setVisibility(View.VISIBLE);
                viewHolder.getRedTipsView().setText("荐");
                viewHolder.getRedTipsView().setBackground(context.getResources().getDrawable(R.drawable.browser_hot_label_recomend));

            } else if (item.label == 3) {
                viewHolder.getRedTipsView().setVisibility(View.VISIBLE);
                viewHolder.getRedTipsView().setText("热");
                viewHolder.getRedTipsView().setBackground(context.getResources().getDrawable(R.drawable.browser_hot_label_hot));
            } else  {
                // Any other label value clears both the background and the visibility, so a reused
                // row never keeps the previous item's label.
                viewHolder.getRedTipsView().setBackground(null);
                viewHolder.getRedTipsView().setVisibility(View.GONE);
            }
            //divider
            viewHolder.getDividerView().setVisibility(showDivider ? View.VISIBLE : View.GONE);

            viewHolder.getRedTipsView().invalidate();
        } else if (holder instanceof AdViewHolder) {
            bindAd(item, ((AdViewHolder) holder).getAdLayout());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 201: 广告条目
        if (viewType == 201) {
            // Inflated against the parent for its layout parameters but not attached, since
            // RecyclerView adds item views itself.
            view = inflater.inflate(R.layout.browser_hotword_ad, parent, false);
            return new AdViewHolder(view);
        } else  {
            // Every view type other than 201 shares the word layout, and onBindViewHolder picks
            // its branch by holder class, so a new row type needs a branch in both places.
            view = inflater.inflate(R.layout.item_hotword, parent, false);
            return new HotwordViewHolder(view);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Keeps the views of one word row so binding does not repeat findViewById lookups.
     */
    static class HotwordViewHolder  extends RecyclerView.ViewHolder {

        private TextView indexView;
        private View itemGroup;
        private TextView redTipsView;
        private TextView titleView;
        private TextView numberView;
        private ImageView trendView;
        private ImageView indexIconView;
        private View dividerView;

        public HotwordViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.tv_hotword_index);
            itemGroup = itemView.findViewById(R.id.group_hotword_item);
            redTipsView = itemView.findViewById(R.id.tv_hotword_redtips);
            titleView = itemView.findViewById(R.id.tv_hotword_title);
            numberView = itemView.findViewById(R.id.tv_hotword_number);
            trendView = itemView.findViewById(R.id.iv_hotword_trend);
            indexIconView = itemView.findViewById(R.id.iv_hotword_index_icon);

            dividerView = itemView.findViewById(R.id.view_hotword_divider);
        }

        public TextView getIndexView() {
            return indexView;
        }

        public TextView getNumberView() {
            return numberView;
        }

        public View getDividerView() {
            return dividerView;
        }

        public ImageView getIndexIconView() {
            return indexIconView;
        }

        public TextView getRedTipsView() {
            return redTipsView;
        }
        public View getItemGroup() {
            return itemGroup;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getTrendView() {
            return trendView;
        }
    }

    /**
     * Holds the frame an ad row is placed into.
     */
    static class AdViewHolder  extends RecyclerView.ViewHolder{

        private FrameLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.hotword_item_ad_layout);
        }

        private FrameLayout getAdLayout() {
            return adLayout;
        }
    }

    private void bindAd( HotwordItem item,  FrameLayout adLayout) {

    }
}
