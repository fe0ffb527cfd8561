/*
 * Shows one house's details. The companion start puts a house id, and optionally a task id and
 * patrol state, into the intent. initView reads them back, wires the copy icons and decides
 * whether the patrol button shows. initData asks the view model for the house info, and subscribe
 * sends each result to bindHouseDetail, which fills the labelled rows. The patrol button appears
 * only when a task id was passed, and onClick hands both ids to the patrol detail screen.
 */
package com.taltatix.idle.feature.house.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.ui.setClickListener
import app.common.util.StringHelper
import com.taltatix.house.constants.HouseDictionaries
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.HouseDetailBinding
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房屋详情
 */
@RouterAnno(path = "IdleHouseDetailActivity")
class IdleHouseDetailActivity : BindingActivity<HouseDetailBinding>(), View.OnClickListener {

    /**
     * Injected through Koin; getViewModel returns this same instance, so the base class and this
     * screen share one view model.
     */
    private val mViewModel: HouseDetailViewModel by viewModel()

    /**
     * Filled from the "key_id" extra in initView; while null, no house info is requested and the
     * patrol button does nothing.
     */
    private var houseId: String? = null

    /**
     * A non-empty value makes the patrol button visible and is passed on to the patrol detail
     * screen.
     */
    private var taskId: String? = null

    private var taskPatrolState: String? = null

    companion object {
        /**
         * 巡检任务标识
         */
        const val taskIdKey = "key_task_id"

        /**
         * 任务巡检状态
         */
        const val patrolStateKey = "key_task_patrol_state"

        /**
         * Null task id or patrol state are left out of the intent, so getStringExtra later returns
         * null for them; the house id is always written under the same "key_id" literal that
         * initView reads.
         */
        fun start(
            act: Activity, houseId: String, taskId: String? = null, taskPatrolState: String? = null
        ) {
            val intent = Intent(act, IdleHouseDetailActivity::class.java)
            if (taskId != null) {
                intent.putExtra(taskIdKey, taskId)
            }
            if (taskPatrolState != null) {
                intent.putExtra(patrolStateKey, taskPatrolState)
            }
            intent.putExtra("key_id", houseId)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = IdleResIds.Layout2.idle_activity_house_detail

    override fun initData() {
        super.initData()
        // Relies on initView having already read houseId from the intent; if it is still null, no
        // request is made and the screen stays empty.
        houseId?.let { mViewModel.getHouseInfo(it) }
    }

    override fun initView() {
        houseId = intent?.getStringExtra("key_id")
        taskId = intent?.getStringExtra(taskIdKey)
        taskPatrolState = intent?.getStringExtra(patrolStateKey)

        // Both copy icons copy the row's current second text, or an empty string if the row has
        // not been filled yet, for example before the house info arrives.
        mDataBind.houseSN.getRightIcon().setClickListener {
            StringHelper.copyToClipboard(this, mDataBind.houseSN.secondText ?: "")
        }
        mDataBind.houseFullName.getRightIcon().setClickListener {
            StringHelper.copyToClipboard(this, mDataBind.houseFullName.secondText ?: "")
        }

        // TextUtils.isEmpty treats both null and "" as empty, so an empty task id also hides the
        // patrol button.
        mDataBind.tvPatrol.visibility = if (!TextUtils.isEmpty(taskId)) View.VISIBLE else View.GONE

        // Records a visit event keyed by house id, sending "" when no id was passed.
        EventTracker.onEvent("idle_house_detail_visit", hashMapOf("house_id" to (houseId ?: "")))
    }

    override fun onClick(v: View) {
        if (v.id == mDataBind.tvPatrol.id) {
            // Navigates only when both ids are non-null; note the argument order is task id first,
            // then house id.
            taskId?.let { taskId ->
                houseId?.let { houseId ->
                    IdleHousePatrolDetailActivity.start(this, taskId, houseId)
                }
            }
        }
    }

    override fun getViewModel(): HouseDetailViewModel = mViewModel

    override fun subscribe() {
        super.subscribe()
        // LiveData delivers values only while this activity is at least started and drops the
        // observer when it is destroyed, so the rows are filled only on a live screen.
        mViewModel.houseInfoLiveData.observe(this) { bindHouseDetail(it) }
    }

    /**
     * A null bean is ignored, so the rows keep whatever they showed before.
     */
    private fun bindHouseDetail(bean: HouseInfoDetailV2Bean?) {
        bean?.let {
            // Setting houseInfo lets the layout's own binding expressions use the bean; the rows
            // below are then set by hand.
            mDataBind.houseInfo = it
            // 设置面积字段（带单位）
            mDataBind.structureArea.secondText = it.getAreaWithUnit(it.areaCover)
            mDataBind.feeArea.secondText = it.getAreaWithUnit(it.areaBilling)
            mDataBind.userArea.secondText = it.getAreaWithUnit(it.areaUsing)
            mDataBind.sharedArea.secondText = it.getAreaWithUnit(it.areaSharing)
            mDataBind.basementArea.secondText = it.getAreaWithUnit(it.areaBasement)
            mDataBind.springLayerArea.secondText = it.getAreaWithUnit(it.areaCross)
            mDataBind.gardenArea.secondText = it.getAreaWithUnit(it.areaGarden)
            mDataBind.presentArea.secondText = it.getAreaWithUnit(it.areaGiving)
            // 设置其他字段
            mDataBind.houseOrientation.secondText = it.houseTowardNameShow
            mDataBind.houseStyle.secondText = it.houseModelNameShow
            mDataBind.fitmentStatus.secondText = it.fitmentStatusNameShow
            mDataBind.remark.secondText = it.remark
            // 设置状态字段（需要枚举转换）
            mDataBind.saleStatus.secondText =
                HouseDictionaries.saleStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.saleStatus) }?.name
            // As with sale status, each status code is matched against a dictionary entry's value
            // with TextUtils.equals, which is null-safe. The matching entry's name is shown, and
            // with no match the row gets null text.
            mDataBind.deliveryStatus.secondText =
                HouseDictionaries.deliveryStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.deliveryStatus) }?.name
            mDataBind.checkInStatus.secondText =
                HouseDictionaries.checkInStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.checkInStatus) }?.name
            mDataBind.rentStatus.secondText =
                HouseDictionaries.rentStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.rentStatus) }?.name
            mDataBind.mortgageStatus.secondText =
                HouseDictionaries.mortgageStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.mortgageStatus) }?.name
            // The foreclosure code is looked up in the sealStatuses dictionary.
            mDataBind.foreclosureStatus.secondText =
                HouseDictionaries.sealStatuses.firstOrNull { s -> TextUtils.equals(s.value, it.foreclosureStatus) }?.name
        }
    }
}
