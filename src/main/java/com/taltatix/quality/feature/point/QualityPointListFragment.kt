/*
 * Shows one tab of quality points as a paged list and handles the row buttons for applying to
 * disable a point, withdrawing that application and showing a rejection reason. The tab's status,
 * fixed by newInstance, becomes the enabled filter: loadData copies the shared query from the
 * activity-scoped view model, sets that filter and asks the view model for the page. Actions that
 * change data do not reload directly. They post the channel_quality_add_point_success event, so
 * the hosting screen can refresh every tab.
 */
package com.taltatix.quality.feature.point

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.base.fragment.BaseListFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.InputDialog
import com.taltatix.quality.R
import com.taltatix.quality.entity.request.GetQualityPointListParam
import com.taltatix.quality.entity.response.QualityPointBean
import com.taltatix.quality.feature.point.list.QualityPointAdapter
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class QualityPointListFragment :
    BaseListFragment<QualityPointBean>(),
    OnItemChildClickListener {

    companion object {
        /**
         * Status "1" lists enabled points and "0" lists disabled ones. An empty string leaves the
         * enabled filter unset, as loadData maps it.
         */
        fun newInstance(status: String) = QualityPointListFragment().apply {
            arguments = Bundle().apply {
                putString("key_state", status)
            }
        }
    }

    private lateinit var listAdapter: QualityPointAdapter
    private var state: String? = null

    /**
     * Scoped to the activity's ViewModelStore, so loadData reads the query the hosting activity
     * edits rather than a copy private to this fragment.
     */
    private val fragmentViewModel: QualityPointManageViewModel by createViewModelLazy(
        QualityPointManageViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
    )

    /**
     * Koin's shared view model for the activity. It serves paging and the disable and cancel
     * requests, and getViewModel hands it to the base class.
     */
    private val activityViewModel: QualityPointManageViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getSharedViewModel(clazz = QualityPointManageViewModel::class)
    }

    override fun initData() {
        super.initData()
}

    override fun initView() {
        arguments?.let {
            state = it.getString("key_state")
        }
        // state is read before super.initView, so it is already set when the base class does its
        // own setup.
        super.initView()
    }

    override fun getViewModel(): QualityPointManageViewModel {
        return activityViewModel
    }

    override fun loadData() {
        // 没有关联项目，直接返回空
        val queryParams: GetQualityPointListParam? =
            fragmentViewModel.queryParam.value
        // isNullOrEmpty covers both a missing query and an empty projectIds list. In either case
        // no request is sent and the list stays as it is.
        if (queryParams?.projectIds.isNullOrEmpty()) {
            return
        }
        // For example, state "1" gives true and "0" gives false. Null or "" keeps null, so points
        // are requested whatever their enabled state.
        var status: Boolean? = null
        if (!TextUtils.isEmpty(state)) {
            status = TextUtils.equals(state, "1")
        }

        // A fresh param is filled from the shared query, so setting enabled here does not change
        // the query that the other tabs copy.
        val param = GetQualityPointListParam()
        val paramValue = fragmentViewModel.queryParam.value
        paramValue?.let {
            BeanCopyUtil.copyProperties(it, param)
        }
        param.enabled = status

        activityViewModel.getPageList(pageIndex, param)
    }

    // 函数用于刷新单个fragment的数据，第一个页面
    fun refreshData() {
        // Paging restarts at page 1 before loadData sends pageIndex with the request.
        pageIndex = 1
        loadData()
    }

    /**
     * Kept so the submit callback can dismiss the dialog it belongs to. It is cleared after a
     * successful submit.
     */
    private var inputDialog: InputDialog? = null

    private fun showDisableDialog(b: QualityPointBean) {
        inputDialog = InputDialog("申请禁用", "请输入禁用原因", object : InputDialog.OnInputSubmitListener {
            override fun onSubmit(inputString: String) {
                // A blank reason only shows a hint. Nothing is sent and the dialog stays open.
                if (TextUtils.isEmpty(inputString)) {
                    ToastUtils2.showInfo("请输入禁用原因")
                    return
                }

                // A null pointId would be sent as "", but the only caller opens this dialog after
                // checking that pointId is non-empty.
                activityViewModel.applyPointDisable(b.pointId ?: "", inputString) {
                    // 刷新数据
                    ToastUtils2.showInfo("提交成功")
                    inputDialog?.dismissAllowingStateLoss()
                    inputDialog = null
                    // Posting this event lets the hosting activity refresh every tab, not only
                    // this one.
                    LiveEventBus.get("channel_quality_add_point_success", String::class.java).post("")
                }
            }
        })
        inputDialog?.show(this.childFragmentManager)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // listAdapter is assigned in createAdapter, which must have run before any row click can
        // arrive.
        val b = listAdapter.data[position]

        when (view.id) {
            R.id.mTvCheckUserTime -> {
                if (!TextUtils.isEmpty(b.pointId)) {
                    showDisableDialog(b)
                } else {
                    ToastUtils2.showInfo("数据错误，点位id为空")
                }
            }

            // Asks for confirmation first. A missing auditId is sent as an empty string.
            R.id.mTvCheckUser -> {
                DialogUtils.showSingleButtonDialog(
                    requireContext(),
                    "确定撤销申请？", "确定"
                ) {
                    // 撤销申请
                    activityViewModel.cancelPointDisableApply(b.auditId ?: "") {
                        ToastUtils2.showInfo("提交成功")
                        // 刷新列表
                        LiveEventBus.get("channel_quality_add_point_success", String::class.java).post("")
                    }
                }
            }

            R.id.mIvArrow -> {
                // The reason is shown only for rejected audits that carry a non-empty remark.
                // Other taps on the arrow do nothing.
                if (TextUtils.equals(b.auditStatus, QualityPointBean.AUDIT_STATUS_REJECT) && !TextUtils.isEmpty(b.auditRemark)) {
                    ToastUtils2.showInfo("驳回原因：${b.auditRemark ?: ""}")
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<QualityPointBean, *> {
        // Registers this fragment for child clicks, which onItemChildClick routes by view id.
        listAdapter = QualityPointAdapter().apply {
            this.setOnItemChildClickListener(this@QualityPointListFragment)
        }
        return listAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
