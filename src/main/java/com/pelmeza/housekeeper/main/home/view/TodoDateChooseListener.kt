package com.pelmeza.housekeeper.main.home.view

import com.pelmeza.housekeeper.entity.request.TodoTaskRequestParam
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoDateChooseDialog

class TodoDateChooseListener(
    private val param: TodoTaskRequestParam,
    private val fragment: NewHomeFragment
) : TodoDateChooseDialog.OnDateChooseListener {
    /**
     * Copies the chosen date range into the shared request parameters, then refreshes the list.
     * Null values are stored as they are.
     */
    override fun onDateChoose(dateType: Int?, startAt: String?, endAt: String?) {
        param.chooseDateType = dateType
        param.startAt = startAt
        param.endAt = endAt
        fragment.todoTaskFragment?.refresh()
    }
}
