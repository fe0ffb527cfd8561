/*
 * A bottom dialog that lists the chosen tree items passed in, lets the user remove them one at a
 * time, and shows a running count followed by an optional unit. bindView builds the list, attaches
 * this dialog as the child-click listener, loads the items and writes the first count. Each
 * removal updates the adapter, tells OnItemEditListener, recounts, and closes the dialog once
 * nothing is left. Confirm only dismisses, so every change has already been reported through the
 * listener.
 */
package com.taltatix.baseui.comm.tree.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.comm.tree.adapter.BaseTreeEditChooseDataAdapter
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.baseui.AppResources
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.ui.dialog.BaseBottomDialog

/**
 * The list is handed to the adapter with setList, so a null list shows no rows. A null unitName
 * adds nothing after the count.
 */
class BaseTreeEditChooseDataDialog(
    val unitName: String? = null,
    val list: List<BaseTreeBean>? = null,
    private val onItemEditListener: OnItemEditListener? = null,
) : BaseBottomDialog(),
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
        // Caps the list at half the screen height, so long selections scroll inside the dialog.
        recyclerView.maxHeight = ScreenUtils.getScreenHeight() / 2
        mAdapter = BaseTreeEditChooseDataAdapter()
        recyclerView.adapter = mAdapter
        //设置分割线
        recyclerView.context.dividerBuilder()
            .size(SizeUtils.dp2px(0.5F), 0)
            .showFirstDivider()
            .showLastDivider()
            .colorRes(AppResources.Color.colorDivider)
            .build()
            .addTo(recyclerView)
        mAdapter.setOnItemChildClickListener(this)
        // This runs before setSelectCountShow so the first count reflects the passed list.
        // mTvUserCount is bound earlier because setSelectCountShow writes to it.
        mAdapter.setList(list)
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
        // The bean is read before removeAt, so the listener still receives the removed item;
        // position is its index before removal.
        val itemBean: BaseTreeBean = mAdapter.data[position]
        when (view.id) {
            AppResources.Id.mRemove -> {
                mAdapter.removeAt(position)
                onItemEditListener?.onItemRemove(position, itemBean)
                setSelectCountShow()
                // Removing the last item closes the dialog without waiting for confirm.
                if (mAdapter.data.isEmpty()) {
                    dismissAllowingStateLoss()
                }
            }
            else -> {}
        }
    }

    private fun confirm() {
        dismissAllowingStateLoss()
    }

    /**
     * 设置显示以选择的数量
     */
    @SuppressLint("SetTextI18n")
    private fun setSelectCountShow() {
        // The text is "已选择：" plus the count plus the unit, so 3 items with unitName "项" read
        // "已选择：3项". The count is the adapter's current size, which already reflects any removals.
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
        /**
         * position is the row index the item had before it was removed from the adapter.
         */
        fun onItemRemove(position: Int, itemBean:BaseTreeBean)
    }
}
