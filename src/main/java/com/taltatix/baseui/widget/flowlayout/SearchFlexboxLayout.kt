/*
 * Shows a list of strings as wrapped, checkable tags and reports taps to a listener that callers
 * must set themselves. setTags clears the children and inflates one checkbox per string. If the
 * list is empty and showEmptyText is on, it adds a single placeholder tag instead. Item look,
 * spacing, height, selection mode and touch blocking come from XML attributes read once in init.
 * dispatchTouchEvent reads checked state through getSelectedList before each touch is passed on,
 * and findCachedView keeps id lookups in viewCache until clearViewCache is called.
 */
package com.taltatix.baseui.widget.flowlayout

import com.pelmeza.basecore.ext.isUpOnChild
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.ui.DialogUtils
import com.google.android.flexbox.FlexboxLayout
import com.pelmeza.baseui.AppResources
import com.pelmeza.basecore.util.ViewTouchEffect

/**
 * 搜索热词视图
 * 需要自己设置listener
 */
class SearchFlexboxLayout(context: Context, attr : AttributeSet) : FlexboxLayout(context, attr){
    /**
     * With -1, touches pass through unchanged. With 1, the highest checked tag is cleared on each
     * release over a tag. Any other value changes nothing once the empty-selection check has
     * passed.
     */
    private var selectMode = -1
    private var selectedPositions = emptySet<Int>()
    private var horizontalSpacing = DialogUtils.dp2px(context, 10F) // 横向间距
    private var verticalSpacing = DialogUtils.dp2px(context, 10F) // 纵向间距

    /**
     * -1 lasts only until init, which replaces it with the XML resource or with
     * search_tag_background.
     */
    private var itemBackgroundRes = -1
    /**
     * init replaces -1 with the XML color or with search_tag_text.
     */
    private var itemTextColor = -1
    /**
     * This 24dp is the fallback that init passes to getDimension when itemHeight is not set in
     * XML.
     */
    private var itemHeight = DialogUtils.dp2px(context, 24F) // 视图高度

    private var emptyText = "暂无" // 空数据提示文案
    /**
     * init overwrites this true with the XML value, which defaults to false, so the placeholder
     * appears only when the layout sets showEmptyText.
     */
    private var showEmptyText = true // 如果为空[tags]是否显示一条默认的文本提示

    private var tags = emptyList<String>()
    private var touchDisabled = false

    fun setTags(list: List<String>) {
        tags = list
        // Every child is removed first, so a repeated call replaces the tags rather than
        // appending, and all checked states are lost.
        this.removeAllViews()
        if (tags.isNotEmpty()) {
            addAllTags()
        } else if (showEmptyText) {
            // 如果空数据，显示一条默认的
            addEmptyView(emptyText)
        }
    }

