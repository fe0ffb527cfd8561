/*
 * Bottom dialog listing already-chosen departments so the user can delete them one by one.
 * bindView builds a list capped in height with hairline dividers, fills the adapter from the
 * constructor list and shows the count. Each delete tap removes the row, reports it to the
 * listener, refreshes the count, and closes the dialog once nothing is left. The confirm button
 * only closes the dialog.
 */
package com.taltatix.baseui.comm.dept.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.dept.adapter.AppOrgEditChooseDeptAdapter
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R as kbUiR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.dialog.BaseBottomDialog

//编辑已选择部门界面
class AppEditChooseDeptDialog(val list: List<ContactListBean>? = null,
                              private val onItemEditListener: OnItemEditListener? = null) : BaseBottomDialog(),
    OnItemChildClickListener {
    private lateinit var mTvUserCount: TextView
    private lateinit var mAdapter: AppOrgEditChooseDeptAdapter

    override fun getLayoutRes(): Int {
        return kbUiR.layout.comm_dialog_edit_choose_dept
    }

    override fun bindView(v: View) {
        mTvUserCount = v.findViewById(kbUiR.id.mTvUserCount)
        val recyclerView = v.findViewById<MaxHeightRecyclerView>(kbUiR.id.mRvUserList)
        val tvConfirm = v.findViewById<View>(kbUiR.id.mTvConfirm)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Caps the list at half the screen height, so a long selection scrolls inside the dialog
        // instead of stretching it.
        recyclerView.setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        mAdapter = AppOrgEditChooseDeptAdapter()
        recyclerView.adapter = mAdapter
        // Half a dp in pixels, used as the divider thickness below.
        val dp1 = SizeUtils.dp2px(0.5f)
        recyclerView.context.dividerBuilder()
            .size(dp1, 0)
            .showFirstDivider()
            .showLastDivider()
            .colorRes(kbUiR.color.D3)
            .build()
            .addTo(recyclerView)

        mAdapter.setOnItemChildClickListener(this)
        // Must run before setSelectCountShow so that the count shows the rows just loaded.
        mAdapter.setList(list)
        setSelectCountShow()

        tvConfirm.setOnClickListener { confirm() }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read before removeAt so the listener still gets the removed bean.
        val item = mAdapter.data[position]
        when (view.id) {
            kbUiR.id.ivDel -> {
                mAdapter.removeAt(position)
                // The position passed here is the index at tap time. It shifts after earlier
                // removals, so after two deletes it may differ from the item's index in the
                // caller's own list.
                onItemEditListener?.onItemRemove(position, item)
                setSelectCountShow()
                // Closing on empty means the dialog is never left showing zero departments.
                if (mAdapter.data.isEmpty()) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun confirm() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectCountShow() {
        mTvUserCount.text = "已选择：" + mAdapter.data.size + "部门"
    }

    interface OnItemEditListener {
        /**
         * position is the item's index in this dialog's adapter just before removal.
         */
        fun onItemRemove(position: Int, itemBean: ContactListBean)
    }
}
