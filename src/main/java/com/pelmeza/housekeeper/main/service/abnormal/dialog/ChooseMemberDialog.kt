/*
 * Shows a bottom-sheet list of house members for an abnormal task and reports the one picked.
 * bindView fills a MemberAdapter with memberList and wires the buttons. Tapping a row moves the
 * single isChoose flag to that row. confirm finds the flagged member and hands its userId to the
 * listener. Selection is stored in each bean's isChoose flag rather than in the dialog.
 */
package com.pelmeza.housekeeper.main.service.abnormal.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.DialogAbnormalTaskChooseMemberBinding
import com.pelmeza.housekeeper.entity.response.AbnormalHouseMemberBean
import com.pelmeza.housekeeper.main.service.abnormal.dialog.adapter.MemberAdapter

/**
 * @desc: 异常任务-选择业户-Dlg
 */
class ChooseMemberDialog(
    private val memberList: List<AbnormalHouseMemberBean>,
    val listener: OnMemberChosenListener?,
) :
    BaseBindingBottomDialog<DialogAbnormalTaskChooseMemberBinding>() {

    override fun getLayoutRes(): Int = R.layout.dialog_abnormal_task_choose_member

    /**
     * Created in bindView; selectMember and confirm read its data, so they rely on bindView having
     * run first.
     */
    private lateinit var mAdapter: MemberAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(v: View) {
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = MemberAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectMember(adapter, view, position)
        }
        mAdapter.setList(memberList)
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.apply {
            tvCancel.setClickListener {
                onCancelClick(it)
            }
            tvConfirm.setClickListener {
                onConfirmClick(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectMember(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already chosen row returns early, so a choice cannot be cleared by tapping
        // it again.
        if (this.mAdapter.data[position].isChoose) {
            return
        }
        // Clears every flag before setting the tapped one, keeping at most one member chosen; e.g.
        // tapping row 2 after row 0 leaves only row 2 flagged.
        this.mAdapter.data.forEach {
            it.isChoose = false
        }
        this.mAdapter.data[position].isChoose = true
        // Redraws the whole list because both the previously chosen row and the new row change
        // their check mark.
        this.mAdapter.notifyDataSetChanged()
    }

    private fun confirm() {
        var chosenMember: AbnormalHouseMemberBean? = null
        // Takes the first flagged member; selectMember keeps at most one, so order matters only if
        // memberList arrived with several flags already set.
        for (member in mAdapter.data) {
            if (member.isChoose) {
                chosenMember = member
                break
            }
        }
        // Nothing chosen yet, e.g. an empty list or no tap: shows a prompt and keeps the dialog
        // open.
        if (chosenMember == null) {
            ToastUtils2.showInfo("请选择业户")
            return
        }
        // A null userId is passed as an empty string; confirm does not dismiss the dialog itself.
        listener?.onMemberChosen(chosenMember.userId ?: "")
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        confirm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnMemberChosenListener {
        fun onMemberChosen(userId: String)
    }
}
