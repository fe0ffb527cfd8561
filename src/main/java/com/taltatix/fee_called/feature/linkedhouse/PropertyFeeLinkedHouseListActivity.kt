/*
 * Shows the overdue fee bills for one house and its linked houses, lets the user tick rows, and
 * opens a bill detail screen for the ticked houses. initView reads the house id and period from
 * the launching intent, then sets up the adapter with a footer that holds a "more" link. initData
 * starts the first bill request and the collection-reason lookup. The view model's LiveData drives
 * what is drawn: linkedHouses replaces the list and overviews appends to it. Each bean's checkFlag
 * holds its selection, and every loaded row starts out checked.
 */
package com.taltatix.fee_called.feature.linkedhouse

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeReasonBinding
import com.taltatix.fee_called.databinding.RelationTipBinding
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.response.PayCalledBillMultiOverviewBean
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.navigation.FeeCalledNavigatorHolder
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(
    host = "fee_called",
    path = "PropertyFeeLinkedHouseListActivity"
)
class PropertyFeeLinkedHouseListActivity : BindingActivity<FeeReasonBinding>(),
    View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    companion object LinkedHouseLauncher {
        /**
         * period defaults to "-1", the same value requestBills falls back on when the intent has
         * no type extra.
         */
        fun start(act: Activity, houseId: String, period: String = "-1") {
            val intent = Intent(act, PropertyFeeLinkedHouseListActivity::class.java)
            intent.putExtra("key_id", houseId)
            intent.putExtra("type", period)
            act.startActivity(intent)
        }
    }

    private lateinit var mAdapter: LinkedHouseAdapter
    private var houseId: String? = null
    private var periodType: String? = null
    /**
     * Becomes true once extra bills have been appended. After that, the footer link no longer asks
     * for more bills.
     */
    private var hasLoadedMore = false
    private lateinit var mBottomBinding: RelationTipBinding

    private val mViewModel: PropertyFeeLinkedHouseViewModel by viewModel()
    /**
     * Threshold for the too-many-linked-houses tip and toast. With 10, a load of 10 or more beans
     * shows the tip.
     */
    private var pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.fee_called_activity_property_fee_linked_house_list
    }

    override fun getViewModel() = mViewModel

    override fun initView() {
        houseId = intent?.getStringExtra("key_id")
        periodType = intent?.getStringExtra("type")

        // Inflated without a parent because it is attached below as the adapter's footer view.
        mBottomBinding = RelationTipBinding.inflate(layoutInflater, null, false)
        mBottomBinding.tvMore.setClickListener(this::onMoreClick)

        mDataBind.apply {
            mDataBind.tvSubmit.setClickListener(this@PropertyFeeLinkedHouseListActivity)
            // 跳转催缴理由
            tvOwnerFeeReason.setClickListener(this@PropertyFeeLinkedHouseListActivity)

            recyclerView.layoutManager = LinearLayoutManager(this@PropertyFeeLinkedHouseListActivity)
            mAdapter = LinkedHouseAdapter()
            mAdapter.setOnItemClickListener(this@PropertyFeeLinkedHouseListActivity)
            mAdapter.setOnItemChildClickListener(this@PropertyFeeLinkedHouseListActivity)
            mAdapter.addFooterView(mBottomBinding.root)
            recyclerView.adapter = mAdapter
        }
    }

    override fun initData() {
        super.initData()
        // The first request passes false, so all linked houses are only requested when the footer
        // link is tapped.
        requestBills(false)
        getTabLayout()
    }

    /**
     * 查询催缴原因
     */
    private fun getTabLayout() {
        // When the house id is null the lookup is skipped, the tag stays null, and tapping the
        // reason entry does nothing.
        houseId?.let {id ->
            mViewModel.getCollectionTaskHouseTaskId(id) { reason ->
                mDataBind.tvOwnerFeeReason.apply {
                    visibility = if (TextUtils.isEmpty(reason)) View.GONE else View.VISIBLE
                    // The tag carries the reason to onClick, which reads it back as a String.
                    tag = reason
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.linkedHouses.observe(this, this::onBillListChanged)
        mViewModel.overviews.observe(this, this::onMoreBillsLoaded)
    }

    private fun onBillListChanged(overviewBeans: List<PayCalledBillMultiOverviewBean>?) {
        // A null or empty result clears the rows and shows the empty layout instead.
        if (overviewBeans.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(R.layout.fee_empty_view)
        } else {
            // Only the first bean's hasRelationHouse decides whether the footer link is shown.
            val mainOverview = overviewBeans.first()
            // Marks every row as selected, so submitting straight away includes all of them.
            overviewBeans.forEach { it.checkFlag = true }
            mAdapter.setList(overviewBeans)

            mBottomBinding.tvMore.visibility =
                if (mainOverview.hasRelationHouse()) View.VISIBLE else View.GONE
            // Hides the too-many tip whenever the list is replaced.
            mBottomBinding.tvTooMoreRelationHouseTip.visibility = View.GONE
        }
    }

    /**
     * 数据加载
     */
    private fun onMoreBillsLoaded(beans: List<PayCalledBillMultiOverviewBean>?) {
        beans?.let {
            it.forEach { f ->
                f.checkFlag = true
            }

            // New beans go after the existing rows, so the first row, which the reason click uses,
            // stays in place.
            mAdapter.addData(it)
            hasLoadedMore = true
            mBottomBinding.tvMore.visibility = View.GONE
            mBottomBinding.tvTooMoreRelationHouseTip.visibility =
                if (it.count() >= pageSize) View.VISIBLE else View.GONE
        }
    }

    private fun loadFirstPage() {
        // true asks the view model to fetch all linked houses.
        requestBills(isFirstLoad = true)
    }

    private fun requestBills(isFirstLoad: Boolean) {
        houseId?.let {
            mViewModel.getPayV2CalledBillMultiOverview(
                houseId = it,
                period = periodType ?: "-1",
                shouldFetchAllLinkedHouse = isFirstLoad,
            )
        }
    }

    private fun onMoreClick(v : View) {
        if (hasLoadedMore) {
            // With pageSize 10, the toast shows only when the adapter holds 11 or more rows, for
            // example the first row plus 10 appended ones.
            if (mAdapter.data.count() >= pageSize + 1) {
                ToastUtils2.showInfo("该房产关联房产过多，APP最多批量催缴10个房产，如需批量催缴，请前往电脑端收银台进行收款")
            }
        } else {
            loadFirstPage()
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.mTvSubmit -> {// 批量催缴
                // Only rows whose checkFlag is still true are sent.
                val data = mAdapter.data.filter { f -> f.checkFlag }
                if (data.isEmpty()) {
                    ToastUtils2.showInfo("请至少选择一个房间")
                    return
                }

                HouseCalledBillDetailActivity.start(this, HouseIdsParams().apply {
                    // A null houseId becomes "", so the list keeps one entry per selected row.
                    houseIds = data.map { m -> m.houseId ?: "" }
                    // Takes the first selected row that reports mainHouseValue. It stays null if
                    // no selected row is the main house.
                    mainHouseId = data.firstOrNull { it.mainHouseValue() }?.houseId
                    period = periodType
                })
            }
            R.id.mTvOwnerFeeReason -> { // 催缴理由
                // The reason comes from the tag set by getTabLayout. It is null until that
                // lookup's callback runs.
                val reason = mDataBind.tvOwnerFeeReason.tag as String?
                reason?.let { strReason ->
                    if (TextUtils.isEmpty(strReason)) {
                        ToastUtils2.showInfo("暂无数据")
                        return
                    }
                    // Takes the house id and name from the first row in the adapter.
                    val data = mAdapter.data.firstOrNull() ?: run {
                        ToastUtils2.showInfo("无欠费数据信息，请刷新后重试")
                        return
                    }
                    // If no navigator is registered, the elvis branch shows the same refresh
                    // toast.
                    FeeCalledNavigatorHolder.navigator?.openFeeCalled(
                        this,
                        strReason,
                        data.houseId,
                        data.houseName
                    ) ?: run {
                        ToastUtils2.showInfo("无欠费数据信息，请刷新后重试")
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter data directly, so this opens the detail screen for that
        // single house.
        val bean = mAdapter.data[position]
        when (view.id) {
            R.id.mTvBillDetail -> {
                HouseCalledBillDetailActivity.start(this, HouseIdsParams().apply {
                    houseIds = mutableListOf(bean.houseId ?: "")
                    // mainHouseId is left unset unless this row is the main house.
                    if (bean.mainHouseValue()) {
                        mainHouseId = bean.houseId
                    }
                    period = periodType
                })
            }
        }
    }

    /**
     * item点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        bean.checkFlag = !bean.checkFlag
        // Only the toggled row is refreshed, with payload 1, instead of rebinding the whole list.
        mAdapter.notifyItemChanged(position, 1)
    }

}
