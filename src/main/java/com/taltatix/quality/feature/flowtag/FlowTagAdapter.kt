/*
 * Turns a list of strings into tag views for a flow layout and reports selection changes. getView
 * inflates one TextView per tag; onSelected and unSelected run the base handling first, then pass
 * the position and new state to the listener, if one was given.
 */
package com.taltatix.quality.feature.flowtag

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.taltatix.quality.AppResources
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FlowTagAdapter(
    list: List<String>,
    var mLayoutInflater: LayoutInflater,  //提供视图 inflater
    val listener: SelectionListener? = null     //选择状态变化的回调
) : TagAdapter<String>(list) {     //继承了TagAdapter

    /**
     * Receives the tag position with true after a select and false after a deselect.
     */
    interface SelectionListener {
        fun onSelectionChanged(position: Int, isSelected: Boolean)
    }

    // TagAdapter的回调函数，当用户选择 条目的时候，会得到回调
    override fun onSelected(position: Int, view: View?) {
        super.onSelected(position, view)
        //callback
        listener?.onSelectionChanged(position, true)
    }

    // TagAdapter的回调函数，当用户取消选择的时候，会得到回调
    override fun unSelected(position: Int, view: View?) {
        super.unSelected(position, view)
        //callback
        listener?.onSelectionChanged(position, false)
    }

    // 只需要实现2个函数
    // 1. 构造函数  初始化数据源   FlowTagAdapter   FlowLayout 需要使用
    // 2. 创建视图：从数据源获取数据，渲染到视图上面去（创建一个TextView， 设置标签文本）
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // attachToRoot is false so FlowLayout adds the view itself; the cast throws if the
        // layout's root is not a TextView.
        val tv = mLayoutInflater.inflate(   //加载生成一个 TextView
            AppResources.Layout2.itemFlowTag,
            parent, false
        ) as TextView
        tv.text = t   //设置标签文本
        return tv  //返回视图
    }

}
