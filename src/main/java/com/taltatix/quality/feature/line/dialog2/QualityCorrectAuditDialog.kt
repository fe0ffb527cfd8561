/*
 * Shows correction audits in a bottom dialog list; tapping a row opens the audit detail screen for
 * that row's task item id and closes the dialog. A null or empty list closes the dialog at once
 * without building the list.
 */
package com.taltatix.quality.feature.line.dialog2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.quality.R
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity

class QualityCorrectAuditDialog(val mDatas: List<QualityCorrectAuditListBean>?) :
    BaseBottomDialog(), OnItemClickListener {

    /**
     * The system re-creates the dialog through this. The audits it was given cannot go into
     * arguments, so the null list closes it at once; the user's next tap lists them again.
     */
    constructor() : this(null)

    /**
     * Set only after the list check in bindView, so row clicks can reach it only when a list was
     * shown.
     */
    private lateinit var mTaskAdapter: QualityCorrectAuditAdapter

    override fun getLayoutRes() = R.layout.dialog_quality_correct_audit
    override fun bindView(v: View) {
        mDatas?.let { listOrg ->
            if (listOrg.isEmpty()) {
                dismissAllowingStateLoss()
                return
            }
            v.findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView).let {
                it.layoutManager = LinearLayoutManager(requireContext())
                // A screen height of 2000 caps the list at 1000, with scrolling past that.
                it.maxHeight = ScreenUtils.screenHeight / 2
                mTaskAdapter = QualityCorrectAuditAdapter(listOrg.toMutableList())
                mTaskAdapter.setOnItemClickListener(this)
                it.adapter = mTaskAdapter
            }
        } ?: run {
            dismissAllowingStateLoss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = mTaskAdapter.data[position].taskItemId
        if (id != null) {
            QualityCorrectAuditDetailActivity.start(requireActivity(), id)
        }
        // The dialog closes after every tap, even when the row has no task item id and nothing
        // opens.
        dismissAllowingStateLoss()
    }

}
