/*
 * Bottom sheet that lists the given points and lets the user pick one. bindView fills a list whose
 * height is capped at half the screen. A tap is passed on to the optional callback, and then the
 * dialog closes itself. A copy is recreated by the system with no points and no callback, and
 * bindView closes it before building anything.
 */
package com.taltatix.quality.feature.line.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.quality.R
import com.taltatix.quality.entity.response.QualityTaskPointBean
import com.taltatix.quality.feature.line.adapter.QualityTaskPointAdapter

class PointSelectDialog(
    val list: List<QualityTaskPointBean>,
    val callback: OnItemClickListener? = null
) :
    BaseBottomDialog(), OnItemClickListener {

    private var recreated = false

    /**
     * The system re-creates the dialog through this. Its points and callback cannot come back,
     * so bindView closes it at once.
     */
    constructor() : this(emptyList()) { recreated = true }

    private lateinit var mTaskAdapter: QualityTaskPointAdapter

    override fun getLayoutRes(): Int {
        return R.layout.dialog_point_select
    }

    override fun bindView(v: View) {
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        v.apply {
            val title = findViewById<TextView>(R.id.mTvTitle)
            title.text = "选择点位"
            val recyclerView = findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setMaxHeight(ScreenUtils.screenHeight / 2)
            // The adapter works on a copy of the points in the same order, so a position passed to
            // the callback also indexes the caller's own list.
            mTaskAdapter = QualityTaskPointAdapter(this@PointSelectDialog.list.toMutableList())
            mTaskAdapter.setOnItemClickListener(this@PointSelectDialog)
            recyclerView.adapter = mTaskAdapter
        }
    }

    /**
     * The callback runs before the dismiss, so it still gets this dialog's adapter and the tapped
     * row view.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        callback?.onItemClick(adapter, view,position)
        dismissAllowingStateLoss()
    }
}
