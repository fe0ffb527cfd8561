/*
 * Bottom dialog that shows a fixed list of stock entries and reports its dismissal to an optional
 * callback. bindView builds the list adapter, attaches it, then loads mListData into it; the close
 * icon dismisses the dialog.
 */
package com.taltatix.inventory.feature.asserts.dialog

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.DialogListBinding
import com.taltatix.inventory.entity.response.InventoryTaskStockBean
import com.taltatix.inventory.feature.asserts.list.adapter.AssertStockAdapter
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog

class InventoryStockDialog(
    val mListData: List<InventoryTaskStockBean>,
    val dismissCallback: DismissCallback? = null
) : BaseBindingBottomDialog<DialogListBinding>() {

    override fun getLayoutRes(): Int = AppResources.LayoutIds.dialog_list

    /**
     * Assigned in bindView; initData must not run before that assignment.
     */
    private lateinit var adapter: AssertStockAdapter

    private fun initData() {
        adapter.setList(mListData)
    }

    private fun onCloseClick(view: View) {
        // Dismissing while allowing state loss avoids the exception a plain dismiss throws after
        // the host's state is saved.
        this.dismissAllowingStateLoss()
    }

    override fun bindView(v: View) {
        this.mViewBinding.apply {
            // Integer arithmetic caps the list at two thirds of the screen, e.g. 2400 px gives
            // 1600 px.
            recyclerView.setMaxHeight(ScreenUtils.getScreenHeight() * 2 / 3)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            adapter = AssertStockAdapter()
            recyclerView.adapter = adapter
            mIvClose.setClickListener { onCloseClick(it) }
            initData()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the close icon, after the base handling finishes.
        dismissCallback?.onDismiss()
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
