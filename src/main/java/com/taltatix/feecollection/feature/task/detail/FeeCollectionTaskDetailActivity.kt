package com.taltatix.feecollection.feature.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.list.base.BaseViewModelActivity
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.feature.task.aisuggest.FeeCollectionAiSuggestActivity
import com.taltatix.feecollection.feature.task.calledrecord.FeeCollectionAddCalledRecordActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 催缴任务详情: the collection task of one house (owner, level, owed fee, reason) and the ways to
 * work it — the called history, the AI suggestion and a new called record.
 */
@RouterAnno(path = "FeeCollectionTaskDetailActivity")
class FeeCollectionTaskDetailActivity : BaseViewModelActivity() {

    companion object {
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_FEE_ITEM_NAME = "key_fee_item_name"
        const val KEY_IS_LIMIT_AREA = "key_is_limit_area"

        /** The task id goes under the literal "key_id", which initView reads back. */
        fun start(act: Activity, taskId: String, houseId: String, feeItemName: String? = null, isLimitArea: Boolean = true) {
            val intent = Intent(act, FeeCollectionTaskDetailActivity::class.java)
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            feeItemName?.let { intent.putExtra(KEY_FEE_ITEM_NAME, it) }
            intent.putExtra(KEY_IS_LIMIT_AREA, isLimitArea)
            act.startActivity(intent)
        }
    }

    private val detailViewModel: FeeCollectionTaskDetailViewModel by viewModel()

    private var taskId: String = ""
    private var houseId: String = ""
    private var feeItemName: String? = null
    private var limitArea: Boolean = true
    private var detail: FeeCollectionTaskDetailBean? = null

    override fun getViewModel(): FeeCollectionTaskDetailViewModel = detailViewModel

    override fun getLayoutId(): Int = R.layout.feecollection_task_detail_page

    override fun initView() {
        taskId = intent?.getStringExtra("key_id").orEmpty()
        houseId = intent?.getStringExtra(KEY_HOUSE_ID).orEmpty()
        feeItemName = intent?.getStringExtra(KEY_FEE_ITEM_NAME)
        limitArea = intent?.getBooleanExtra(KEY_IS_LIMIT_AREA, true) ?: true
        findViewById<CommTitleLayout>(R.id.feeTaskDetailTitle)?.setTitle("催缴任务详情")
        findViewById<TextView>(R.id.feeTaskDetailHistory).setOnClickListener {
            FeeCollectionTaskCalledHistoryActivity.start(this, houseInfo())
        }
        findViewById<TextView>(R.id.feeTaskDetailAi).setOnClickListener {
            FeeCollectionAiSuggestActivity.launch(this, taskId, houseId, detail?.houseName, feeItemName, limitArea)
        }
        findViewById<TextView>(R.id.feeTaskDetailCall).setOnClickListener {
            FeeCollectionAddCalledRecordActivity.start(this, taskId, houseId)
        }
    }

    override fun subscribe() {
        detailViewModel.taskDetailLiveData.observe(this) { bindDetail(it) }
    }

    override fun initData() {
        if (taskId.isNotEmpty()) detailViewModel.getTaskDetail(taskId)
    }

    override fun onRestart() {
        super.onRestart()
        // A called record added meanwhile may change the task's level and amounts.
        initData()
    }

    private fun houseInfo() = FeeCollectionTaskHouseInfoBean().apply {
        taskId = this@FeeCollectionTaskDetailActivity.taskId
        houseId = this@FeeCollectionTaskDetailActivity.houseId
        projectId = detail?.projectId
        houseName = detail?.houseName
        levelName = detail?.levelName
        levelColor = detail?.levelColor
        taskDetailBean = detail
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail(bean: FeeCollectionTaskDetailBean?) {
        detail = bean ?: return
        if (houseId.isEmpty()) houseId = bean.houseId.orEmpty()
        findViewById<TextView>(R.id.feeTaskDetailHouseName).text =
            listOfNotNull(bean.projectName, bean.communityName, bean.houseName).joinToString(" ")
        findViewById<TextView>(R.id.feeTaskDetailLevel).text = "催缴等级：${bean.levelName.orEmpty()}"
        findViewById<TextView>(R.id.feeTaskDetailOwner).text = "业主：${bean.ownerName.orEmpty()} ${bean.ownerPhone.orEmpty()}"
        findViewById<TextView>(R.id.feeTaskDetailFee).text =
            "欠费合计：${bean.totalFee ?: "0.00"}元（本期 ${bean.currentFee ?: "0.00"}元，往期 ${bean.historyFee ?: "0.00"}元）" +
                (feeItemName ?: bean.feeItemName)?.let { "\n收费项目：$it" }.orEmpty()
        findViewById<TextView>(R.id.feeTaskDetailReason).text =
            "欠费原因：${listOfNotNull(bean.reasonCategoryName, bean.reasonName).joinToString(" / ")}"
        findViewById<TextView>(R.id.feeTaskDetailStaff).text =
            "催缴人：${bean.collectionStaffName.orEmpty()} ${bean.collectionPhone.orEmpty()}"
    }
}
