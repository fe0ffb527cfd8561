/*
 * Shows the paged inbound-stock list and runs its row actions: delete, start audit, cancel with a
 * reason, and view a rejection reason. Row buttons call into InStockListViewModel, which is shared
 * with the host activity. The fragment observes the view model's result LiveData and reloads from
 * page 1 on any non-empty result. A LiveEventBus message on the add-success channel triggers the
 * same reload. Tapping a row opens the purchase or the other inbound editor, depending on
 * isCgInStock.
 */
package com.taltatix.inventory.feature.asserts.instock

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.inventory.R
import com.taltatix.inventory.entity.request.InStockCancelRequest
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.feature.asserts.instock.dialog.CancelReasonDialog
import com.taltatix.inventory.feature.asserts.instock.other.AddOtherInStockActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.AddPurchaseInStockActivity

class InStockFragment : BaseListFragment<InStockListBean>(), OnItemChildClickListener {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance and
     * its result LiveData.
     */
    private val mViewModel by activityViewModels<InStockListViewModel>()
    private lateinit var mAdapter: InStockAdapter
    private var cancelDialog: CancelReasonDialog? = null

    override fun initData() {
        super<BaseListFragment>.initData()
        LiveEventBus.get("channel_add_in_stock_success", Any::class.java).observe(this) {
            refreshList()
        }
        mViewModel.delResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                refreshList()
            }
        }
        mViewModel.statusResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                refreshList()
            }
        }
        // Only a non-empty cancel result closes the reason dialog; an empty result leaves it open.
        // Clearing the field drops the reference to the dismissed dialog.
        mViewModel.cancelResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                cancelDialog?.dismissAllowingStateLoss()
                cancelDialog = null
                refreshList()
            }
        }
    }

    override fun getViewModel(): InStockListViewModel = mViewModel
    override fun loadData() {
        mViewModel.getPageList(pageIndex)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = mAdapter.data[position]
        val id = data.instockId ?: ""
        // Checked before any view branch, so a row without an id shows only a toast, not even the
        // reject reason.
        if (TextUtils.isEmpty(id)) {
            ToastUtils2.showInfo("数据错误")
            return
        }
        when (view.id) {
            R.id.mTvOrderStatus -> {
                if (TextUtils.equals(InStockListBean.STATUS_AUDIT_REJECT, data.formStatus) && !TextUtils.isEmpty(data.rejectReason)) {
                    TipDialog("驳回原因：${data.rejectReason}").show(childFragmentManager)
                }
            }
            // The dialog is kept in a field so the cancelResult observer can dismiss it. Its
            // callback captures this row's id and builds the request from the entered remark and
            // picture path.
            R.id.mTvCancel -> {
                // 撤销
                cancelDialog = CancelReasonDialog { remark, path ->
                    val req = InStockCancelRequest().apply {
                        instockId = id
                        cancelRemark = remark
                        localPicPath = path
                    }
                    mViewModel.cancelInStock(req)
                }
                cancelDialog?.show(childFragmentManager)
            }
            R.id.mTvDel -> {
                // 删除
                DialogUtils.showSingleButtonDialog(requireContext(), "确定删除？") {
                    mViewModel.delInStock(id)
                }
            }
            R.id.mTvStartInStockAudit -> {
                // 发起审批
                DialogUtils.showSingleButtonDialog(requireContext(), "确定发起入库审批？") {
                    mViewModel.inStockStatusAudit(id)
                }
            }
        }
    }

    /**
     * Opens a different editor for purchase records and for other records, using the same
     * isCgInStock flag that the adapter uses for reimbursement.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        if (item.isCgInStock) {
            AddPurchaseInStockActivity.start(requireActivity(), item.instockId)
        } else {
            AddOtherInStockActivity.start(requireActivity(), item.instockId)
        }
    }

    /**
     * The adapter is stored because the click handlers look up mAdapter.data by position. This is
     * also where the fragment registers itself as the child-click listener.
     */
    override fun createAdapter(): BaseQuickAdapter<InStockListBean, *> {
        mAdapter = InStockAdapter()
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun initImmersionBar() {
    }

    /**
     * Sets pageIndex to 1 before loading, so the request asks for the first page whatever page was
     * loaded last.
     */
    fun refreshList() {
        pageIndex = 1
        loadData()
    }

}
