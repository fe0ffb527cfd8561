/*
 * Supplies the picker's list: getData ignores pageIndex and, on every call, posts the same four
 * users with the same phone number to mListData.
 */
package com.taltatix.engineering.feature.user

import app.base.viewmodel.PagingViewModel
import com.taltatix.engineering.entity.response.InspectionTaskTurnUserBean

class TurnUserViewModel : PagingViewModel<InspectionTaskTurnUserBean>() {


    override fun getData(pageIndex: Int) {
        this.mListData.value = listOf(
            InspectionTaskTurnUserBean("张三1", "12300000000"),
            InspectionTaskTurnUserBean("张三2", "12300000000"),
            InspectionTaskTurnUserBean("张三3", "12300000000"),
            InspectionTaskTurnUserBean("张三4", "12300000000")
        )

    }
}
