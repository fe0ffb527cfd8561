/*
 * Shows a list of strings as a flex row of inflated check-box tags, or one placeholder tag when
 * the list is empty. setTags clears and rebuilds the children, so each tag's child index equals
 * its list index, and getSelectedList reports checked children by that index. Style attributes are
 * read once in init and set the select mode, the click lock, the tag background and the text
 * colour. On every touch, dispatchTouchEvent checks the lock and, in mode 1, clears a checked tag
 * before the children handle the event.
 */
package com.pelmeza.housekeeper.widget.flowlayout

import com.pelmeza.basecore.ext.isUpOnChild
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.dp2px
import com.pelmeza.housekeeper.Styleables

@SuppressLint("ClickableViewAccessibility")
class MyFlexboxLayout(context: Context, attr: AttributeSet) : FlexboxLayout(context, attr) {

    //view相关参数
    private var selectMode = -1
    private var selectedItems: Set<Int> = setOf()
    /**
     * Right margin of every tag.
     */
    private var horizontalSpacing = context.dp2px(10F)
    /**
     * Top margin of every tag, first line included, so the block starts this far below the
     * layout's top edge.
     */
    private var verticalSpacing = context.dp2px(10F)
    /**
     * Drawable for real tags only; the placeholder uses a fixed drawable.
     */
    private var tagBackground: Int = -1
    /**
     * Text colour for real tags only; the placeholder keeps the colour from the inflated layout.
     */
    private var tagTextColor: Int = -1
    private var emptyText: String = "暂无"
    private var tags: List<String> = listOf()

    private val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    private var indicatorFlag: Boolean = false//指示条件，当值为true的时候不让用户点击

    init {
        // The TypedArray must be recycled after the last read, as done at the end of this block.
        context.obtainStyledAttributes(attr, Styleables.styleable.MyFlexboxLayout).let {
            selectMode = it.getInt(4, -1)
            indicatorFlag = it.getBoolean(3, false)
            tagBackground = it.getResourceId(
                0,
                R.drawable.filter_dialog_tag_tv_selector
            )
            tagTextColor = it.getColor(
                2,
                ContextCompat.getColor(context, com.just.agentweb.R.color.white)
            )
            it.recycle()
        }
    }

    /**
     * 加入动态的tag
     * */
    private fun addTagView(text: String) {
        // Inflating with a null root drops the XML root's layout params, so fresh FlexboxLayout
        // params are set below. The cast needs the layout's root to be an AppCompatCheckBox, and
        // getSelectedList relies on every child being one.
        val tagView = mLayoutInflater.inflate(R.layout.inflater_flexbox_child_view, null) as AppCompatCheckBox
        tagView.let {
            it.text = text
            it.setBackgroundResource(tagBackground)
            it.setTextColor(tagTextColor)
            // -2 is WRAP_CONTENT for both sizes; flexShrink 0 stops a tag from shrinking when its
            // line runs short of room.
            it.layoutParams = FlexboxLayout.LayoutParams(-2, -2).apply {
                rightMargin = horizontalSpacing
                topMargin = verticalSpacing
                flexShrink = 0F
            }
        }
        addView(tagView)
    }

    //设置为默认样式的tagView
    private fun addNormalTagView(text: String) {
        val tagView = mLayoutInflater.inflate(R.layout.inflater_flexbox_child_view, null) as AppCompatCheckBox
        tagView.let {
            it.text = text
            it.setBackgroundResource(R.drawable.filter_dialog_tag_tv_nor)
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
        tags.forEach {
            addTagView(it)
        }
    }

    /**
     * 单选模式下，分发触摸事件前先取消上一个选中项
     * */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //当指示条件为true的时候，不让用户点击
        if (indicatorFlag) return true
        // Returning true above claims the whole gesture, so no child gets touches while the flag
        // is set.
        val selectedList = getSelectedList()
        if (selectMode == -1 || selectedList.isEmpty()) {
            return super.dispatchTouchEvent(ev)
        }
        if (selectMode == 1) { //单选模式
            // Single select: uncheck the highest-indexed checked box before the event reaches the
            // children, so the tap that follows leaves at most one checked. This runs only when a
            // touch is released over a box.
            val previous = getChildAt(selectedList.last()) as AppCompatCheckBox
            // With boxes 1 and 3 checked, selectedList is [1, 3] and only box 3 is cleared; box 1
            // stays checked.
            if (isUpOnChild(ev)) {
                //false 不会去执行onclickListener
                previous.isChecked = false
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    //获取选中项的位置
    fun getSelectedList(): List<Int> {
        // Indices come in child order, so last() is the highest checked index; an empty layout or
        // no checked box gives an empty list.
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
     * Applies from the next touch event, including one partway through a gesture.
     */
    fun setIndicatorFlag(indicatorFlag: Boolean) {
        this.indicatorFlag = indicatorFlag
    }

    /**
     * The old views are removed, so check state does not carry over to the new tags.
     */
    fun setTags(tags: List<String>) {
        this.tags = tags
        // Old tags and any placeholder go first, so child indices match the new tag list.
        removeAllViews()
        if (this.tags.isNotEmpty()) {
            addTagViews()
        } else {
            addNormalTagView(emptyText)
        }
    }

}
