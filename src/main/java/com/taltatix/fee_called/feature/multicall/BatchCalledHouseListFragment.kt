/*
 * Shows a paged list of houses for batch calling and sends SMS reminders to the houses and owners
 * the user has checked. Each page request combines this fragment's state and period arguments with
 * the keyword, project and search type held in an activity-shared search view model.
 * submitBatchCall checks the selection and asks the view model for an SMS template. The template
 * observer then opens a confirm dialog, and confirming it builds the send request from the
 * adapter's current check flags. The list total is posted on an event bus, paired with the state,
 * each time the view model reports one.
 */
package com.taltatix.fee_called.feature.multicall

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.fee_called.R
import com.taltatix.fee_called.entity.request.BatchCalledSendSmsMessageRequest
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.entity.response.BatchCalledHouseListBean
import com.taltatix.fee_called.feature.dialog.ConfirmTipDialog
import com.taltatix.fee_called.feature.multicall.adapter.BatchCalledHouseAdapter
import app.base.fragment.BaseListFragment
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 批量呼叫.
 */
class BatchCalledHouseListFragment : BaseListFragment<BatchCalledHouseListBean>() {

    /**
     * Set in initView from arguments, falling back to ALL_STATE. It is passed with every list
     * request and tags each posted total.
     */
    private lateinit var mState : String
    /**
     * Stays null unless newInstance received a type, and is then sent unchanged as the request
     * period.
     */
    private var period : String ?= null

    private val koinViewModel : PropertyFeeMultiCallViewModel by viewModel<PropertyFeeMultiCallViewModel>()
    /**
     * A separate, activity-scoped instance of the same view model class; only its mLimitArea is
     * read here.
     */
    private val activityViewModel by activityViewModels<PropertyFeeMultiCallViewModel>()
    private val searchViewModel by activityViewModels<PropertyFeeAskSearchViewModel>()
    private lateinit var mAdapter: BatchCalledHouseAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                             view: View, position: Int) {
        //选中或取消：
        val bean = mAdapter.data[position]
        // A house with no owner list cannot be checked, because sending requires at least one
        // checked owner per house.
        if (bean.houseUserList.isNullOrEmpty()) {
            ToastUtils2.showInfo("未获取到业主信息")
            return
        }
        bean.checkFlag = !bean.checkFlag
        // Passes the payload 1 with the change notification instead of requesting a plain rebind.
        mAdapter.notifyItemChanged(position, 1)
    }

    override fun getViewModel() = koinViewModel

    override fun createAdapter(): BaseQuickAdapter<BatchCalledHouseListBean, *> {
        mAdapter = BatchCalledHouseAdapter(requireActivity())
        return mAdapter
    }

    /**
     * Search values are read when each page loads, so a changed filter applies from the next load
     * onward, with pageIndex taken from the base list.
     */
    override fun loadData() {
        val searchKey = searchViewModel.searchKey.value
        val searchRequest = PayCalledHouseRequest()
        searchRequest.keyword = searchKey
        searchRequest.projectId = searchViewModel.selectProjectId.value
        searchRequest.selectType = searchViewModel.searchType.value
        searchRequest.period = period
        koinViewModel.getHouseList(mState,activityViewModel.mLimitArea,searchRequest,pageIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsHasData = true
        initData()
    }

    override fun initView() {
        super.initView()
        mState = arguments?.getString(KEY_STATE) ?: ALL_STATE
        period = arguments?.getString(TYPE)
        getRecyclerView()?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.x7
            )
        )
        addDividerDecoration()
    }

    override fun initData() {
        super.initData()
        // Null totals are not posted. Pairing the total with mState lets a listener tell which
        // state's list it belongs to.
        koinViewModel.total.observe(viewLifecycleOwner) {
            //通知当前状态下的总量
            it?.let { total ->
                LiveEventBusUtils.post("channel_property_fee_multi_call_house_total_count",
                    Pair(mState,total))
            }
        }
        // Every template emission opens the dialog; showSendSmsDialog rereads the value, so a null
        // or empty template shows nothing.
        koinViewModel.template.observe(viewLifecycleOwner) {
            showSendSmsDialog()
        }
        koinViewModel.sendResult.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils2.showInfo("发送成功")
            }
        }
    }

    //提示短信弹框
    private fun showSendSmsDialog() {
        val template = koinViewModel.template.value
        if (template == null || TextUtils.isEmpty(template)) {
           return
        }
        ConfirmTipDialog(template) {
            //这里需要构建接口的参数：
            var selectArr = ArrayList<BatchCalledHouseListBean>()
            mAdapter.data.forEach {
                if (it.checkFlag) {
                    selectArr.add(it)
                }
            }
            val list = selectArr.mapTo(ArrayList()) {
                BatchCalledSendSmsMessageRequest.HouseBean().apply {
                    this.houseId = it.houseId
                    // Only checked owners are sent, and a null userId becomes "". A house whose
                    // owner list is null gets null userIds.
                    this.userIds = it.houseUserList?.filter { it.checkFlag }?.map {
                        it.userId ?: ""
                    }
                }
            }
            val request = BatchCalledSendSmsMessageRequest()
            request.calledHouseList = list
            koinViewModel.sendPayV2BatchCalledSmsMessage(request)
        }.show(childFragmentManager)
    }

    override fun initImmersionBar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 下拉刷新完成
     */
    fun finishRefresh() {
        // Despite its name, this starts a new automatic refresh rather than ending one.
        getRefreshLayout()?.autoRefresh()
    }

    /**
     * 提交批量呼叫
     */
    fun submitBatchCall() {
        var selectArr = ArrayList<BatchCalledHouseListBean>()
        mAdapter.data.forEach {
            if (it.checkFlag) {
                selectArr.add(it)
            }
        }
        if (selectArr.isEmpty()) {
            ToastUtils2.showInfo("请选择至少一个房间")
            return
        }
        selectArr.forEach {
            // A null owner list counts as zero. The method stops at the first house with no
            // checked owner and names it in the toast, so the template is fetched only when every
            // checked house passes.
            if ((it.houseUserList?.count { it.checkFlag } ?: 0) == 0) {
                ToastUtils2.showInfo(it.houseName + "至少选择一位业主")
                return
            }
        }
        //发送短信到房间
        koinViewModel.getPayV2BatchCalledSmsMessageTemplate()
    }

    companion object {
        private const val KEY_STATE = "key_state"
        const val PREVIOUS_YEAR = "previous_year"
        const val CURRENT_YEAR = "current_year"
        const val ALL_STATE = "all"
        private const val TYPE = "type"
        /**
         * The type is stored only when non-null, so omitting it leaves period null.
         */
        fun newInstance(state: String, type: String? = null) = BatchCalledHouseListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_STATE, state)
                if (type != null) {
                    putString(TYPE, type)
                }
            }
        }
    }
}
