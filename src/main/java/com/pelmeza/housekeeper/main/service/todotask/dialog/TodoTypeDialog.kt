package com.pelmeza.housekeeper.main.service.todotask.dialog

import app.ui.setClickListener
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.HomeTodoTaskTypeBean2

class TodoTypeDialog(
    val list: List<HomeTodoTaskTypeBean2>,
    val callback: ConfirmListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) : BaseBottomDialog(), OnItemClickListener {

    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * Assigned in bindView; reading it before then throws.
     */
    private lateinit var adapter: TodoTypeAdapter

    override fun getLayoutRes(): Int {
        return R.layout.dialog_todo_task_type
    }

    override fun bindView(v: View) {
        v.findViewById<View>(R.id.mIvClose).setClickListener{
            dismissAllowingStateLoss()
        }
        v.findViewById<View>(R.id.mTvConfirm).setClickListener{
            confirm()
        }
        v.findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this@TodoTypeDialog.adapter = TodoTypeAdapter(list)
            this@TodoTypeDialog.adapter.setOnItemClickListener(this@TodoTypeDialog)
            adapter = this@TodoTypeDialog.adapter
        }
    }

    override fun getHeight(): Int {
        // Two thirds of the screen, for example 1600 for a 2400 pixel tall screen.
        return ScreenUtils.screenHeight * 2 / 3
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwarded after the base handling, for every way the dialog closes: close button,
        // confirm or system dismissal.
        dismissListener?.onDismiss(dialog)
    }

    private fun confirm() {
        // The callback runs while the dialog is still showing, before it is dismissed.
        callback?.onConfirm()
        dismissAllowingStateLoss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The bean comes from this dialog's adapter field, the same instance that was registered
        // as the click source.
        val bean = this.adapter.data[position]

        bean.checkState = !bean.checkState

        if (!bean.isAll()) {
            // the first item is the "all" entry; it is checked only when every other item is checked
            val find = this.adapter.data.find { !it.checkState && !it.isAll() }
            // This relies on the "all" entry sitting at index 0. For example, with three regular
            // items of which two are checked, find returns the unchecked one and index 0 becomes
            // unchecked.
            this.adapter.data[0].checkState = find == null
            this.adapter.notifyItemChanged(0)
            this.adapter.notifyItemChanged(position)
        } else {
            // Toggling the "all" entry copies its new state to every item, itself included, so a
            // full refresh is needed.
            this.adapter.data.forEach {
                it.checkState = bean.checkState
            }
            this.adapter.notifyDataSetChanged()
        }
    }
}
