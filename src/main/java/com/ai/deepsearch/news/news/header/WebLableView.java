/*
 * Shows up to five text labels for web sites loaded from a resource array, and reports taps
 * through an OnLabelClickListener. The constructors inflate the layout, make this view the click
 * handler of each label and load the labels at once. setData writes each item's title into a label
 * and stores the item as that label's tag, which onClick passes to the listener. An application
 * flag can switch off the labels as a whole, which hides the view.
 */
package com.ai.deepsearch.news.news.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.deepsearch.BrowserApplication;
import com.ai.deepsearch.R;
import com.ai.deepsearch.commonlib.tools.CollectionUtils;
import com.ai.deepsearch.utils.GroupSitesStore;

import java.util.ArrayList;

import app.model.ToolItem;

public class WebLableView extends FrameLayout implements View.OnClickListener {
    private TextView label1, label2, label3, label4, label5;

    /**
     * The listener receives the tapped label view and its tagged item. The item is null for a
     * label that setData never filled.
     */
    public interface OnLabelClickListener {
        void onLabelClick(View view, ToolItem item);
    }
    private OnLabelClickListener listener;

    /**
     * The listener is assigned only after the chained constructor has loaded the labels, which is
     * enough because it is read only on click. Views built through the XML constructor keep a null
     * listener, so their taps do nothing.
     */
    public WebLableView(@NonNull Context context,OnLabelClickListener mListener) {
        this(context, (AttributeSet) null);
        this.listener = mListener;
    }

    public WebLableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebLableView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(getContext(), R.layout.browser_web_lable_view, this);
        initViews(rootView);
    }

    private void initViews(View rootView) {
        label1 = rootView.findViewById(R.id.weblabel1);
        label2 = rootView.findViewById(R.id.weblabel2);
        label3 = rootView.findViewById(R.id.weblabel3);
        label4 = rootView.findViewById(R.id.weblabel4);
        label5 = rootView.findViewById(R.id.weblabel5);
        label1.setOnClickListener(this);
        label2.setOnClickListener(this);
        label3.setOnClickListener(this);
        label4.setOnClickListener(this);
        label5.setOnClickListener(this);
        loadLabels();
    }

    private void loadLabels() {
        if (BrowserApplication.getInstance().isWebLabelsDisabled()) {
            setVisibility(GONE);
            return;
        }
        if(BrowserApplication.getInstance().isSecondaryMode()){
            // In either mode, a null result from loadSites leaves the view visible with the
            // layout's own label text, while an empty list hides the view.
            ArrayList<ToolItem> data2 = GroupSitesStore.loadSites(getContext(),R.array.weblables2);
            if(data2!=null) {
                if (CollectionUtils.isEmpty(data2)) {
                    setVisibility(GONE);
                } else {
                    setData(data2);
                }
            }
        }else{
            ArrayList<ToolItem> data = GroupSitesStore.loadSites(getContext(),R.array.weblables2);
            if(data!=null) {
                if (CollectionUtils.isEmpty(data)) {
                    setVisibility(GONE);
                } else {
                    setData(data);
                }
            }
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        try {
            // The cast and the listener call sit inside the try, so a tag of another type ends the
            // click without notifying anyone.
            ToolItem item = (ToolItem) v.getTag();
            if (listener != null) {
                listener.onLabelClick(v, item);
            }
        }catch(Exception e){

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(ArrayList<ToolItem> data) {
        // Data must be non-null. Entries after the fifth are ignored, and with fewer than five
        // entries the remaining labels keep their earlier text and tag.
        for(int i=0;i<data.size();i++){
            ToolItem item = data.get(i);
            if(i==0){
                label1.setText(item.title);
                label1.setTag(item);
            }else if(i==1){
                label2.setText(item.title);
                label2.setTag(item);
            }else if(i==2){
                label3.setText(item.title);
                label3.setTag(item);
            }else if(i==3){
                label4.setText(item.title);
                label4.setTag(item);
            }else if(i==4){
                label5.setText(item.title);
                label5.setTag(item);
            }
        }
    }
}
