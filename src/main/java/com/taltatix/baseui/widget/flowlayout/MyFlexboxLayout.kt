/*
 * Lays out string tags as inflated checkboxes in a wrapping flexbox and tracks which ones are
 * checked. The XML attributes read in init choose the selection mode, whether touches are
 * swallowed, and the tag background and text colour. setTags then adds one styled checkbox per
 * string, or a single plain placeholder tag when the list is empty. dispatchTouchEvent enforces
 * single choice by clearing the earlier checked tag before a new tap checks its own.
 * getSelectedList reads the checked state straight from the child views.
 */
package com.taltatix.baseui.widget.flowlayout

import com.pelmeza.basecore.ext.isUpOnChild
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.baseui.AppResources

class MyFlexboxLayout(context: Context, attr: AttributeSet) : com.google.android.flexbox.FlexboxLayout(context,attr) {

    /**
     * -1, the attribute default, leaves touch handling alone; 1 means single choice; any other
     * value falls through to normal dispatch like multiple choice.
     */
    private var selectionMode = -1                      //模式
    private var checkedIndexes: Set<Int> = setOf()                 //当前选中的记录下标

    //默认的水平和垂直间距
    private var horizontalSpacing = DensityUtil.dp2px(context, 10f)
    private var verticalSpacing = DensityUtil.dp2px(context, 10f)

    //标签背景和文字颜色
    private var tagBackground = -1
    private var tagTextColor = -1


    private var emptyText: String = "暂无"


    private var tags:List<String> = listOf<String>()

    // 使用 `by lazy` 调用
    private val mLayoutInflater by lazy<LayoutInflater> { LayoutInflater.from(context) }

    /**
     * When true, dispatchTouchEvent consumes every event, so no tag can be toggled.
     */
    private var touchDisabled = false //指示触摸


    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attr, AppResources.Styleable.MyFlexboxLayout)
        selectionMode = attributes.getInt(AppResources.Styleable.MyFlexboxLayout_selectionMode, -1)
        touchDisabled=attributes.getBoolean(AppResources.Styleable.MyFlexboxLayout_touchDisabled,false)

        // Stored as a drawable resource id and a colour int, and applied to every selectable tag
        // but not to the plain placeholder.
        tagBackground=attributes.getResourceId(AppResources.Styleable.MyFlexboxLayout_tagBackground,AppResources.Drawable.tag_background)
        tagTextColor=attributes.getColor(AppResources.Styleable.MyFlexboxLayout_tagTextColor,ContextCompat.getColor(context,AppResources.Color.tag_text_color))
        attributes.recycle()
    }

    /**
     * 添加可选的tag
     */
    private fun addSelectableTag(text: String) {
        (mLayoutInflater.inflate(AppResources.Layout2.item_tag_check_box, null) as AppCompatCheckBox).apply {
            this.text = text
            setBackgroundResource(tagBackground)
            setTextColor(tagTextColor)
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = horizontalSpacing
                topMargin = verticalSpacing
                flexShrink = 0.0f
            }
            // Tags are appended after any existing children; nothing in this class removes
            // children.
            addView(this)
        }
    }

    /**
     * 添加普通的tag
     */
    private fun addPlainTag(text: String) {

        (mLayoutInflater.inflate(AppResources.Layout2.item_tag_check_box, null) as AppCompatCheckBox).apply {
            this.text = text
            // The placeholder gets its own plain background and keeps the text colour from the
            // item layout. It is still a checkbox, so a tap can check it and getSelectedList would
            // count it.
            setBackgroundResource(AppResources.Drawable.tag_background_plain)
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                rightMargin = horizontalSpacing
                topMargin = verticalSpacing
                flexShrink = 0.0f
            }
            addView(this)
        }
    }

    private fun addAllTags() {
        tags.forEach { addSelectableTag(it)  }
    }


    /**
     * 触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //设置为true时 事件始终无效
        if (touchDisabled) {
            return true
        }
        val selectedList = getSelectedList()

        // With no mode set, or nothing checked yet, touches pass straight through, so the first
        // tap in single mode simply checks its tag.
        if (selectionMode == -1 || selectedList.isEmpty()) {
            //都无效时
            return super.dispatchTouchEvent(ev)
        }

        //单选时 先取消已选中的项
        return if (selectionMode == 1) {  //单选
            // The earlier check is cleared only when a touch is released over a tag, and the click
            // that follows then checks the tapped tag.
            val firstSelectedIndex = selectedList.first()
            // Example: tag 2 is checked and the finger lifts over tag 4. Tag 2 is cleared here,
            // and then the normal dispatch lets tag 4's click check it. Tapping tag 2 itself
            // clears it here, and its click checks it again, so it stays selected.
            if (isUpOnChild(ev)) {
                (getChildAt(firstSelectedIndex) as AppCompatCheckBox).isChecked = false
            }
            super.dispatchTouchEvent(ev)
        } else {
            //多选
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * 获取已选的列表
     */
    fun getSelectedList(): List<Int> {
        val selectedList = mutableListOf<Int>()
        for (index in 0 until childCount) {
            // Every child is cast to AppCompatCheckBox, so any other view type added to this
            // layout makes this cast throw.
            val childAt = getChildAt(index) as AppCompatCheckBox
            if(childAt.isChecked){
                selectedList.add(index)
            }
        }
        // Indexes come out in ascending child order, which is why first() in dispatchTouchEvent
        // picks the lowest checked index.
        return selectedList
    }


    /**
     * 直接设置为false表示触摸是有效的 否则无效
     */
    fun setIndicatorFlag(flag:Boolean){
        touchDisabled=flag
    }

    fun setTags(list:List<String>){
        this.tags=list
        // An empty list still produces one child, the placeholder with emptyText, so the layout
        // never stays blank after this call.
        if(list.isNotEmpty()){
            addAllTags()
        }else{
            addPlainTag(emptyText)
        }
    }


}
