/*
 * Shows the given standard items in a bottom dialog where each item's correction user and limit
 * date can be edited before submitting. Edits made in CorrectUserConfirmDialog are written by
 * ConfirmCallback into each item's temporary fields, and the list is then regrouped by correction
 * user id. Submitting copies the non-null temporary values into correctUser and correctLimitDate,
 * passes the adapter's list to the callback and closes. Dismissing clears the temporary fields, so
 * edits that were not submitted are dropped.
 */
package com.taltatix.quality.feature.confirm.correction

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.quality.R
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import com.taltatix.quality.feature.confirm.CorrectUserConfirmDialog
import com.taltatix.quality.feature.confirm.StandardItemAdapter
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean
import app.common.util.ScreenUtils
import app.ui.ViewBindings
import app.ui.dialog.BaseBottomDialog

class CorrectionConfirmDialog(
        mProjectId: String,
        mData: List<QualityTaskStandardItemBean>,
        defaultUser: WorkOrderHandle? = null,
        defaultDate: YMDHMSBean? = null,
        callback: OnItemsSelectedListener? = null,
) : BaseBottomDialog(), OnItemChildClickListener {

    /**
     * Receives the adapter's whole list after the edits are committed, not only the items that
     * were edited.
     */
    interface OnItemsSelectedListener {
        fun onItemsSelected(items: List<QualityTaskStandardItemBean>)
    }

    /**
     * Set only by the no-argument constructor; bindView reads it to close a re-created dialog.
     */
    private var recreated = false

    /**
     * The system re-creates the dialog through this. Its items and callback cannot come back, so
     * bindView closes it at once.
     */
    constructor() : this("", emptyList()) { recreated = true }

    private val items = mData
    private val defaultUser = defaultUser
    private val defaultDate = defaultDate
    private val projectId = mProjectId

    private lateinit var mAdapter: StandardItemAdapter


    override fun getLayoutRes(): Int = R.layout.dialog_correction_confirm

    /**
     * One item gets half the screen height, and any other count, zero included, gets six sevenths;
     * for example, a 1400 px screen gives 700 or 1200.
     */
    override fun getHeight(): Int {
        return if (items.size == 1) ScreenUtils.screenHeight / 2 else ScreenUtils.screenHeight * 6 / 7
    }

    /**
     * May be null, for example in a re-created dialog, in which case confirm only commits the
     * edits and closes.
     */
    val callback: OnItemsSelectedListener? = callback

    override fun bindView(v: View) {
        ViewBindings.setClickListener(v.findViewById<View>(R.id.mTvCancel)) { dismissAllowingStateLoss() }
        ViewBindings.setClickListener(v.findViewById<View>(R.id.mTvSubmit)) { confirm(it) }

        val recyclerView = v.findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = StandardItemAdapter(requireActivity(), true).apply {
            defaultCorrectUser = defaultUser
            defaultLimitDate = defaultDate
            editable = true
        }
        mAdapter.setOnItemChildClickListener(this)
        recyclerView.adapter = mAdapter
        // After mAdapter is set, as onDismiss reads it.
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }

        initData()
    }

    /**
     * Clears pending edits so that a cancelled session leaves no trace on the shared item objects;
     * after confirm these fields are already null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mAdapter.data.forEach {
            it.mTempCorrectLimitDate = null
            it.mTempCorrectUser = null
        }
        super.onDismiss(dialog)
    }

    private fun initData() {
        mAdapter.setList(items)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.mTvEditItem -> {
                showEditDialog(position, false)
            }
            R.id.mTvEditGroup -> {
                showEditDialog(position, true)
            }
        }
    }

    /**
     * Only non-null temporary values overwrite the committed ones, so an item that was never
     * edited keeps its existing correctUser and correctLimitDate.
     */
    private fun confirm(view: View) {
        mAdapter.data.forEach {
            if (it.mTempCorrectLimitDate != null) {
                it.correctLimitDate = it.mTempCorrectLimitDate
                it.mTempCorrectLimitDate = null
            }
            if (it.mTempCorrectUser != null) {
                it.correctUser = it.mTempCorrectUser
                it.mTempCorrectUser = null
            }
        }
        callback?.onItemsSelected(mAdapter.data)
        dismissAllowingStateLoss()
    }

    /**
     * Fills the editor with the pending edit if there is one, then the committed value, then the
     * dialog's defaults; applyToSameUser chooses between editing the whole group and editing one
     * item.
     */
    private fun showEditDialog(position: Int, applyToSameUser: Boolean) {
        val item = mAdapter.data[position]
        val user = item.mTempCorrectUser ?: item.correctUser ?: defaultUser
        val date = item.mTempCorrectLimitDate ?: item.correctLimitDate ?: defaultDate
        val dialog = CorrectUserConfirmDialog(projectId, user, date, ConfirmCallback(applyToSameUser, this, item, position))
        dialog.show(childFragmentManager)
    }

    /**
     * Holds the tapped item and its adapter position from when the editor was opened; the dialog
     * reference gives access to the adapter's current list.
     */
    class ConfirmCallback(private val applyToSameUser: Boolean, private val dialog: CorrectionConfirmDialog, private val item: QualityTaskStandardItemBean, private val position: Int) : CorrectUserConfirmDialog.ConfirmListener {
        override fun onConfirm(user: WorkOrderHandle, date: YMDHMSBean) {
            if (applyToSameUser) {
                val data = dialog.mAdapter
                // Group editing updates every item whose correction user id equals the tapped
                // item's id; items with no user info or no id all share the null key.
                val listMap = data.data.groupBy {
                    it.getCorrectUserInfo()?.userId
                }
                item.getCorrectUserInfo()?.userId.let { userId ->
                    if (listMap.containsKey(userId)) {
                        listMap[userId]?.forEach {
                            it.mTempCorrectLimitDate = date
                            it.mTempCorrectUser = user
                        }
                    }
                }
            } else {
                dialog.mAdapter.let {
                    it.data[position].mTempCorrectLimitDate = date
                    it.data[position].mTempCorrectUser = user
                }
            }
            // Regroup the items by correction user, each group ordered by item position
            val data = dialog.mAdapter
            val listMap = data.data.groupBy {
                it.getCorrectUserInfo()?.userId
            }
            val newData: MutableList<QualityTaskStandardItemBean> = mutableListOf()
            // groupBy keeps its keys in the order each key is first met, so groups keep that order
            // and only the items inside a group are sorted. For example, ids A, B, A at positions
            // 0, 1, 2 become A0, A2, B1.
            listMap.keys.forEach {
                newData.addAll((listMap[it] ?: mutableListOf()).sortedWith(ItemPositionComparator()))
            }
            // Replacing the list redraws every row, so the new values and the new order show
            // together.
            data.setList(newData)
        }

        private class ItemPositionComparator : Comparator<QualityTaskStandardItemBean> {
            override fun compare(o1: QualityTaskStandardItemBean, o2: QualityTaskStandardItemBean): Int {
                // Sorts in ascending order of itemPosition.
                return compareValues(o1.itemPosition, o2.itemPosition)
            }
        }
    }
}
