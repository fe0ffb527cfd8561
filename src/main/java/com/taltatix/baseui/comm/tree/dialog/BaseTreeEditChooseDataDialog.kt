package com.taltatix.baseui.comm.tree.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.d1
import com.blankj.utilcode.util.h1
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.comm.tree.adapter.BaseTreeEditChooseDataAdapter
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import e.j.a.i_2
import app.ui.dialog.a_2

/**
 * Dialog listing the chosen items, each removable. Each removal is reported to onItemEditListener,
 * and the dialog closes once nothing is left.
 */
class BaseTreeEditChooseDataDialog(
    val unitName: String? = null,
    val list: List<BaseTreeBean>? = null,
    private val onItemEditListener: OnItemEditListener? = null,
) : a_2(),
    OnItemChildClickListener {

    private lateinit var mTvUserCount: TextView
    private lateinit var mAdapter: BaseTreeEditChooseDataAdapter

    override fun getLayoutRes(): Int {
        return AppResources.Layout2.dialog_base_tree_edit_choose_data
    }

    override fun bindView(v: View) {
        mTvUserCount = v.findViewById(AppResources.Id.mTvUserCount)
        val recyclerView: MaxHeightRecyclerView = v.findViewById(AppResources.Id.mRvUserList)
        val tvSave: View = v.findViewById(AppResources.Id.mTvConfirm)
        //设置RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.maxHeight = d1.g() / 2
        mAdapter = BaseTreeEditChooseDataAdapter()
        recyclerView.adapter = mAdapter
        //设置分割线
        i_2.b(recyclerView.context)
            .t(h1.b(0.5F), 0)
            .p()
            .q()
            .d(AppResources.Color.colorDivider)
            .b()
            .a(recyclerView)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setList(list)
        // This must run after setList because the count is read from the adapter's data.
        setSelectCountShow()
        tvSave.setOnClickListener {
            confirm()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The bean is read before removeAt, since afterwards this position holds the next item.
        val itemBean: BaseTreeBean = mAdapter.data[position]
        when (view.id) {
            AppResources.Id.mRemove -> {
                mAdapter.removeAt(position)
                // The listener gets the position and bean as they were before removal.
                onItemEditListener?.onItemRemove(position, itemBean)
                setSelectCountShow()
                // Removing the last item dismisses the dialog, as an empty list has nothing to
                // edit.
                if (mAdapter.data.isEmpty()) {
                    dismissAllowingStateLoss()
                }
            }
            else -> {}
        }
    }

    private fun confirm() {
        // Confirm only closes the dialog because every removal was already reported as it
        // happened.
        dismissAllowingStateLoss()
    }

    /**
     * 设置显示以选择的数量
     */
    @SuppressLint("SetTextI18n")
    private fun setSelectCountShow() {
        // For example, 3 items with unitName "人" give "已选择：3人". A null unitName gives "已选择：3".
        val builder = StringBuilder()
            .append("已选择：")
            .append(mAdapter.data.size)
            .append(unitName ?: "")
        mTvUserCount.text = builder.toString()
    }

    /**
     * 删除监听
     */
    interface OnItemEditListener {
        fun onItemRemove(position: Int, itemBean:BaseTreeBean)
    }
}
