/*
 * Builds a flex row of check-box tags from a list of strings and reports taps to an optional
 * ItemClickListener with the tag's text and list index. setTags clears and rebuilds the children,
 * so the listener's index and the indices from getSelectedList both follow list order. Init reads
 * the select mode, click lock, background, text colour, tag height and whether an empty list shows
 * a placeholder. dispatchTouchEvent refuses touches while locked, or in mode 1 unchecks a checked
 * tag on release before the children handle the event.
 */
package com.pelmeza.housekeeper.widget.flowlayout

import com.pelmeza.basecore.ext.isUpOnChild
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.Styleables
import com.pelmeza.basecore.dp2px
import com.pelmeza.basecore.util.ViewTouchEffect

@SuppressLint("ClickableViewAccessibility")
class SearchFlexboxLayout(context: Context, attr: AttributeSet) : FlexboxLayout(context, attr) {

    //view相关参数
    private var selectMode = -1
    private var selectedItems: Set<Int> = setOf()
    private var horizontalSpacing = context.dp2px(10F)
    private var verticalSpacing = context.dp2px(10F)
    private var tagBackground: Int = -1
    private var tagTextColor: Int = -1

    //tag的高度，支持动态调整
    private var tagHeight = context.dp2px(24f)
    private var emptyText: String = "暂无"

    // 空状态是否展示一个提示View
    private var showEmptyTag = true

    private var tags: List<String> = listOf()

    private val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private var indicatorFlag: Boolean = false//指示条件，当值为true的时候不让用户点击
    /**
     * Read when a tag is clicked, not when it is built, so a listener set after setTags still gets
     * clicks.
     */
    private var onItemClickListener: ItemClickListener? = null

    init {
        context.obtainStyledAttributes(attr, Styleables.styleable.SearchFlexboxLayout).let {
            selectMode = it.getInt(5, -1)
            indicatorFlag = it.getBoolean(4, false)
            tagBackground = it.getResourceId(
                0,
                R.drawable.bg_solid_f3f4f6_corner_4
            )
            tagTextColor = it.getColor(
                3,
                ContextCompat.getColor(context, R.color.black)
            )
            // getDimension gives pixels as a float and toInt truncates, so 24.6 becomes 24.
            tagHeight = it.getDimension(1, tagHeight.toFloat()).toInt()
            showEmptyTag = it.getBoolean(6, false)
            it.recycle()
        }
    }

    /**
     * 加入动态的tag
     * */
    private fun addTagView(text: String, itemPosition: Int) {
        // A null root drops the XML root's layout params, so new params are set below; the root
        // must be an AppCompatCheckBox for the cast.
        val tagView =
            mLayoutInflater.inflate(R.layout.inflater_flexbox_child_view, null) as AppCompatCheckBox
        tagView.let {
            it.text = text
            it.setBackgroundResource(tagBackground)
            it.setTextColor(tagTextColor)
            // height replaces the -2 (WRAP_CONTENT) height, so every real tag is exactly tagHeight
            // pixels tall.
            it.layoutParams = FlexboxLayout.LayoutParams(-2, -2).apply {
                rightMargin = horizontalSpacing
                topMargin = verticalSpacing
                height = tagHeight
                flexShrink = 0F
            }
        }
        ViewTouchEffect.instance.clearPressEffect(tagView)
        // itemPosition is the index in tags, and it equals the child index because setTags empties
        // the layout first.
        tagView.setOnClickListener {
            onItemClickListener?.onItemClick(tagView, text, itemPosition)
        }
        addView(tagView)
    }

    //设置为默认样式的tagView
    private fun addNormalTagView(text: String) {
        // Gets no click listener and no fixed height, so taps on the placeholder never reach
        // onItemClickListener.
        val tagView =
            mLayoutInflater.inflate(R.layout.inflater_flexbox_child_view, null) as AppCompatCheckBox
        tagView.let {
            it.text = text
            it.setBackgroundResource(R.drawable.bg_solid_f3f4f6_corner_4)
            it.layoutParams = FlexboxLayout.LayoutParams(-2, -2).apply {
                rightMargin = horizontalSpacing
                topMargin = verticalSpacing
                flexShrink = 0F
            }
        }
        addView(tagView)
    }

    //加入tags中的所有Tag
    private fun addTagViews() {
        tags.forEachIndexed { index, text ->
            addTagView(text, index)
        }
    }

    /**
     * 单选模式下，分发触摸事件前先取消上一个选中项
     * */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //当指示条件为true的时候，不让用户点击
        if (indicatorFlag) {
            // Returning false marks the event as unhandled, so children never see it, and after a
            // refused down event the rest of that gesture is not sent here.
            return false
        }
        val selectedList = getSelectedList()
        return if (selectMode == -1 || selectedList.isEmpty()) {
            super.dispatchTouchEvent(ev)
        } else if (selectMode == 1) { //单选模式
            // Single select: when a touch is released over a tag, uncheck the highest-indexed
            // checked tag before the children see it, so only the tapped one ends up checked.
            // Other modes pass straight through.
            val previous = getChildAt(selectedList.last()) as AppCompatCheckBox
            // With tags 0 and 2 checked, only tag 2 is cleared here; tag 0 stays checked.
            if (isUpOnChild(ev)) {
                //false 不会去执行onclickListener
                previous.isChecked = false
            }
            super.dispatchTouchEvent(ev)
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    //获取选中项的位置
    fun getSelectedList(): List<Int> {
        // Every child must be an AppCompatCheckBox, and both real tags and the placeholder are;
        // indices come back in ascending order.
        return mutableListOf<Int>().apply {
            for (i in 0 until childCount) {
                val itemView = getChildAt(i) as AppCompatCheckBox
                if (itemView.isChecked) {
                    add(i)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, and existing tags use the new one because their click lambda
     * reads the field when it fires.
     */
    fun setOnItemClickListener(onItemClickListener: ItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Old tags, their click listeners and their check states are dropped before the new list is
     * built.
     */
    fun setTags(tags: List<String>) {
        this.tags = tags
        removeAllViews()
        if (this.tags.isNotEmpty()) {
            addTagViews()
        } else if (showEmptyTag) {
            addNormalTagView(emptyText)
        }
    }

    /**
     * Receives the tapped view, its text and its index in the list passed to setTags.
     */
    interface ItemClickListener {
        fun onItemClick(view: View, item: String, position: Int)
    }
}
