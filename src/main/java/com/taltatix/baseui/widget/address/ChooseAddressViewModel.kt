/*
 * Holds the state for picking an address level by level. Three LiveData lists hold the province,
 * city and district choices fetched from the area service. A fourth holds the path of areas picked
 * so far. selectArea rewrites that path whenever an area is picked, and getAreaChildList loads the
 * children of a code into the list for a given level.
 */
package com.taltatix.baseui.widget.address

import androidx.lifecycle.MutableLiveData
import app.ui.ToastUtils2
import app.base.viewmodel.BaseViewModel
import app.upload.ApiServiceHolder
import com.pelmeza.basecore.entity.response.AreaBean

class ChooseAddressViewModel : BaseViewModel() {
    val provinceList = MutableLiveData<List<AreaBean>>()
    val cityList = MutableLiveData<List<AreaBean>>()
    val districtList = MutableLiveData<List<AreaBean>>()
    val selectedPath = MutableLiveData<MutableList<AreaBean>>()

    /**
     * Levels here are 0-based, unlike the 1-based AreaBean.level used in selectArea. Any level
     * other than 0, 1 or 2 is ignored.
     */
    private fun setLevelList(list: List<AreaBean>, level: Int) {
        when (level) {
            0 -> provinceList.value = list
            1 -> cityList.value = list
            2 -> districtList.value = list
        }
    }

    /**
     * On a non-empty path, level must be 1-based and at most the path size plus one, or the
     * indexed assignment throws. Example: the path is [L1 province, L2 city, L3 "请选择区"] and a new
     * L2 city is picked. It replaces index 1, the L3 entry is dropped, and the size becomes 2.
     * Since 2-1 == 2-1, a selected "请选择区" placeholder at level 3 is appended. The placeholder
     * carries the picked bean's parentCode.
     */
    fun selectArea(selectedBean: AreaBean, appendPlaceholder: Boolean = true) {
        selectedBean.selected = false
        val selectedList = selectedPath.value ?: mutableListOf()
        // An empty path takes the bean as its first entry whatever its level.
        if (selectedList.isEmpty()) {
            selectedList.add(selectedBean)
        } else {
            selectedList[selectedBean.level - 1] = selectedBean
            // This drops every entry deeper than the picked level, so stale choices below it
            // disappear.
            val tempList = mutableListOf<AreaBean>()
            selectedList.forEach {
                if (selectedBean.level >= it.level) {
                    tempList.add(it)
                }
            }
            selectedList.clear()
            selectedList.addAll(tempList)
        }
        // When the deepest level was picked, append a selected placeholder for the next level
        if (appendPlaceholder && (selectedBean.level - 1) == (selectedList.size - 1)) {
            val level = when (selectedBean.level) {
                1 -> "市"
                2 -> "区"
                3 -> "街道"
                else -> "省份"
            }
            selectedList.add(AreaBean("", selectedBean.level + 1, "请选择$level", selectedBean.parentCode).apply {
                selected = true
            })
        }
        selectedPath.value = selectedList
    }

    /**
     * On failure, the level is set to an empty list so stale items are cleared, and the server
     * message is shown.
     */
    fun getAreaChildList(parentCode: String, level: Int) {
        launch {
            ApiServiceHolder.getService().getAreaChildren(parentCode).also {
                if (it.result) {
                    setLevelList(it.data, level)
                } else {
                    setLevelList(mutableListOf(), level)
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }
}
