/*
 * Shows a list of question types to choose from. getList asks ElevatorManageViewModel to load
 * them, and subscribe observes its questionTypes. Each entry becomes a NameAndValueBean whose name
 * and value are the item's name and id.
 */
package com.taltatix.elevator_ticket.choose

import android.annotation.SuppressLint
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.pelmeza.basecore.entity.NameAndValueBean
import elevator.task.viewmodel.ElevatorManageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择问题类型
 */
@SuppressLint("ShowToast")
class ElevatorTicketChooseQuestionTypeActivity : BaseChooseItemActivity() {

    private val viewPager: ElevatorManageViewModel by viewModel()

    override fun getList() {
        viewPager.loadTicketQuestionList()
    }

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("选择问题类型")
        isEdit = true
    }

    /**
     * Returns the same instance that getList loads and subscribe observes.
     */
    override fun getViewModel(): ElevatorManageViewModel {
        return viewPager
    }

    override fun subscribe() {
        super.subscribe()
        viewPager.questionTypes.observe(this, { data ->
            data?.apply {
                setDataList(this.map { item ->
                    NameAndValueBean(item.name ?: "", item.id ?: "")
                })
            }

        })
    }

}
