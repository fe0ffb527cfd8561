package com.pelmeza.housekeeper.main.service.todotask.dialog

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemHomeTodoTaskTypeBinding
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2

class TodoTypeAdapter(val list: List<HomeTodoTaskTypeBean2>) :
    BaseQuickAdapter<HomeTodoTaskTypeBean2, BaseDataBindingHolder<ItemHomeTodoTaskTypeBinding>>(
        R.layout.item_home_todo_task_type, list.toMutableList()
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseDataBindingHolder<ItemHomeTodoTaskTypeBinding>, item: HomeTodoTaskTypeBean2) {
        val binding = helper.dataBinding

        // With no data binding on the holder, the row is left as it was.
        if (binding != null) {
            binding.ivCheckFlag.isSelected = item.checkState
            binding.tvTypeName.text = item.getFirstModuleName()
            val countInt = item.countInt()
            // A count of zero or below hides the badge. Counts above 99 are capped in the text, so
            // 150 shows "99+" and 42 shows "42".
            binding.messageCount.visibility = if (countInt > 0) View.VISIBLE else View.GONE
            if (countInt > 99) {
                binding.messageCount.text = "99+"
            } else {
                binding.messageCount.text = countInt.toString()
            }

        }
    }

}
