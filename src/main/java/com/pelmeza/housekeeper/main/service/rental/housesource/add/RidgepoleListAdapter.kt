/*
 * An adapter for the building chooser list. It binds each RidgepoleListResponse to a single text
 * view that shows the building's name, plus its postfix when there is one.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.RidgepoleListResponse

/**
 * 选择楼栋的列表适配器
 */
class RidgepoleListAdapter(data: MutableList<RidgepoleListResponse>) :
    BaseQuickAdapter<RidgepoleListResponse, BaseViewHolder>(R.layout.item_ridgepole_tv, data) {

    override fun convert(holder: BaseViewHolder, item: RidgepoleListResponse) {
       // `TextUtils.isEmpty` treats null and "" the same, so either shows the name alone. A name
       // of "3" with a postfix of "A" shows "3A", with no separator.
       if (!TextUtils.isEmpty(item.postfix)){
            holder.setText(R.id.ridgepoleTv, "${item.name}${item.postfix}")
        }else{
            holder.setText(R.id.ridgepoleTv, item.name)
        }
        val ridgepoleTv = holder.getView<AppCompatTextView>(R.id.ridgepoleTv)
    }
}
