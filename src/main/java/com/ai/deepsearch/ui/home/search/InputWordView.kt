/*
 * Shows one word chip inflated from a layout and reports taps through InputWordListener. A tap on
 * the chip sends its trimmed text to openUrl, a tap on the delete icon sends the stored index to
 * deleteWord, and a long press calls changeEdit. setWord stores the index and text and shows or
 * hides the mark icon based on UrlUtils.isSearch, while setEditMode switches the delete icon and
 * the background. Every callback is skipped until setModeListener provides a listener.
 */
package com.ai.deepsearch.ui.home.search

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ai.deepsearch.R
import com.ai.deepsearch.commonlib.tools.UrlUtils

//输入过程中热词展示的Item视图
class InputWordView(context: Context):FrameLayout(context), View.OnClickListener{

    /**
     * The position sent back through deleteWord; only setWord changes it.
     */
    var index:Int = 0
        private set;
    private var listener:InputWordListener? = null

    /**
     * These lazy lookups work only after initView has inflated the layout into this view.
     */
    private val deleteIconView:ImageView by lazy {findViewById(R.id.hot_word_delete_icon)}
    private val contentView:TextView by lazy {findViewById(R.id.hot_word_content)}
    private val layoutView:RelativeLayout by lazy {findViewById(R.id.hot_word_layout)}
    private val inputMarkView:ImageView by lazy {findViewById(R.id.url_search_input_icon)}

    interface InputWordListener{
        fun deleteWord(index:Int)
        fun openUrl(url: String)
        fun changeEdit()
    }

    init {
        initView()
    }

    private fun notifyDelete(){
        listener?.deleteWord(index)
    }

    private fun initView(){
        // Inflated with this view as root so the child views exist before the lazy fields are
        // first read.
        inflate(context, R.layout.browser_input_url_view,this)
        layoutView.setOnLongClickListener {
            onLayoutLongClick()
        }
        layoutView.setOnClickListener(this)
        deleteIconView.setOnClickListener(this)
    }

    private fun onLayoutLongClick():Boolean{
        listener?.changeEdit()
        // Returning true consumes the long press, so the normal click does not fire as well.
        return true
    }

    private fun submitInput(){
        // The text is read back from the view at tap time rather than kept in a field.
        val url:String = contentView.text.toString().trim()
        listener?.openUrl(url)
    }

    fun setEditMode(editMode:Boolean){
        deleteIconView.visibility = if (editMode) GONE else VISIBLE
        layoutView.background = ContextCompat.getDrawable(context,
            if(editMode) R.drawable.browser_search_word_bg else R.drawable.browser_input_word_delete_bg)
    }

    fun setWord(index:Int,content:String){
        this.index = index
        contentView.text = content
        // The mark icon is hidden when UrlUtils.isSearch is true for the content.
        inputMarkView.visibility = if(UrlUtils.isSearch(content)) GONE else VISIBLE
    }

    override fun onClick(view: View) {
        // Both registered views share this handler, which is chosen by view id.
        when(view.id){
            R.id.hot_word_delete_icon->{
                notifyDelete()
            }
            R.id.hot_word_layout->{
                submitInput()
            }
        }
    }

    fun setModeListener(listener: InputWordListener){
        this.listener = listener
    }
}
