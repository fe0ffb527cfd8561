/*
 * Lists each top-level task type as a titled group and shows its children as selectable tags in a
 * flow layout. Each bind builds a new TagAdapter from the children's names and preselects the
 * children whose checkState is set. A tag click writes the tag's checked state back into the child
 * bean and then reselects from the beans. The beans therefore hold the selection, which is what
 * the dialog's reset clears before refreshing.
 */
package com.pelmeza.housekeeper.main.service.todotask.filter

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemHomeTodoTaskTypeFilterBinding
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TodoFilterAdapter(val act: Activity) :
    BaseQuickAdapter<HomeTodoTaskTypeBean2, BaseDataBindingHolder<ItemHomeTodoTaskTypeFilterBinding>>(R.layout.item_home_todo_task_type_filter) {

    override fun convert(helper: BaseDataBindingHolder<ItemHomeTodoTaskTypeFilterBinding>, item: HomeTodoTaskTypeBean2) {
        helper.dataBinding?.apply {
            tvTitle.text = item.moduleName
            // With no children the group gets an empty tag list and shows only its title.
            val listData = item.children ?: arrayListOf()

            // 流式布局
            val tagAdapter = object : TagAdapter<String>(listData.map {
                // map keeps order, so a tag position equals the child's index in listData.
                it.moduleName
            }.toList()) {
                override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                    val tv = act.layoutInflater.inflate(R.layout.inflater_filter_tag_tv, parent, false) as TextView
                    tv.text = s
                    return tv
                }
            }
            flowLayout.adapter = tagAdapter

            // init checked status
            tagAdapter.setSelectedList(item.children?.mapIndexedNotNull { index, homeTodoTaskTypeBean2 ->
                if (homeTodoTaskTypeBean2.checkState) index else null
            }?.toSet())

            flowLayout.setOnTagClickListener { view, position, parent ->
                if (view is Checkable) {
                    // Only Checkable tag views update a bean. The click is still consumed for any
                    // other view.
                    listData[position].checkState = view.isChecked
                    val list = arrayListOf<Int>()
                    listData.forEachIndexed { index, homeTodoTaskTypeBean2 ->
                        if (homeTodoTaskTypeBean2.checkState) {
                            list.add(index)
                        }
                    }
                    // Reselecting from the beans keeps the tags and the beans in step. For
                    // example, with children A, B and C where A is checked, clicking C gives {0,
                    // 2}.
                    tagAdapter.setSelectedList(list.toSet())
                }
                true
            }
        }

    }


}