    private fun addAllTags() {
        // Tags are added in list order right after removeAllViews, so each tag's list index equals
        // its child index; the click callback and getSelectedList depend on this.
        tags.forEachIndexed { index, tag ->
            addTagView(tag, index)
        }
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, data : String, position:Int)
    }
    private var onItemClickListener : OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.onItemClickListener = listener
    }

    private fun addTagView(tag: String, index:Int) {
        // Inflating with a null parent drops the layout params from the item XML, so the params
        // built below are the only ones the tag gets.
        val view =
            mLayoutInflater.inflate(AppResources.layout.item_search_tag, null) as AppCompatCheckBox
        view.text = tag
        view.setBackgroundResource(itemBackgroundRes)
        view.setTextColor(itemTextColor)

        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = horizontalSpacing
        params.topMargin = verticalSpacing
        params.height = itemHeight
        params.flexBasisPercent = 0f

        view.layoutParams = params

        ViewTouchEffect.instance.clearPressEffect(view) // TODO: 这个clearPressEffect是否需要

        // The text and index are captured when the view is built; the checkbox toggles its own
        // checked state in performClick before this listener runs.
        view.setOnClickListener {
            onItemClickListener?.onItemClick(view, tag, index)
        }
        addView(view)
    }

    /**
     * The placeholder has no click listener and always uses search_tag_background with the
     * inflated text color. It also keeps wrap-content height instead of itemHeight.
     */
    private fun addEmptyView(tag : String){
        // TODO: 背景色和文字资源后续需要抽取出来
       val emptyView =  mLayoutInflater.inflate(AppResources.layout.item_search_tag, null) as AppCompatCheckBox
        emptyView.text = tag
        emptyView.setBackgroundResource(AppResources.drawable.search_tag_background)

        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = horizontalSpacing
        params.topMargin = verticalSpacing

        params.flexBasisPercent = 0f

        emptyView.layoutParams = params

        this.addView(emptyView)
    }

    /**
     * Lazy, so the inflater is created on first use in setTags rather than during construction.
     */
    private val mLayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    init {
        val ta = context.obtainStyledAttributes(attr, AppResources.Styleable.SearchFlexboxLayout)
        selectMode = ta.getInt(AppResources.Styleable.SearchFlexboxLayout_selectMode, -1);
        touchDisabled = ta.getBoolean(AppResources.Styleable.SearchFlexboxLayout_touchDisabled, false);
        itemBackgroundRes = ta.getResourceId(AppResources.Styleable.SearchFlexboxLayout_itemBackground, AppResources.drawable.search_tag_background); // 使用备用背景
        itemTextColor = ta.getColor(AppResources.Styleable.SearchFlexboxLayout_itemTextColor, ContextCompat.getColor(context,AppResources.color.search_tag_text));
        itemHeight = ta.getDimension(AppResources.Styleable.SearchFlexboxLayout_itemHeight, itemHeight.toFloat()).toInt()

        showEmptyText = ta.getBoolean(AppResources.Styleable.SearchFlexboxLayout_showEmptyText, false)

        ta.recycle()

    }

    /**
     * 是否响应事件
     * false响应，反之则不响应
     */

    /**
     * 单选或多选模式时，限制多余的节点被选中
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means no child sees the touch, so tags can be
        // neither toggled nor clicked.
        if (touchDisabled) {
            return false
        }

        val selectedIds = getSelectedList()

        if (selectMode == -1 || selectedIds.isEmpty()) {
            return super.dispatchTouchEvent(ev)
        }

        when (selectMode) {
            1 -> {
                // Positions are ascending child indices, so last() is the highest checked child.
                // It is unchecked only when a touch is released over a tag, before that tag's click.
                val selectedId = selectedIds.last()
                // TODO: 这个idx不一定对
                val childIndex = selectedId
                val childView = getChildAt(childIndex) as AppCompatCheckBox

                // This runs before super, so on release the old tag is unchecked and then the
                // tapped tag's click checks it. Tapping the tag that is already checked unchecks
                // it here, and its click then checks it again.
                if (isUpOnChild(ev)) {
                    childView.isChecked = false
                }
            }

        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * 获取选中的子view序号
     */
    public fun getSelectedList(): List<Int> {
        // Scans all children in index order, so the result is ascending; for example, checked
        // children 1 and 3 give [1, 3]. Every child must be an AppCompatCheckBox, or the cast
        // throws.
        val selectedIdList = mutableListOf<Int>()

        for (i in 0 until childCount) {
            val childView = getChildAt(i) as AppCompatCheckBox
            if (childView.isChecked) {
                selectedIdList.add(i)
            }
        }

        return selectedIdList
    }

    /** 按 id 缓存查找到的 View */
    public val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 清空缓存的view
     */
    public fun clearViewCache() {
        viewCache.clear()
    }

    public fun findCachedView(layoutRes: Int): View? {
        // Only found views are stored, so a miss is looked up again on the next call. Entries stay
        // after setTags replaces the children, until clearViewCache runs.
        var retView: View? = viewCache[layoutRes]

        if (retView == null) {
            retView = findViewById<View>(layoutRes)
            // 缓存
            retView?.let { viewCache[layoutRes] = it }

        }

        return retView
    }

}
