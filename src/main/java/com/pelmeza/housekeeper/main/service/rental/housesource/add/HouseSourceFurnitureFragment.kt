/*
 * When the view is set up, this fills a FlowLayout with one tag view per entry in furnitureNames
 * and marks the "床" tag as selected; it uses a plain BaseViewModel.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.view.LayoutInflater
import android.widget.TextView
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.nex3z.flowlayout.FlowLayout

class HouseSourceFurnitureFragment : BaseVMFragment() {

    val furnitureNames = listOf<String>("床", "衣柜", "洗衣机", "书桌", "空调", "学区房", "地铁房")

    private fun addFurnitureTags() {
        var minflater = LayoutInflater.from(activity)
        for (name in furnitureNames) {
            // With a null parent, the item layout's root layout params are dropped, and
            // FlowLayout.addView applies its default ones.
            var view =
                minflater.inflate(R.layout.item_housesource_tag_flexbox, null) as TextView
            view.text = name
            if (name == "床") {
                view.isSelected = true
            }
            requireView().findViewById<FlowLayout>(R.id.flowLayout).addView(view)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_housesourceinfo
    }

    override fun initView() {
        addFurnitureTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
