/*
 * Shows one row of the check-person layout for each string in the list it is given, using the
 * adapter's default binding.
 */
package com.pelmeza.housekeeper.main.service.check.plan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CheckPersonItemBinding

class PlanCheckPersonAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<CheckPersonItemBinding>>(R.layout.item_check_plan_project_check_person, list) {

    override fun convert(holder: BaseDataBindingHolder<CheckPersonItemBinding>, item: String) {

    }
}
