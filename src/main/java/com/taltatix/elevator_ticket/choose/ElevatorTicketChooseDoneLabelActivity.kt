/*
 * Shows a list of completion labels to choose from, filled from the dictionary loaded by
 * ElevatorDictionaryViewModel. getList starts the load and subscribe observes the result. When the
 * dictionary arrives, only its ELEVATOR_COMPLETE_LABEL group is turned into name/value beans, and
 * each bean keeps its dictionaryItemId in args1.
 */
package com.taltatix.elevator_ticket.choose

import android.annotation.SuppressLint
import com.taltatix.baseui.comm.chooseitem.BaseChooseItemActivity
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择完工标签
 */
@SuppressLint("ShowToast")
class ElevatorTicketChooseDoneLabelActivity : BaseChooseItemActivity() {

    private val viewPager: ElevatorDictionaryViewModel by viewModel()

    override fun getList() {
        viewPager.getDictionary()
    }

    override fun initView() {
        super.initView()
        mCommTitleLayout.setTitle("请选择完工标签")
        isEdit = true
    }

    /**
     * Returns the same instance that getList loads and subscribe observes.
     */
    override fun getViewModel(): ElevatorDictionaryViewModel {
        return viewPager
    }

    override fun subscribe() {
        super.subscribe()
        viewPager.dictionary.observe(this, { data ->
            data.ELEVATOR_COMPLETE_LABEL?.apply {
                setDataList(items?.map { item ->
                    item.toNameAndValueBean().apply {
                        args1 = item.dictionaryItemId
                    }
                })
            }

        })
    }

}
