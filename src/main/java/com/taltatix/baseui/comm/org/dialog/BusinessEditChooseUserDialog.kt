/*
 * A bottom dialog that lists chosen staff so the user can remove them one at a time. bindView
 * builds a height-capped list, fills the edit adapter from the list given to the constructor, and
 * shows the count. Each remove tap deletes the row and reports the removed bean with its old
 * position to OnItemEditListener. It then refreshes the count and closes the dialog once no rows
 * remain. The confirm button only dismisses, so callers learn of changes solely through the
 * listener.
 */
package com.taltatix.baseui.comm.org.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.comm.org.adapter.BusinessOpportunityOrgEditChooseUserAdapter
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.baseui.R

import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.dialog.BaseBottomDialog

class BusinessEditChooseUserDialog(
    val list: List<ContactListBean.StaffBean>? = null,
    private val onItemEditListener: OnItemEditListener? = null
) : BaseBottomDialog(),OnItemChildClickListener {

    interface OnItemEditListener {
        fun onItemRemove(position: Int, itemBean: ContactListBean.StaffBean)
    }

    private lateinit var mTvUserCount: TextView
    private lateinit var mAdapter: BusinessOpportunityOrgEditChooseUserAdapter

    override fun bindView(v: View) {
        mTvUserCount = v.findViewById(R.id.mTvUserCount)
        val rvChoose = v.findViewById<MaxHeightRecyclerView>(R.id.mRvUserList)
        val tvConfirm = v.findViewById<View>(R.id.mTvConfirm)
        rvChoose.layoutManager = LinearLayoutManager(requireContext())
        // maxHeight is half the screen height, for example 1000 px on a 2000 px-high screen.
        rvChoose.maxHeight = ScreenUtils.getScreenHeight() / 2
        mAdapter = BusinessOpportunityOrgEditChooseUserAdapter()
        rvChoose.adapter = mAdapter
        rvChoose.context.dividerBuilder()
            .size(SizeUtils.dp2px(0.5f),0)
            .showFirstDivider()
            .showLastDivider()
            .colorRes(R.color.color_divider)
            .build()
            .addTo(rvChoose)

        mAdapter.setOnItemChildClickListener(this)
        // The count is shown right after the data is set so that it matches the initial list size.
        mAdapter.setList(this.list)
        setSelectCountShow()
        tvConfirm.setOnClickListener {
            confirm()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_business_edit_choose_user
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read before removeAt so the listener still receives the removed bean and its
        // position from before the removal.
        val item = mAdapter.data[position]
        if (view.id == R.id.mViewRemove) {
            mAdapter.removeAt(position)
            onItemEditListener?.onItemRemove(position, item)
            setSelectCountShow()
            // Removing the last row closes the dialog instead of leaving an empty list on screen.
            if (mAdapter.data.isEmpty()) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun confirm() {
        dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectCountShow() {
        // The count is read from the adapter, so after each removal it reflects the rows that
        // remain.
        mTvUserCount.text = "已选择：${mAdapter.data.size}"
    }
}
