package com.pelmeza.housekeeper.main.service.todotask.filter

import app.ui.setClickListener
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TodoTaskTypeFilterBinding
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskListViewModel

/**
 * 代办事项 - 筛选
 */
class TodoFilterDialog(val act: Activity, private val onConfirmClickListener: View.OnClickListener? = null) : BaseBindingBottomDialog<TodoTaskTypeFilterBinding>() {

    /**
     * Scoped to the activity, so the loaded type list survives this dialog and is reused the next
     * time it opens.
     */
    private val viewModel by activityViewModels<TodoTaskListViewModel>()

    /**
     * Created in bindView before initData calls setList on it.
     */
    private lateinit var adapter: TodoFilterAdapter

    override fun getLayoutRes(): Int {
        return R.layout.dialog_home_todo_task_type_filter
    }

    private fun confirm(v: View) {
        // The listener receives only the clicked view; the selection itself has to be read from
        // the beans.
        onConfirmClickListener?.onClick(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {

        mViewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = TodoFilterAdapter(act)
            recyclerView.adapter = adapter

            closeIv.setClickListener{
                dismissAllowingStateLoss()
            }

            confirmTv.setClickListener{
                confirm(it)
                // The listener runs before the dismiss.
                dismissAllowingStateLoss()
            }

            resetTv.setClickListener{
                // Reset clears only the children's states, leaving the top-level groups untouched.
                // The full refresh then rebuilds every tag adapter from the cleared beans.
                adapter.data.forEach {
                    it.children?.forEach { item ->
                        item.checkState = false
                    }
                }
                adapter.notifyDataSetChanged()
            }

        }

        // Called last because it fills the adapter created above.
        initData()

    }


    private fun initData() {
        // Uses the cached list when present; otherwise it starts a load and fills the adapter
        // when the list arrives.
        viewModel.homeTaskTypeList.value?.let {
            adapter.setList(it)
        } ?: run {
            // The observer is bound to this dialog's lifecycle, so it stops receiving updates once
            // the dialog is destroyed.
            viewModel.homeTaskTypeList.observe(this) {
                adapter.setList(it)
            }
            // The load starts after the observer is registered, and the list fills when the result
            // is posted.
            viewModel.loadHomeTaskType()
        }
    }
}
