/*
 * Binds service tiles in a grid, each showing its name and an icon chosen from its code. In edit
 * mode an operator image appears: a delete icon when isTop is true, otherwise an add icon unless
 * the item's addFlag is set. The adapter also turns a position into a ServiceEntity for
 * ServiceItemClickListener. Both flags can be changed through setters, but only later binds see
 * the change.
 */
package com.pelmeza.housekeeper.main.home.edithomeservice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.UserAuthMenuBean
import com.pelmeza.housekeeper.databinding.EditHomeServiceItemBinding
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.search.ServiceIconMapper

class EditHomeServiceItemAdapter (
    private var isTop: Boolean,
    private var isEdit: Boolean
) : BaseQuickAdapter<UserAuthMenuBean, BaseDataBindingHolder<EditHomeServiceItemBinding>>(R.layout.item_edit_home_service_item), ServiceItemClickListener.ServiceEntityProvider {


    init {
        // Registers mIvOperator so its taps reach setOnItemChildClickListener instead of counting
        // as item clicks.
        addChildClickViewIds(R.id.mIvOperator)
    }

    override fun getServiceEntity(position: Int): ServiceEntity {
        // position must lie within data; a null code or name becomes an empty string, and header
        // is always false.
        val userService = data[position]
        return ServiceEntity(
            id = userService.code.orEmpty(),
            name = userService.name.orEmpty(),
            header = false
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<EditHomeServiceItemBinding>,
        item: UserAuthMenuBean
    ) {
        holder.dataBinding?.apply {
            text.text = item.name
            ServiceIconMapper.setServiceIcon(item.code.orEmpty(), image)

            // Every branch sets visibility because holders are recycled; e.g. a holder that showed
            // the add icon and is rebound to an item with addFlag set gets hidden.
            if (isEdit()) {
                if (isTop()) {
                    ivOperator.visibility = View.VISIBLE
                    ivOperator.setImageResource(R.mipmap.ic_edit_home_service_del)
                } else {
                    if (item.addFlag) {
                        ivOperator.visibility = View.GONE
                    } else {
                        ivOperator.visibility = View.VISIBLE
                        ivOperator.setImageResource(R.mipmap.ic_edit_home_service_add)
                    }
                }
            } else {
                ivOperator.visibility = View.GONE
            }
        }
    }

     fun isEdit(): Boolean {
        return isEdit
    }

     fun isTop(): Boolean {
        return isTop
    }

     /**
      * These setters do not notify the adapter; the caller must refresh for tiles to change.
      */
     fun setEdit(isEdit: Boolean){
        this.isEdit = isEdit
    }

     fun setTop(isTop: Boolean){
        this.isTop = isTop
    }
}
